/*
 * Holds the views of the task list screen: a scrolling root that contains a daily section and a
 * novice section, each a LinearLayout with a RecyclerView, plus a title text. inflate always
 * passes the new root to bind. bind is the one place that resolves children by id, in the order
 * daily_layout, daily_list, novice_layout, novice_list, task_title. A binding is built only when
 * all five are found, so every field is non-null afterwards.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.welvidor.natives.ivp.sdk.R;

public final class FragmentTaskListBinding implements ViewBinding {
  /**
   * The scrolling root, returned by getRoot. Every id lookup in bind starts from this view.
   */
  @NonNull
  public final NestedScrollView root;

  /**
   * LinearLayout here is the imported widget class, not android.widget.LinearLayout. If a view of
   * another class sits under that id, the assignment in bind fails with ClassCastException rather
   * than taking the missing-id path.
   */
  @NonNull
  public final LinearLayout dailyLayout;

  @NonNull
  public final RecyclerView dailyList;

  @NonNull
  public final LinearLayout noviceLayout;

  @NonNull
  public final RecyclerView noviceList;

  @NonNull
  public final TextView taskTitle;

  public FragmentTaskListBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout dailyLayout, @NonNull RecyclerView dailyList,
      @NonNull LinearLayout noviceLayout, @NonNull RecyclerView noviceList,
      @NonNull TextView taskTitle) {
    this.root = rootView;
    this.dailyLayout = dailyLayout;
    this.dailyList = dailyList;
    this.noviceLayout = noviceLayout;
    this.noviceList = noviceList;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only the first gap is reported. For example, if daily_list is missing, the block exits with
    // id equal to R.id.daily_list even though daily_layout was found, and novice_layout is never
    // searched.
    missingId: {
      id = R.id.daily_layout;
      LinearLayout dailyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.daily_list;
      RecyclerView dailyList = ViewBindings.findChildViewById(rootView, id);
      if (dailyList == null) {
        break missingId;
      }

      id = R.id.novice_layout;
      LinearLayout noviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noviceLayout == null) {
        break missingId;
      }

      id = R.id.novice_list;
      RecyclerView noviceList = ViewBindings.findChildViewById(rootView, id);
      if (noviceList == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new FragmentTaskListBinding((NestedScrollView) rootView, dailyLayout, dailyList,
          noviceLayout, noviceList, taskTitle);
    }
    // Builds the message from the fixed prefix and the resource name of whichever id the block
    // stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
