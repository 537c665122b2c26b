/*
 * Declares the data-binding class for fragment_video_play, with fields for a loading image, a
 * toolbar, the root ConstraintLayout and an ExoPlayer PlayerView. Unlike the view-binding classes,
 * it leaves inflation and binding to ViewDataBinding. ViewDataBinding picks the binding class
 * registered for the layout id. The static inflate and bindView overloads only choose defaults and
 * forward to inflateInternal or bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welvidor.natives.ivp.sdk.R;

public abstract class VideoPlayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout videoRoot;

  @NonNull
  public final PlayerView player;

  /**
   * Passes the component, root and local field count straight to ViewDataBinding. It then stores
   * the four views, renaming videoLoadingView to loadingView, videoPlayToolbar to toolbar, and
   * videoView to player.
   */
  public VideoPlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videoLoadingView, Toolbar videoPlayToolbar, ConstraintLayout videoRoot,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = videoLoadingView;
    this.toolbar = videoPlayToolbar;
    this.videoRoot = videoRoot;
    this.player = videoView;
  }

  @NonNull
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for it. The declared
    // return type relies on that registered class being a subtype of this one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoPlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play, null, false, component);
  }

  public static VideoPlayFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a generic binding, so the cast fails if the view's layout maps
    // to a class outside this hierarchy.
    return (VideoPlayFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video_play);
  }
}
