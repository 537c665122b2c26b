/*
 * Holds typed references to the pager and toolbar of the gallery pager layout, and offers static
 * ways to create them. Each inflate or bind overload that takes no component fills in
 * DataBindingUtil's default component. It then forwards to the overload that takes one, which
 * hands the layout id to ViewDataBinding. That last step alone decides which concrete binding
 * object comes back.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvidor.natives.ivp.sdk.R;

public abstract class ActivityGalleryPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager galleryPager;

  @NonNull
  public final Toolbar galleryPagerToolbar;

  /**
   * Subclasses call this with the views already located in the inflated tree. _localFieldCount is
   * passed straight to ViewDataBinding, and the two views become final fields that callers read
   * directly.
   */
  public ActivityGalleryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager galleryPager, Toolbar galleryPagerToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryPager = galleryPager;
    this.galleryPagerToolbar = galleryPagerToolbar;
  }

  @NonNull
  public static ActivityGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the new root is returned without being added to
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gallery_pager, null, false, component);
  }

  public static ActivityGalleryPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by the activity_gallery_pager layout id, and the
    // result is cast to this type, so the view must come from that layout.
    return (ActivityGalleryPagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_gallery_pager);
  }
}
