/*
 * Data-binding class for the image-viewer fragment layout, exposing one ImageView named
 * imagePreview. The static inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() when none is given. They then defer to the library's
 * inflateInternal or bind with R.layout.fragment_image_viewer, which produces the concrete
 * subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvidor.natives.ivp.sdk.R;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePreview;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; only
   * imagePreview is kept here.
   */
  public FragmentImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePreview = imagePreview;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the component when none is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_image_viewer, attaches it to root only if
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent is available to supply layout params, and the caller must attach
    // the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_viewer, null, false, component);
  }

  public static FragmentImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.fragment_image_viewer; any other
    // layout's binding fails the cast.
    return (FragmentImageViewerBinding)bind(component, view, R.layout.fragment_image_viewer);
  }
}
