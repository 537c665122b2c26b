/*
 * Data-binding class for the activity_video_play layout, exposing its FrameLayout videoContainer.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * activity_video_play id. Each uses DataBindingUtil's default component unless one is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

public abstract class VideoPlayBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass that calls this constructor
   * decides its value.
   */
  public VideoPlayBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static VideoPlayBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<VideoPlayBinding2>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoPlayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPlayBinding2>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static VideoPlayBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for activity_video_play is a VideoPlayBinding2.
    return (VideoPlayBinding2)ViewDataBinding.bind(component, view, R.layout.activity_video_play);
  }
}
