/*
 * Declares the data-binding view holder for the privacy dialog layout: agree and disagree buttons,
 * a scrolling content area and four text views for the title, protocol, items and contact text.
 * Four inflate overloads and two bind overloads all reduce to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_privacy; those without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the layout-named parameters under
 * shorter field names, for example btnDialogPrivacyAgree becomes agreeButton, so callers must use
 * the field names.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView itemsText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is fixed by DialogPrivacyBindingImpl, which passes mapBindings slot 6 first,
   * so agreeButton receives the view with id btn_dialog_privacy_agree.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDialogPrivacyAgree, Button btnDialogPrivacyDisagree,
      ScrollView dialogPrivacyContent, TextView tvDialogPrivacyContact,
      TextView tvDialogPrivacyItems, TextView tvDialogPrivacyProtocol,
      TextView tvDialogPrivacyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = btnDialogPrivacyAgree;
    this.disagreeButton = btnDialogPrivacyDisagree;
    this.contentView = dialogPrivacyContent;
    this.contactText = tvDialogPrivacyContact;
    this.itemsText = tvDialogPrivacyItems;
    this.protocolText = tvDialogPrivacyProtocol;
    this.titleText = tvDialogPrivacyTitle;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must attach it.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from R.layout.dialog_privacy.
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}
