/*
 * Binds the daily task list item layout: navigation icon, prize button, background, description,
 * divider, done label, task icon, name and prize text. inflate inflates the row detached, attaches
 * it only when asked, and hands the root to bind. bind looks up the nine children in field order,
 * and the first absent one ends the lookups with a NullPointerException naming its resource id.
 * Only when every lookup succeeds is the root cast to ConstraintLayout and the binding built, so a
 * partial binding is never returned.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvidor.natives.ivp.sdk.R;

public final class ItemDailyTaskListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final MaterialButton takePrize;

  @NonNull
  public final ImageView taskBg;

  @NonNull
  public final TextView taskDesc;

  /**
   * Kept as a plain View: bind does no cast on it, so a view of any class carrying the
   * task_divider id satisfies it.
   */
  @NonNull
  public final View taskDivider;

  @NonNull
  public final TextView taskDone;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskPrize;

  public ItemDailyTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navIcon, @NonNull MaterialButton takePrize, @NonNull ImageView taskBg,
      @NonNull TextView taskDesc, @NonNull View taskDivider, @NonNull TextView taskDone,
      @NonNull ImageView taskIcon, @NonNull TextView taskName, @NonNull TextView taskPrize) {
    this.rootView = rootView;
    this.navIcon = navIcon;
    this.takePrize = takePrize;
    this.taskBg = taskBg;
    this.taskDesc = taskDesc;
    this.taskDivider = taskDivider;
    this.taskDone = taskDone;
    this.taskIcon = taskIcon;
    this.taskName = taskName;
    this.taskPrize = taskPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params from parent, while returning the item root itself for bind.
    View root = inflater.inflate(R.layout.item_daily_task_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskListBinding inflateDetached(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not turned into
    // LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nav_icon;
      // Lookup order matters only for the error: with task_bg and task_name both absent, the
      // message names task_bg.
      ImageView navIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.take_prize;
      MaterialButton takePrize = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (takePrize == null) {
        break missingId;
      }

      id = R.id.task_bg;
      ImageView taskBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.task_desc;
      TextView taskDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.task_divider;
      // The only lookup without a cast, matching the plain View field.
      View taskDivider = ViewBindings.findChildViewById(rootView, id);
      if (taskDivider == null) {
        break missingId;
      }

      id = R.id.task_done;
      TextView taskDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskDone == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_prize;
      TextView taskPrize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskPrize == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root of another class throws
      // ClassCastException, not the missing-id exception.
      return new ItemDailyTaskListBinding((ConstraintLayout) rootView, navIcon, takePrize, taskBg,
          taskDesc, taskDivider, taskDone, taskIcon, taskName, taskPrize);
    }
    // id still holds the failing lookup, so the message reads "Missing required view with ID:"
    // followed by the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
