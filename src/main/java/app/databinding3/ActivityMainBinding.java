/*
 * Abstract data-binding holder for the activity_main layout, exposing the bottom navigation bar, a
 * divider, a ViewPager2 and a quick-match entry view as final fields that a concrete subclass
 * fills through the constructor. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_main, and every bind overload ends in ViewDataBinding.bind. The shorter
 * forms fill in DataBindingUtil's default component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.chuliao.chuliao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.natives.ivp.common.widget.QuickMatchEntryView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final QuickMatchEntryView quickMatchEntry;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, View divider, ViewPager2 mainPager,
      QuickMatchEntryView quickMatchEntry) {
    // The base class takes the binding component, the root view and the number of observable local
    // fields this layout tracks; the view fields are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.divider = divider;
    this.mainPager = mainPager;
    this.quickMatchEntry = quickMatchEntry;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from the binding registered for R.layout.activity_main, so view must be the
    // root of that layout for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
