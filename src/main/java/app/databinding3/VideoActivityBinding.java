/*
 * Abstract data-binding base for the video screen layout. It exposes the empty-state container,
 * the hint text and the video list, plus a bindable VideoPublishViewModel. The inflate and bind
 * helpers all delegate to ViewDataBinding statics with R.layout.activity_video, using the default
 * DataBindingComponent when none is given. They return whichever implementation the data-binding
 * library creates for that layout, and setViewModel is left to that implementation.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.video.VideoPublishViewModel;

public abstract class VideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout nonVideoLayout;

  @NonNull
  public final TextView videoEmptyHint;

  @NonNull
  public final RecyclerView videoList;

  /**
   * This starts null. getViewModel returns whatever is stored here, with no default.
   */
  @Bindable
  public VideoPublishViewModel mViewModel;

  public VideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout nonVideoLayout, TextView videoEmptyHint, RecyclerView videoList) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.nonVideoLayout = nonVideoLayout;
    this.videoEmptyHint = videoEmptyHint;
    this.videoList = videoList;
  }

  public abstract void setViewModel(@Nullable VideoPublishViewModel viewModel);

  @Nullable
  public VideoPublishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoActivityBinding inflateVideoLayout(@NonNull LayoutInflater inflater) {
    return inflateVideoLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoActivityBinding inflateVideoLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateVideoLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoActivityBinding inflateVideoLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_video and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<VideoActivityBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoActivityBinding inflateVideoLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoActivityBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static VideoActivityBinding bindVideoLayout(@NonNull View view) {
    return bindVideoLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoActivityBinding bindVideoLayout(@NonNull View view, @Nullable Object component) {
    // bind expects a view whose tree came from activity_video, and the result is cast to this
    // type.
    return (VideoActivityBinding)bind(component, view, R.layout.activity_video);
  }
}
