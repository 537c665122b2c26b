/*
 * Abstract data-binding base for the activity_gallery layout, holding a back button, a title and
 * its layout, a recycler list and a pager container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. Both bind overloads go through
 * ViewDataBinding.bind, so the concrete subclass comes from the data-binding mapper and is not
 * built by a constructor call here.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chuliao.chuliao.R;

public abstract class GalleryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView galleryBack;

  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final FrameLayout galleryPagerContainer;

  @NonNull
  public final TextView galleryTitle;

  @NonNull
  public final ConstraintLayout galleryTitleLayout;

  public GalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView galleryBack, RecyclerView galleryList, FrameLayout galleryPagerContainer,
      TextView galleryTitle, ConstraintLayout galleryTitleLayout) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryBack = galleryBack;
    this.galleryList = galleryList;
    this.galleryPagerContainer = galleryPagerContainer;
    this.galleryTitle = galleryTitle;
    this.galleryTitleLayout = galleryTitleLayout;
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives attachToRoot and does the attaching itself, unlike the view-binding
    // inflate methods in this package.
    return ViewDataBinding.<GalleryActivityBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GalleryActivityBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
  }

  public static GalleryActivityBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build; the cast holds only when the
    // view really comes from activity_gallery.
    return (GalleryActivityBinding)bind(component, view, R.layout.activity_gallery);
  }
}
