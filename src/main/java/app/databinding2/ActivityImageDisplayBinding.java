/*
 * Gives typed access to the views of the activity_image_display layout through Android data
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads end in ViewDataBinding.bind. Whenever the caller passes no component,
 * DataBindingUtil's default component is filled in. The constructor only stores the image view and
 * root ConstraintLayout it is handed, so which views reach those fields is decided by whatever
 * concrete subclass of this abstract class builds the binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

public abstract class ActivityImageDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDisplay;

  @NonNull
  public final ConstraintLayout rootImageDisplay;

  public ActivityImageDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDisplay, ConstraintLayout rootImageDisplay) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDisplay = imageDisplay;
    this.rootImageDisplay = rootImageDisplay;
  }

  @NonNull
  public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root leaves the view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_display, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the returned binding's
    // root has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_display, null, false, component);
  }

  public static ActivityImageDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, and the cast succeeds only when the binding
    // made for this layout id extends this class.
    return (ActivityImageDisplayBinding)ViewDataBinding.bind(component, view, R.layout.activity_image_display);
  }
}
