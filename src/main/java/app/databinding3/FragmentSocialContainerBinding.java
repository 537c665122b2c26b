/*
 * Abstract data binding for the social container fragment layout. It exposes five views as final
 * fields: a red-packet banner frame, a ViewPager2 pager, a toolbar, a TabLayout and an
 * UnreadConversationView. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_social_container, and DataBindingUtil's default component is used when none is
 * supplied. A concrete binding supplies the views through the constructor, which assigns each
 * field once.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;
import com.welvidor.natives.ivp.audio.widget.UnreadConversationView;

public abstract class FragmentSocialContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout redPacketBannerContainer;

  @NonNull
  public final ViewPager2 socialPager;

  @NonNull
  public final Toolbar socialToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final UnreadConversationView unreadView;

  /**
   * The five views are taken already resolved, in the order banner, pager, toolbar, tabs, unread
   * view; _localFieldCount sizes the base class's table of observed fields.
   */
  public FragmentSocialContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout redPacketBannerContainer, ViewPager2 socialPager,
      Toolbar socialToolbar, TabLayout tabLayout, UnreadConversationView unreadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redPacketBannerContainer = redPacketBannerContainer;
    this.socialPager = socialPager;
    this.socialToolbar = socialToolbar;
    this.tabLayout = tabLayout;
    this.unreadView = unreadView;
  }

  @NonNull
  public static FragmentSocialContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component form, which uses a null parent and no attach, so the caller
    // must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSocialContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<FragmentSocialContainerBinding>inflateInternal(inflater, R.layout.fragment_social_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params in the root's XML are not resolved against any container.
    return ViewDataBinding.<FragmentSocialContainerBinding>inflateInternal(inflater, R.layout.fragment_social_container, null, false, component);
  }

  public static FragmentSocialContainerBinding bind(@NonNull View view) {
    // This binds an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the cast narrows it
    // to this type.
    return (FragmentSocialContainerBinding)bind(component, view, R.layout.fragment_social_container);
  }
}
