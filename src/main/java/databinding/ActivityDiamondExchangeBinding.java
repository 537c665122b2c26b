/*
 * Wraps the activity_diamond_exchange layout. The inflate methods build the view tree and pass it
 * to bind, which looks up each child view by id once and keeps them in final fields, so callers
 * reach the views without searching again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_diamond_exchange: the toolbar, the Compose header (diamonds and the Alipay
 * account), and the withdraw and exchange tabs with their pager.
 */
public final class ActivityDiamondExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDiamondExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root. The parent still
    // supplies layout params, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diamond_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondExchangeBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws. Each lookup searches below the root,
    // not the root itself, and its result goes to the constructor without a null check.
    return new ActivityDiamondExchangeBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.compose_view),
        ViewBindings.findChildViewById(rootView, R.id.tab_layout),
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ViewBindings.findChildViewById(rootView, R.id.view_pager));
  }
}
