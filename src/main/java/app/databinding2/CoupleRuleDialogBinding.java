/*
 * Data-binding class for the couple-rule dialog layout, exposing its scroll container, close icon,
 * two text views and a plain background View. Instances come only from the static methods, which
 * offer two inflate routes and one bind route. Each shorter overload supplies
 * DataBindingUtil.getDefaultComponent() before reaching the library's inflateInternal or bind with
 * R.layout.dialog_couple_rule.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

import androidx.databinding.DataBindingUtil;

public abstract class CoupleRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView coupleContent;

  @NonNull
  public final ImageView coupleRuleClose;

  @NonNull
  public final TextView ruleDetail;

  @NonNull
  public final TextView ruleMain;

  /**
   * topBg is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBg;

  public CoupleRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView coupleContent, ImageView coupleRuleClose, TextView ruleDetail, TextView ruleMain,
      View topBg) {
    // The super call must come first, so the five views are assigned afterwards, in the same order
    // as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.coupleContent = coupleContent;
    this.coupleRuleClose = coupleRuleClose;
    this.ruleDetail = ruleDetail;
    this.ruleMain = ruleMain;
    this.topBg = topBg;
  }

  @NonNull
  public static CoupleRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component when none is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoupleRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply the container's layout params to the inflated root even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoupleRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_couple_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CoupleRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, and the
    // caller must add it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_couple_rule, null, false, component);
  }

  public static CoupleRuleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoupleRuleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.dialog_couple_rule; a binding for another layout
    // would fail here.
    return (CoupleRuleDialogBinding)bind(component, view, R.layout.dialog_couple_rule);
  }
}
