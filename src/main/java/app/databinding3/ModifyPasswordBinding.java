/*
 * View-binding holder for the change-password screen layout: a RelativeLayout root with an OK
 * button, three clearable edit fields for the old, new and confirmed password, their three
 * RelativeLayout rows and three tip TextViews. inflate creates the tree, and bind fills the
 * binding by looking up all ten children by id. bind stops at the first missing child and throws
 * with its resource name. Every field is final and non-null once construction succeeds, so callers
 * can use the fields without null checks.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.common.widget.ClearEditText;

public final class ModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ClearEditText etAcknewpsw;

  @NonNull
  public final ClearEditText etNewpsw;

  @NonNull
  public final ClearEditText etOldpsw;

  @NonNull
  public final RelativeLayout rlAcknewpsw;

  @NonNull
  public final RelativeLayout rlNewpsw;

  @NonNull
  public final RelativeLayout rlOldpsw;

  @NonNull
  public final TextView tvAcknewPswTip;

  @NonNull
  public final TextView tvNewPswTip;

  @NonNull
  public final TextView tvOldPswTip;

  /**
   * The arguments follow alphabetical field order (btn, et, rl, tv), which is also the order bind
   * looks them up in. Swapping two arguments of the same type would compile but mix up the views.
   */
  public ModifyPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ClearEditText etAcknewpsw, @NonNull ClearEditText etNewpsw,
      @NonNull ClearEditText etOldpsw, @NonNull RelativeLayout rlAcknewpsw,
      @NonNull RelativeLayout rlNewpsw, @NonNull RelativeLayout rlOldpsw,
      @NonNull TextView tvAcknewPswTip, @NonNull TextView tvNewPswTip,
      @NonNull TextView tvOldPswTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etAcknewpsw = etAcknewpsw;
    this.etNewpsw = etNewpsw;
    this.etOldpsw = etOldpsw;
    this.rlAcknewpsw = rlAcknewpsw;
    this.rlNewpsw = rlNewpsw;
    this.rlOldpsw = rlOldpsw;
    this.tvAcknewPswTip = tvAcknewPswTip;
    this.tvNewPswTip = tvNewPswTip;
    this.tvOldPswTip = tvOldPswTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root.
    // attachToParent true then adds that root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.ivp_common_activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so on a null result the break leaves id pointing at
    // that view. For example, if et_newpsw is missing, btn_ok and et_acknewpsw succeed and the
    // message names et_newpsw.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_acknewpsw;
      ClearEditText etAcknewpsw = ViewBindings.findChildViewById(rootView, id);
      if (etAcknewpsw == null) {
        break missingId;
      }

      id = R.id.et_newpsw;
      ClearEditText etNewpsw = ViewBindings.findChildViewById(rootView, id);
      if (etNewpsw == null) {
        break missingId;
      }

      id = R.id.et_oldpsw;
      ClearEditText etOldpsw = ViewBindings.findChildViewById(rootView, id);
      if (etOldpsw == null) {
        break missingId;
      }

      id = R.id.rl_acknewpsw;
      RelativeLayout rlAcknewpsw = ViewBindings.findChildViewById(rootView, id);
      if (rlAcknewpsw == null) {
        break missingId;
      }

      id = R.id.rl_newpsw;
      RelativeLayout rlNewpsw = ViewBindings.findChildViewById(rootView, id);
      if (rlNewpsw == null) {
        break missingId;
      }

      id = R.id.rl_oldpsw;
      RelativeLayout rlOldpsw = ViewBindings.findChildViewById(rootView, id);
      if (rlOldpsw == null) {
        break missingId;
      }

      id = R.id.tv_acknewPswTip;
      TextView tvAcknewPswTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknewPswTip == null) {
        break missingId;
      }

      id = R.id.tv_newPswTip;
      TextView tvNewPswTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPswTip == null) {
        break missingId;
      }

      id = R.id.tv_oldPswTip;
      TextView tvOldPswTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPswTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ModifyPasswordBinding((RelativeLayout) rootView, btnOk, etAcknewpsw, etNewpsw,
          etOldpsw, rlAcknewpsw, rlNewpsw, rlOldpsw, tvAcknewPswTip, tvNewPswTip, tvOldPswTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException rather than returned as a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
