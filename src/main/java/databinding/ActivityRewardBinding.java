/*
 * Wraps activity_reward, the income detail page. The inflate methods create the view tree and give
 * it to bind, which finds each child view by id once and stores it in a final field for the page
 * to use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_reward, the income detail page: its toolbar, today's income over the
 * container's background, and the tabs with their pager.
 */
public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView todayIncome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRewardBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TabLayout tabLayout, @NonNull TextView todayIncome, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.todayIncome = todayIncome;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. When
    // attachToParent is true, it is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws. Lookups search below the root, and
    // whatever they find, null included, is passed straight to the constructor.
    return new ActivityRewardBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.container),
        ViewBindings.findChildViewById(rootView, R.id.tab_layout),
        ViewBindings.findChildViewById(rootView, R.id.today_income),
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ViewBindings.findChildViewById(rootView, R.id.view_pager));
  }
}
