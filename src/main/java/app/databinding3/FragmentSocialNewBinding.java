/*
 * Abstract data-binding holder for the fragment_social_new layout: an app bar, a ComposeView used
 * as a banner, a fragment container, a message wall view and a CoordinatorLayout. Its concrete
 * subclass hands those views to the constructor. The inflate and bind overloads map onto
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with R.layout.fragment_social_new, and
 * they fill in DataBindingUtil's default component when none is given.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.chuliao.chuliao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.welvidor.rongim.msgwall.MessageWallView;

public abstract class FragmentSocialNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ComposeView bannerCompose;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MessageWallView messageWall;

  @NonNull
  public final CoordinatorLayout coordinator;

  public FragmentSocialNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ComposeView bannerComposeView, FragmentContainerView fragmentContainer,
      MessageWallView messageWall, CoordinatorLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appbar;
    this.bannerCompose = bannerComposeView;
    this.fragmentContainer = fragmentContainer;
    this.messageWall = messageWall;
    // The parameter called root is stored as coordinator. It is a separate argument from _root,
    // which the base class keeps as the binding's root view.
    this.coordinator = root;
  }

  @NonNull
  public static FragmentSocialNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through. The default component is looked up on every
    // call, so a component set later in DataBindingUtil affects later calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container's layout params are applied until the view is
    // added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_social_new, null, false, component);
  }

  public static FragmentSocialNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSocialNewBinding)bind(component, view, R.layout.fragment_social_new);
  }
}
