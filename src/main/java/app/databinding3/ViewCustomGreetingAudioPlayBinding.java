/*
 * Abstract data binding for the custom greeting audio-play view, exposing the voice container and
 * the duration label. voiceLayout is carbon.widget.RelativeLayout rather than the Android class of
 * that name. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.view_custom_greeting_audio_play, and DataBindingUtil's default component is used when
 * none is given. A concrete binding supplies both views through the constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.RelativeLayout;

import com.chuliao.chuliao.R;

public abstract class ViewCustomGreetingAudioPlayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voicePlayDuration;

  /**
   * Both views are taken already resolved and stored once; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public ViewCustomGreetingAudioPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout voiceLayout, TextView voicePlayDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceLayout = voiceLayout;
    this.voicePlayDuration = voicePlayDuration;
  }

  @NonNull
  public static ViewCustomGreetingAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component form with a null parent and no attach, so the returned root
    // is not yet placed in any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomGreetingAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCustomGreetingAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<ViewCustomGreetingAudioPlayBinding>inflateInternal(inflater, R.layout.view_custom_greeting_audio_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCustomGreetingAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from the root's XML are not resolved against any container.
    return ViewDataBinding.<ViewCustomGreetingAudioPlayBinding>inflateInternal(inflater, R.layout.view_custom_greeting_audio_play, null, false, component);
  }

  public static ViewCustomGreetingAudioPlayBinding bind(@NonNull View view) {
    // This binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomGreetingAudioPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the cast narrows it
    // to this type.
    return (ViewCustomGreetingAudioPlayBinding)bind(component, view, R.layout.view_custom_greeting_audio_play);
  }
}
