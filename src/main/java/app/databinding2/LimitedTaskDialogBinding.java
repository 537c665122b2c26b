/*
 * Binds the dialog_other_limited_task layout to a holder exposing its action text, award
 * RecyclerView, close image, StrokeTextView countdown, background image and hint text. Inflation
 * always goes through bind, which resolves the six children one by one. It constructs the holder
 * only after every lookup succeeds, so no field is left null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.ivp.core.widget.StrokeTextView;
import com.welvidor.natives.ivp.sdk.R;

public final class LimitedTaskDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The action control is typed as a plain TextView, so only TextView members are available on it.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final RecyclerView awardList;

  @NonNull
  public final ImageView close;

  @NonNull
  public final StrokeTextView countdown;

  @NonNull
  public final ImageView taskBg;

  @NonNull
  public final TextView taskHint;

  public LimitedTaskDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionButton, @NonNull RecyclerView awardList, @NonNull ImageView close,
      @NonNull StrokeTextView countdown, @NonNull ImageView taskBg, @NonNull TextView taskHint) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.awardList = awardList;
    this.close = close;
    this.countdown = countdown;
    this.taskBg = taskBg;
    this.taskHint = taskHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitedTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attachment, when asked for, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_other_limited_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitedTaskDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so whichever lookup fails leaves its own ID for
    // the message below. For example, a missing countdown reports the countdown ID even though
    // three earlier views were found.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.award_list;
      RecyclerView awardList = ViewBindings.findChildViewById(rootView, id);
      if (awardList == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.countdown;
      StrokeTextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.task_bg;
      ImageView taskBg = ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.task_hint;
      TextView taskHint = ViewBindings.findChildViewById(rootView, id);
      if (taskHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a wrong root type fails only after all six
      // lookups have passed.
      return new LimitedTaskDialogBinding((ConstraintLayout) rootView, actionButton, awardList,
          close, countdown, taskBg, taskHint);
    }
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // fixed message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
