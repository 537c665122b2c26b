/*
 * Declares the data-binding class for the activity_required_info layout. It has final fields for
 * the text views, dividers, an age Slider, two avatar images and the root ConstraintLayout, plus
 * the @Bindable view model field. Setting the model is abstract here and done by a subclass, and
 * getViewModel returns whatever that subclass stored. Every static inflate and bind overload
 * reaches the data binding library with this layout's resource id, using either the default
 * binding component or one passed in. Each returns the concrete instance as this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.google.android.material.slider.Slider;
import com.welvidor.ivp.login.R;
import com.welvidor.ivp.login.info.RequiredInfoViewModel;

public abstract class RequiredInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView ageDesc;

  @NonNull
  public final View ageDivider;

  @NonNull
  public final Slider ageSlider;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView nicknameDesc;

  @NonNull
  public final View nicknameDivider;

  @NonNull
  public final carbon.widget.TextView sexAgeTitle;

  @NonNull
  public final carbon.widget.TextView sexAgeConfirm;

  @NonNull
  public final TextView sexAgeHint;

  @NonNull
  public final TextView sexAgeModifyHint;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView sexAgeWarning;

  @NonNull
  public final TextView sexAgeWelcome;

  @NonNull
  public final carbon.widget.TextView sexMan;

  @NonNull
  public final ImageView sexManAvatar;

  @NonNull
  public final carbon.widget.TextView sexWomen;

  @NonNull
  public final ImageView sexWomenAvatar;

  /**
   * Written by setViewModel in the implementing class and read by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  public RequiredInfoViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor,
   * _localFieldCount being the number of observed local fields the subclass tracks; the view
   * arguments are only assigned here.
   */
  public RequiredInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, TextView ageDesc, View ageDivider, Slider ageSlider, TextView nickname,
      TextView nicknameDesc, View nicknameDivider, carbon.widget.TextView sexAgeTitle,
      carbon.widget.TextView sexAgeConfirm, TextView sexAgeHint, TextView sexAgeModifyHint,
      ConstraintLayout rootLayout, TextView sexAgeWarning, TextView sexAgeWelcome,
      carbon.widget.TextView sexMan, ImageView sexManAvatar, carbon.widget.TextView sexWomen,
      ImageView sexWomenAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.ageDesc = ageDesc;
    this.ageDivider = ageDivider;
    this.ageSlider = ageSlider;
    this.nickname = nickname;
    this.nicknameDesc = nicknameDesc;
    this.nicknameDivider = nicknameDivider;
    this.sexAgeTitle = sexAgeTitle;
    this.sexAgeConfirm = sexAgeConfirm;
    this.sexAgeHint = sexAgeHint;
    this.sexAgeModifyHint = sexAgeModifyHint;
    this.rootLayout = rootLayout;
    this.sexAgeWarning = sexAgeWarning;
    this.sexAgeWelcome = sexAgeWelcome;
    this.sexMan = sexMan;
    this.sexManAvatar = sexManAvatar;
    this.sexWomen = sexWomen;
    this.sexWomenAvatar = sexWomenAvatar;
  }

  public abstract void setViewModel(@Nullable RequiredInfoViewModel viewModel);

  @Nullable
  public RequiredInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RequiredInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with DataBindingUtil's default component
    // and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RequiredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequiredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end here; inflateInternal inflates R.layout.activity_required_info,
    // passing root and attachToRoot through, and binds the result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_required_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RequiredInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_required_info, null, false, bindingComponent);
  }

  public static RequiredInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequiredInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library's bind returning the binding created for
    // R.layout.activity_required_info, so view must be the root of that layout.
    return (RequiredInfoBinding)bind(bindingComponent, view, R.layout.activity_required_info);
  }
}
