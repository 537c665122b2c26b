/*
 * Gives typed access to the six views of the cashier desk layout: an amount text with its
 * background and title, a payment-way group with its title, and a confirm button. Every static
 * factory ends in the ViewDataBinding base class. The inflate overloads call inflateInternal with
 * the activity_cashier_desk layout id, and the bind overloads map an already inflated view against
 * that same id. The overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent(), so callers need only those.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.welvidor.natives.ivp.common.pay.PayWayGroup;
import com.welvidor.natives.ivp.sdk.R;

public abstract class ActivityCashierDeskBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final View amountBg;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final PayWayGroup payGroup;

  @NonNull
  public final TextView payTitle;

  /**
   * Takes views that have already been found in the layout and stores them as they are.
   * _bindingComponent, _root and _localFieldCount go unchanged to the ViewDataBinding constructor.
   */
  public ActivityCashierDeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, View amountBg, TextView amountTitle, MaterialButton confirm,
      PayWayGroup payGroup, TextView payTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountBg = amountBg;
    this.amountTitle = amountTitle;
    this.confirm = confirm;
    this.payGroup = payGroup;
    this.payTitle = payTitle;
  }

  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a view
    // tree itself.
    return (ActivityCashierDeskBinding)inflateInternal(inflater, R.layout.activity_cashier_desk, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashierDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true, inflateInternal adds the new root to parent. The cast relies on
    // the layout id selecting this binding type.
    return (ActivityCashierDeskBinding)inflateInternal(inflater, R.layout.activity_cashier_desk, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityCashierDeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCashierDeskBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was inflated elsewhere. The view is expected to be the root of an
    // activity_cashier_desk layout so that the returned binding can be cast to this type.
    return (ActivityCashierDeskBinding)bind(bindingComponent, view, R.layout.activity_cashier_desk);
  }
}
