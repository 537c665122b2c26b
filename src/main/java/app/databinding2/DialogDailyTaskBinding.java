/*
 * Wraps the daily task dialog layout: a ConstraintLayout root holding a tab container, a TabLayout
 * and a ViewPager2. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id and either returns a binding with all three set or throws an exception
 * naming the first one it could not find. getRoot returns the same view the lookups started from.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.ConstraintLayout;
import carbon.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;
import com.welvidor.natives.ivp.sdk.R;

public final class DialogDailyTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 taskPager;

  public DialogDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 taskPager) {
    this.root = rootView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.taskPager = taskPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params; attaching is
    // done by hand below. For that reason parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if tab_layout is
    // absent, id still holds R.id.tab_layout when the block exits, and task_pager is never
    // searched.
    missingId: {
      id = R.id.tab_container;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.task_pager;
      ViewPager2 taskPager = ViewBindings.findChildViewById(rootView, id);
      if (taskPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be this ConstraintLayout class; a root of any other
      // class throws ClassCastException.
      return new DialogDailyTaskBinding((ConstraintLayout) rootView, tabContainer, tabLayout,
          taskPager);
    }
    // Turns the numeric id into its full resource name so the exception message can identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
