/*
 * Wraps the views of R.layout.activity_withdraw_record in one object: a ConstraintLayout root, a
 * RecyclerView, four TextViews and two plain Views. Callers reach these as typed fields instead of
 * calling findViewById. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up the seven child ids in a fixed order and builds the binding only once all of them are
 * found; otherwise it throws a NullPointerException naming the first missing id. getRoot returns
 * the top view for setContentView or for adding to a container.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerWithdrawRecord;

  @NonNull
  public final TextView tvWithdrawRecordPeople;

  @NonNull
  public final TextView tvWithdrawRecordPeopleDesc;

  @NonNull
  public final TextView tvWithdrawRecordReward;

  @NonNull
  public final TextView tvWithdrawRecordRewardDesc;

  @NonNull
  public final View viewWithdrawRecordTopBg;

  @NonNull
  public final View viewWithdrawRecordTopLine;

  /**
   * Stores the given views without any lookup or check; bind is the path that ensures they all
   * come from one inflated tree.
   */
  public ActivityWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerWithdrawRecord, @NonNull TextView tvWithdrawRecordPeople,
      @NonNull TextView tvWithdrawRecordPeopleDesc, @NonNull TextView tvWithdrawRecordReward,
      @NonNull TextView tvWithdrawRecordRewardDesc, @NonNull View viewWithdrawRecordTopBg,
      @NonNull View viewWithdrawRecordTopLine) {
    this.rootView = rootView;
    this.recyclerWithdrawRecord = recyclerWithdrawRecord;
    this.tvWithdrawRecordPeople = tvWithdrawRecordPeople;
    this.tvWithdrawRecordPeopleDesc = tvWithdrawRecordPeopleDesc;
    this.tvWithdrawRecordReward = tvWithdrawRecordReward;
    this.tvWithdrawRecordRewardDesc = tvWithdrawRecordRewardDesc;
    this.viewWithdrawRecordTopBg = viewWithdrawRecordTopBg;
    this.viewWithdrawRecordTopLine = viewWithdrawRecordTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent's type while leaving the view unattached. The attach is done by hand below, and with
    // attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both tv_withdraw_record_people
      // and view_withdraw_record_top_line are absent, only tv_withdraw_record_people appears in
      // the message, because the first failure exits the block.
      id = R.id.recycler_withdraw_record;
      RecyclerView recyclerWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record_people;
      TextView tvWithdrawRecordPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecordPeople == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record_people_desc;
      TextView tvWithdrawRecordPeopleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecordPeopleDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record_reward;
      TextView tvWithdrawRecordReward = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecordReward == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record_reward_desc;
      TextView tvWithdrawRecordRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecordRewardDesc == null) {
        break missingId;
      }

      id = R.id.view_withdraw_record_top_bg;
      View viewWithdrawRecordTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWithdrawRecordTopBg == null) {
        break missingId;
      }

      id = R.id.view_withdraw_record_top_line;
      View viewWithdrawRecordTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWithdrawRecordTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityWithdrawRecordBinding((ConstraintLayout) rootView, recyclerWithdrawRecord,
          tvWithdrawRecordPeople, tvWithdrawRecordPeopleDesc, tvWithdrawRecordReward,
          tvWithdrawRecordRewardDesc, viewWithdrawRecordTopBg, viewWithdrawRecordTopLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
