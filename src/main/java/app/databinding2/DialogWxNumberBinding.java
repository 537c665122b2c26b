/*
 * Gives typed access to the views of R.layout.dialog_wx_number, all under a ConstraintLayout root:
 * a MaterialButton copyWx, a carbon ImageView background, and the two TextViews dialogWxContent
 * and wxNumber. inflate produces the tree and bind resolves the four ids in order. The binding is
 * built only if each id is found; otherwise bind throws a NullPointerException naming the first
 * missing one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import carbon.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWxNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton copyWx;

  /**
   * ImageView here is carbon.widget.ImageView from the imports, not the Android class, so the view
   * declared with dialog_wx_bg must be of that type.
   */
  @NonNull
  public final ImageView dialogWxBg;

  @NonNull
  public final TextView dialogWxContent;

  @NonNull
  public final TextView wxNumber;

  public DialogWxNumberBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton copyWx,
      @NonNull ImageView dialogWxBg, @NonNull TextView dialogWxContent,
      @NonNull TextView wxNumber) {
    this.rootView = rootView;
    this.copyWx = copyWx;
    this.dialogWxBg = dialogWxBg;
    this.dialogWxContent = dialogWxContent;
    this.wxNumber = wxNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; the explicit addView below runs only when
    // attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_wx_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order copy_wx, dialog_wx_bg, dialog_wx_content, wx_number fixes which id is reported.
      // With dialog_wx_bg and wx_number both missing, the error names dialog_wx_bg.
      id = R.id.copy_wx;
      MaterialButton copyWx = ViewBindings.findChildViewById(rootView, id);
      if (copyWx == null) {
        break missingId;
      }

      id = R.id.dialog_wx_bg;
      ImageView dialogWxBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogWxBg == null) {
        break missingId;
      }

      id = R.id.dialog_wx_content;
      TextView dialogWxContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogWxContent == null) {
        break missingId;
      }

      id = R.id.wx_number;
      TextView wxNumber = ViewBindings.findChildViewById(rootView, id);
      if (wxNumber == null) {
        break missingId;
      }

      return new DialogWxNumberBinding((ConstraintLayout) rootView, copyWx, dialogWxBg,
          dialogWxContent, wxNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
