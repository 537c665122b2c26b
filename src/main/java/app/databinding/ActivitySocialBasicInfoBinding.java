/*
 * Declares the typed view fields for the social basic-info layout under the data binding framework
 * and leaves binding behaviour to a concrete subclass. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with the activity_social_basic_info layout. Both bind overloads
 * go through ViewDataBinding's bind with that same layout id. The overloads that take no component
 * argument fill in DataBindingUtil.getDefaultComponent. The constructor only forwards the
 * framework arguments and stores the views; the subclass decides which view goes to which
 * parameter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvidor.ivp.login.R;

/**
 * Abstract, so instances come only from a subclass, which the inflate and bind paths return cast
 * to this type.
 */
public abstract class ActivitySocialBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView basicAge;

  @NonNull
  public final TextView basicAgeChoose;

  @NonNull
  public final View basicAgeDivider;

  @NonNull
  public final ConstraintLayout basicAgeLayout;

  @NonNull
  public final View basicAgeLine;

  @NonNull
  public final TextView basicAgeTitle;

  @NonNull
  public final ImageView basicAvatar;

  @NonNull
  public final TextView basicAvatarHint;

  /**
   * basicDone and basicNicknameRandom are carbon TextViews; every other text field is a platform
   * TextView.
   */
  @NonNull
  public final carbon.widget.TextView basicDone;

  @NonNull
  public final TextView basicGender;

  @NonNull
  public final TextView basicGenderChoose;

  @NonNull
  public final View basicGenderDivider;

  @NonNull
  public final ConstraintLayout basicGenderLayout;

  @NonNull
  public final View basicGenderLine;

  @NonNull
  public final TextView basicGenderTitle;

  @NonNull
  public final TextView basicHint;

  @NonNull
  public final EditText basicNickname;

  @NonNull
  public final View basicNicknameDivider;

  @NonNull
  public final View basicNicknameLine;

  @NonNull
  public final carbon.widget.TextView basicNicknameRandom;

  @NonNull
  public final TextView basicNicknameTitle;

  @NonNull
  public final TextView basicTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding.
   */
  public ActivitySocialBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView basicAge, TextView basicAgeChoose, View basicAgeDivider,
      ConstraintLayout basicAgeLayout, View basicAgeLine, TextView basicAgeTitle,
      ImageView basicAvatar, TextView basicAvatarHint, carbon.widget.TextView basicDone,
      TextView basicGender, TextView basicGenderChoose, View basicGenderDivider,
      ConstraintLayout basicGenderLayout, View basicGenderLine, TextView basicGenderTitle,
      TextView basicHint, EditText basicNickname, View basicNicknameDivider,
      View basicNicknameLine, carbon.widget.TextView basicNicknameRandom,
      TextView basicNicknameTitle, TextView basicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicAge = basicAge;
    this.basicAgeChoose = basicAgeChoose;
    this.basicAgeDivider = basicAgeDivider;
    this.basicAgeLayout = basicAgeLayout;
    this.basicAgeLine = basicAgeLine;
    this.basicAgeTitle = basicAgeTitle;
    this.basicAvatar = basicAvatar;
    this.basicAvatarHint = basicAvatarHint;
    this.basicDone = basicDone;
    this.basicGender = basicGender;
    this.basicGenderChoose = basicGenderChoose;
    this.basicGenderDivider = basicGenderDivider;
    this.basicGenderLayout = basicGenderLayout;
    this.basicGenderLine = basicGenderLine;
    this.basicGenderTitle = basicGenderTitle;
    this.basicHint = basicHint;
    this.basicNickname = basicNickname;
    this.basicNicknameDivider = basicNicknameDivider;
    this.basicNicknameLine = basicNicknameLine;
    this.basicNicknameRandom = basicNicknameRandom;
    this.basicNicknameTitle = basicNicknameTitle;
    this.basicTitle = basicTitle;
  }

  @NonNull
  public static ActivitySocialBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true. The cast assumes the
    // framework returns a binding of this type for this layout id.
    return (ActivitySocialBasicInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_basic_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySocialBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to supply layout params.
    return (ActivitySocialBasicInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_basic_info, null, false, component);
  }

  public static ActivitySocialBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind for this layout id and narrows its general result to
    // this type.
    return (ActivitySocialBasicInfoBinding)bind(component, view, R.layout.activity_social_basic_info);
  }
}
