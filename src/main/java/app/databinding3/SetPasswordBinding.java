/*
 * View-binding holder for the set-password screen layout: a RelativeLayout root with an OK button,
 * edit fields for the new and confirmed password, their two rows and two tip TextViews. It is the
 * change-password binding without the old-password field, row and tip. inflate produces the view
 * tree and passes it to bind. bind resolves the seven children by id in order and either builds
 * the binding or throws, naming the first absent id.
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

public final class SetPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ClearEditText etAcknewpsw;

  @NonNull
  public final ClearEditText etNewpsw;

  @NonNull
  public final RelativeLayout rlAcknewpsw;

  @NonNull
  public final RelativeLayout rlNewpsw;

  @NonNull
  public final TextView tvAcknewPswTip;

  @NonNull
  public final TextView tvNewPswTip;

  /**
   * The parameters are in the same order in which bind finds the views. Several share a type, so
   * the compiler does not catch a reordering.
   */
  public SetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ClearEditText etAcknewpsw, @NonNull ClearEditText etNewpsw,
      @NonNull RelativeLayout rlAcknewpsw, @NonNull RelativeLayout rlNewpsw,
      @NonNull TextView tvAcknewPswTip, @NonNull TextView tvNewPswTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etAcknewpsw = etAcknewpsw;
    this.etNewpsw = etNewpsw;
    this.rlAcknewpsw = rlAcknewpsw;
    this.rlNewpsw = rlNewpsw;
    this.tvAcknewPswTip = tvAcknewPswTip;
    this.tvNewPswTip = tvNewPswTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; the caller is responsible for adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root instead of parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ivp_common_activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if only tv_newPswTip is missing, six lookups succeed and the seventh breaks out
    // with id set to R.id.tv_newPswTip, so the message carries that name.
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

      // The cast requires the inflated root to be a RelativeLayout; any other type fails here with
      // ClassCastException.
      return new SetPasswordBinding((RelativeLayout) rootView, btnOk, etAcknewpsw, etNewpsw,
          rlAcknewpsw, rlNewpsw, tvAcknewPswTip, tvNewPswTip);
    }
    // The resource name, not the raw integer, goes into the message so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
