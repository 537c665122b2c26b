/*
 * Binds six required child views of one dialog layout under a FrameLayout root: two buttons, two
 * plain views, a LinearLayout button row and a message TextView. Both inflate overloads end in
 * bind. bind resolves the ids in a fixed order and stops at the first missing one, so the
 * exception names only the earliest absent view, not all of them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class LiveAlertDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final View lineView;

  @NonNull
  public final View buttonsLineView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView messageView;

  public LiveAlertDialogBinding(@NonNull FrameLayout rootView, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull View lineView, @NonNull View buttonsLineView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.lineView = lineView;
    this.buttonsLineView = buttonsLineView;
    this.buttonLayout = buttonLayout;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the result can be added to any
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view stays the layout root
    // that bind expects. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Only a complete set of
    // six views reaches the constructor.
    missingId: {
      id = R.id.btn_negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.btn_positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.line_live_dialog;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_live_dialog_buttons;
      View buttonsLineView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLineView == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new LiveAlertDialogBinding((FrameLayout) rootView, negativeButton, positiveButton,
          lineView, buttonsLineView, buttonLayout, messageView);
    }
    // getResourceName turns the numeric id into its readable name. For example, a missing message
    // view produces a message ending in tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
