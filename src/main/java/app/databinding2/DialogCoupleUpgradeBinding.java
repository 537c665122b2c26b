/*
 * Holds typed references to seven views of the dialog_couple_upgrade layout and obtains instances
 * only through the data-binding library. Inflation goes through ViewDataBinding.inflateInternal
 * and binding of an existing view through ViewDataBinding.bind, both keyed on
 * R.layout.dialog_couple_upgrade. Overloads without a component forward to
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type. The imported
 * ImageView is the carbon.widget one and the imported TextView is Android's, so the other variant
 * of each is written fully qualified.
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

import carbon.widget.ImageView;

import com.welvidor.natives.ivp.sdk.R;

public abstract class DialogCoupleUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView upgradeBg;

  @NonNull
  public final TextView upgradeCongratulation;

  @NonNull
  public final carbon.widget.TextView upgradeKnown;

  @NonNull
  public final TextView upgradeLevel;

  @NonNull
  public final android.widget.ImageView upgradeLevelBg;

  @NonNull
  public final TextView upgradeLevelDesc;

  @NonNull
  public final TextView upgradeLevelName;

  public DialogCoupleUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView upgradeBg, TextView upgradeCongratulation, carbon.widget.TextView upgradeKnown,
      TextView upgradeLevel, android.widget.ImageView upgradeLevelBg, TextView upgradeLevelDesc,
      TextView upgradeLevelName) {
    // The fields are assigned only after ViewDataBinding's constructor has returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeBg = upgradeBg;
    this.upgradeCongratulation = upgradeCongratulation;
    this.upgradeKnown = upgradeKnown;
    this.upgradeLevel = upgradeLevel;
    this.upgradeLevelBg = upgradeLevelBg;
    this.upgradeLevelDesc = upgradeLevelDesc;
    this.upgradeLevelName = upgradeLevelName;
  }

  @NonNull
  public static DialogCoupleUpgradeBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoupleUpgradeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoupleUpgradeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when root is non-null and attachToRoot is true, following
    // LayoutInflater; a null component is passed on as is.
    return (DialogCoupleUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_couple_upgrade,
      root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCoupleUpgradeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return (DialogCoupleUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_couple_upgrade,
      null, false, component);
  }

  public static DialogCoupleUpgradeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoupleUpgradeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_couple_upgrade inflation for bind to return this
    // binding type.
    return (DialogCoupleUpgradeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_couple_upgrade);
  }
}
