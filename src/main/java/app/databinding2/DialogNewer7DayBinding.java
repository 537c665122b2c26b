/*
 * Wraps the root ConstraintLayout of the dialog_newer_7day_activity layout together with thirteen
 * child views inside it, so callers reach them as typed final fields instead of repeated lookups.
 * bind looks up each child by id in a fixed order and throws as soon as one is missing. inflate
 * creates the layout without attaching it, attaches it by hand if asked, then goes through bind.
 * getRoot returns the same ConstraintLayout given to the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class DialogNewer7DayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentBaseView and loadingLayout are typed as plain View, so callers must cast before using
   * anything more specific than View methods.
   */
  @NonNull
  public final View contentBaseView;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final TextView dayTaskStatus;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final Button obtainRollerCount;

  @NonNull
  public final ConstraintLayout prizeLayout;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TextView rollerDesc;

  @NonNull
  public final ImageView rollerEntry;

  @NonNull
  public final ImageView rollerIcon;

  @NonNull
  public final TextView rollerNum;

  @NonNull
  public final ImageView taskBg;

  @NonNull
  public final RecyclerView taskList;

  /**
   * Stores references only; the constructor does no lookups and no null checks, so bind is the
   * path that ensures every field is non-null.
   */
  public DialogNewer7DayBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBaseView,
      @NonNull RecyclerView dayList, @NonNull TextView dayTaskStatus, @NonNull View loadingLayout,
      @NonNull Button obtainRollerCount, @NonNull ConstraintLayout prizeLayout,
      @NonNull TextView remainTime, @NonNull TextView rollerDesc, @NonNull ImageView rollerEntry,
      @NonNull ImageView rollerIcon, @NonNull TextView rollerNum, @NonNull ImageView taskBg,
      @NonNull RecyclerView taskList) {
    this.rootView = rootView;
    this.contentBaseView = contentBaseView;
    this.dayList = dayList;
    this.dayTaskStatus = dayTaskStatus;
    this.loadingLayout = loadingLayout;
    this.obtainRollerCount = obtainRollerCount;
    this.prizeLayout = prizeLayout;
    this.remainTime = remainTime;
    this.rollerDesc = rollerDesc;
    this.rollerEntry = rollerEntry;
    this.rollerIcon = rollerIcon;
    this.rollerNum = rollerNum;
    this.taskBg = taskBg;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewer7DayBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup attempted, so when a break leaves the labelled
    // block, the message below names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.content_base_view;
      // findChildViewById searches below rootView for the id; a null result breaks out of the
      // block and skips every later lookup.
      View contentBaseView = ViewBindings.findChildViewById(rootView, id);
      if (contentBaseView == null) {
        break missingId;
      }

      id = R.id.day_list;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.day_task_status;
      TextView dayTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (dayTaskStatus == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.obtain_roller_count;
      Button obtainRollerCount = ViewBindings.findChildViewById(rootView, id);
      if (obtainRollerCount == null) {
        break missingId;
      }

      id = R.id.prize_layout;
      ConstraintLayout prizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeLayout == null) {
        break missingId;
      }

      id = R.id.remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.roller_desc;
      TextView rollerDesc = ViewBindings.findChildViewById(rootView, id);
      if (rollerDesc == null) {
        break missingId;
      }

      id = R.id.roller_entry;
      ImageView rollerEntry = ViewBindings.findChildViewById(rootView, id);
      if (rollerEntry == null) {
        break missingId;
      }

      id = R.id.roller_icon;
      ImageView rollerIcon = ViewBindings.findChildViewById(rootView, id);
      if (rollerIcon == null) {
        break missingId;
      }

      id = R.id.roller_num;
      TextView rollerNum = ViewBindings.findChildViewById(rootView, id);
      if (rollerNum == null) {
        break missingId;
      }

      id = R.id.task_bg;
      ImageView taskBg = ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.task_list;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the inflated root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogNewer7DayBinding((ConstraintLayout) rootView, contentBaseView, dayList,
          dayTaskStatus, loadingLayout, obtainRollerCount, prizeLayout, remainTime, rollerDesc,
          rollerEntry, rollerIcon, rollerNum, taskBg, taskList);
    }
    // Example: if task_list is absent, id still equals R.id.task_list when control arrives here,
    // and the thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogNewer7DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewer7DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching separately means the value returned by inflate, and passed to
    // bind, is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_newer_7day_activity, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }
}
