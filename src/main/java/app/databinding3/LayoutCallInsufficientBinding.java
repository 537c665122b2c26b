/*
 * Abstract data-binding base for layout_call_insufficient, holding its close image, hint text and
 * recharge text view. It declares no bindable variables. Its static helpers run the library's
 * inflateInternal or bind for that layout id, with the default component filled in when none is
 * given. CallActivityBindingImpl receives it in slot 2, includes it under its calling container
 * and observes it as local field 0.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;

public abstract class LayoutCallInsufficientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView hint;

  /**
   * A carbon TextView, unlike hint, which is the platform TextView imported above.
   */
  @NonNull
  public final carbon.widget.TextView recharge;

  public LayoutCallInsufficientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView insufficientClose, TextView insufficientHint, carbon.widget.TextView insufficientRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = insufficientClose;
    this.hint = insufficientHint;
    this.recharge = insufficientRecharge;
  }

  @NonNull
  public static LayoutCallInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the same path as the deprecated four-argument overload, with the default component
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCallInsufficientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCallInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCallInsufficientBinding>inflateInternal(inflater, R.layout.layout_call_insufficient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCallInsufficientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the view is left without a parent and without layout
    // parameters from a container.
    return ViewDataBinding.<LayoutCallInsufficientBinding>inflateInternal(inflater, R.layout.layout_call_insufficient, null, false, component);
  }

  public static LayoutCallInsufficientBinding bind(@NonNull View view) {
    // The view passed in should come from layout_call_insufficient, since that layout id is what
    // the two-argument bind uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCallInsufficientBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCallInsufficientBinding)ViewDataBinding.bind(component, view, R.layout.layout_call_insufficient);
  }
}
