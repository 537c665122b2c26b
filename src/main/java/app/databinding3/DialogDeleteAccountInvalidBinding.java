/*
 * Holds the views of the dialog_delete_account_invalid layout (a confirm button, a background
 * image, title and content texts and a divider) and creates instances by inflating that layout or
 * binding an inflated tree. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id, the shorter ones supplying DataBindingUtil's default component. bind narrows the
 * result of ViewDataBinding.bind to this type.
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

public abstract class DialogDeleteAccountInvalidBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Typed with the imported ImageView class, not the platform android.widget.ImageView.
   */
  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final TextView verifyFailContent;

  @NonNull
  public final TextView verifyFailTitle;

  @NonNull
  public final View verticalDivider;

  public DialogDeleteAccountInvalidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView dialogBg, TextView verifyFailContent,
      TextView verifyFailTitle, View verticalDivider) {
    // The base class takes the component, root and count of observable local fields, and the views
    // are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dialogBg = dialogBg;
    this.verifyFailContent = verifyFailContent;
    this.verifyFailTitle = verifyFailTitle;
    this.verticalDivider = verticalDivider;
  }

  @NonNull
  public static DialogDeleteAccountInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteAccountInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_account_invalid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_account_invalid, null, false, component);
  }

  public static DialogDeleteAccountInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteAccountInvalidBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDeleteAccountInvalidBinding)bind(component, view, R.layout.dialog_delete_account_invalid);
  }
}
