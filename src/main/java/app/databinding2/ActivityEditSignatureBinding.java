/*
 * Holds typed references to the three views of the signature-editing layout, and offers static
 * factories that either bind an already inflated view or inflate R.layout.activity_edit_signature.
 * Each factory without a component argument fills in DataBindingUtil's default component and calls
 * the overload that takes one. All paths therefore end in the ViewDataBinding base methods, which
 * return a plain ViewDataBinding, so each factory casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;

import com.welvidor.natives.ivp.sdk.R;

public abstract class ActivityEditSignatureBinding extends ViewDataBinding {
  @NonNull
  public final EditText signatureEditor;

  @NonNull
  public final FrameLayout signatureLayout;

  @NonNull
  public final TextView signatureLength;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor; the three view fields are
   * final and set only here.
   */
  public ActivityEditSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText signatureEditor, FrameLayout signatureLayout, TextView signatureLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signatureEditor = signatureEditor;
    this.signatureLayout = signatureLayout;
    this.signatureLength = signatureLength;
  }

  public static ActivityEditSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSignatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through the inherited bind with this layout's id and casts the result
    // to this type.
    return (ActivityEditSignatureBinding)bind(component, view, R.layout.activity_edit_signature);
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditSignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_signature, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is never attached and gets no layout
    // parameters from a parent.
    return (ActivityEditSignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_signature, null, false, component);
  }
}
