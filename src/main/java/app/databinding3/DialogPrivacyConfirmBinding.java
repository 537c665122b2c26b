/*
 * Abstract data-binding holder for the dialog_privacy_confirm layout, exposing an agree button, a
 * disagree button, a background image and a content text view. A concrete subclass passes those
 * views to the constructor, which stores them under shorter field names than its parameters use.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both keyed by R.layout.dialog_privacy_confirm. The overloads without a
 * component use DataBindingUtil's default one.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.chuliao.chuliao.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogPrivacyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  public DialogPrivacyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDialogPrivacyConfirmAgree, Button btnDialogPrivacyConfirmDisagree,
      ImageView ivDialogPrivacyConfirmBg, TextView tvDialogPrivacyConfirmContent) {
    // The base constructor must run first; it records the component, the root view and the local
    // field count used to track observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnDialogPrivacyConfirmAgree;
    this.btnDisagree = btnDialogPrivacyConfirmDisagree;
    this.ivBg = ivDialogPrivacyConfirmBg;
    this.tvContent = tvDialogPrivacyConfirmContent;
  }

  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view, and the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_confirm, null, false, component);
  }

  public static DialogPrivacyConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivacyConfirmBinding)bind(component, view, R.layout.dialog_privacy_confirm);
  }
}
