/*
 * Declares the data-binding class for layout_recharge_input and exposes six of its views as final
 * fields: the LinearLayout root, a touch View, a ConstraintLayout background, an amount TextView,
 * a ShapeableImageView and an EditText. The static inflate and bind overloads pass the layout id
 * to ViewDataBinding's inflateInternal or bind. When no component is given, they fall back to
 * DataBindingUtil's default component. RechargeInputBindingImpl supplies the concrete instance
 * that fills these fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvidor.natives.ivp.sdk.R;

public abstract class RechargeInputBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView editBg;

  @NonNull
  public final TextView inputAmount;

  @NonNull
  public final EditText rechargeEdit;

  @NonNull
  public final ConstraintLayout rechargeInputBg;

  @NonNull
  public final LinearLayout rechargeInputRoot;

  @NonNull
  public final View touchView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and is passed straight
   * to ViewDataBinding; the view arguments are stored as given.
   */
  public RechargeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView editBg, TextView inputAmount, EditText rechargeEdit,
      ConstraintLayout rechargeInputBg, LinearLayout rechargeInputRoot, View touchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBg = editBg;
    this.inputAmount = inputAmount;
    this.rechargeEdit = rechargeEdit;
    this.rechargeInputBg = rechargeInputBg;
    this.rechargeInputRoot = rechargeInputRoot;
    this.touchView = touchView;
  }

  @NonNull
  public static RechargeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form, which hands the layout id and the
    // attach flag to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeInputBinding>inflateInternal(inflater, R.layout.layout_recharge_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RechargeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeInputBinding>inflateInternal(inflater, R.layout.layout_recharge_input, null, false, component);
  }

  public static RechargeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type, because ViewDataBinding.bind
    // returns the general binding for that view.
    return (RechargeInputBinding)ViewDataBinding.bind(component, view, R.layout.layout_recharge_input);
  }
}
