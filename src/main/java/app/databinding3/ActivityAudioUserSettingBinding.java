/*
 * Data-binding base for the audio user settings layout. It holds the anonymous check box, the
 * layout row around it and a bindable AnonymousViewModel, and leaves setSetting abstract for a
 * subclass. Every static inflate and bind helper ends in the library's inflateInternal or bind for
 * activity_audio_user_setting. Overloads without a component fill in the default binding
 * component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chuliao.chuliao.R;

import audiosetting.AnonymousViewModel;

public abstract class ActivityAudioUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox anonymousCheckBox;

  @NonNull
  public final RelativeLayout anonymousLayout;

  /**
   * Marked Bindable so the library can track it. getSetting returns it unchanged, so it is null
   * until something assigns it.
   */
  @Bindable
  public AnonymousViewModel setting;

  public ActivityAudioUserSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAnonymous, RelativeLayout rlAnonymous) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousCheckBox = cbAnonymous;
    this.anonymousLayout = rlAnonymous;
  }

  public abstract void setSetting(@Nullable AnonymousViewModel setting);

  @Nullable
  public AnonymousViewModel getSetting() {
    return setting;
  }

  @NonNull
  public static ActivityAudioUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters when attachToRoot is false; the inflated view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAudioUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioUserSettingBinding>inflateInternal(inflater, R.layout.activity_audio_user_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAudioUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout parameters from a container and is attached nowhere.
    return ViewDataBinding.<ActivityAudioUserSettingBinding>inflateInternal(inflater, R.layout.activity_audio_user_setting, null, false, component);
  }

  public static ActivityAudioUserSettingBinding bind(@NonNull View view) {
    // Uses the same default component that the non-deprecated inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioUserSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAudioUserSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_audio_user_setting);
  }
}
