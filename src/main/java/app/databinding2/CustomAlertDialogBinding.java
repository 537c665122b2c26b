/*
 * Binds the ivp_common_custom_alertdialog layout to fields for a title, a message, a positive and
 * a negative button, and the three linear layouts that hold them. inflate creates the view tree
 * and passes it to bind. bind fetches the seven children by id and constructs the binding, or
 * throws on the first one it cannot find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout customDialogLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Maps the layout-style parameter names to field names. For example, llBtn becomes buttonLayout,
   * llContent becomes contentLayout, and tvTitle becomes titleText. The constructor performs no
   * lookup or null check of its own.
   */
  public CustomAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNegativeButton, @NonNull Button btnPositiveButton,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCustomDialog, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.negativeButton = btnNegativeButton;
    this.positiveButton = btnPositiveButton;
    this.buttonLayout = llBtn;
    this.contentLayout = llContent;
    this.customDialogLayout = llCustomDialog;
    this.messageText = tvMessage;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that addView below is the only place the root joins parent.
    // Setting attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.ivp_common_custom_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. That order decides which id the error reports when
      // several views are absent.
      id = R.id.btn_negativeButton;
      Button btnNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeButton == null) {
        break missingId;
      }

      id = R.id.btn_positiveButton;
      Button btnPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveButton == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_custom_dialog;
      LinearLayout llCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (llCustomDialog == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new CustomAlertDialogBinding((RelativeLayout) rootView, btnNegativeButton,
          btnPositiveButton, llBtn, llContent, llCustomDialog, tvMessage, tvTitle);
    }
    // Only reached by a break, with id set to the first missing view, e.g. tv_message when the
    // buttons and layouts exist but both texts are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
