/*
 * Declares the typed view holder for the dialog_delete_account_protocol layout: a concrete
 * subclass passes the dialog's seven views to the constructor, which stores them in public final
 * fields. Each static inflate and bind method goes through ViewDataBinding with that layout id.
 * The overloads without a component argument use DataBindingUtil's default component.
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
import com.welvidor.natives.ivp.common.widget.LollipopFixedWebView;

public abstract class DialogDeleteAccountProtocolBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final LollipopFixedWebView protocolWebView;

  @NonNull
  public final View verticalDivider;

  public DialogDeleteAccountProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, TextView confirmTitle,
      ImageView dialogBg, View horizontalDivider, LollipopFixedWebView protocolWebView,
      View verticalDivider) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.confirmTitle = confirmTitle;
    this.dialogBg = dialogBg;
    this.horizontalDivider = horizontalDivider;
    this.protocolWebView = protocolWebView;
    this.verticalDivider = verticalDivider;
  }

  @NonNull
  public static DialogDeleteAccountProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteAccountProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteAccountProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; the result is used as
    // this type without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_account_protocol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteAccountProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches: root is null and attachToRoot is false, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_account_protocol, null, false, component);
  }

  public static DialogDeleteAccountProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteAccountProtocolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout bound to
    // dialog_delete_account_protocol, because the layout id passed here picks the binding class.
    return (DialogDeleteAccountProtocolBinding)bind(component, view, R.layout.dialog_delete_account_protocol);
  }
}
