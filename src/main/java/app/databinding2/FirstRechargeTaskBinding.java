/*
 * Binds the dialog_first_recharge_task layout to typed fields. These are an award list, a close
 * icon, a background image, a hint text, an obtain-award text, a recharge row, and two payment
 * icons. Callers reach it through inflate or bind. bind finds each of the eight children by id in
 * turn and builds the binding only when all are present, otherwise throwing with the missing id's
 * name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class FirstRechargeTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView awardList;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView obtainAwardText;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final ImageView taskBackground;

  @NonNull
  public final TextView taskHintText;

  @NonNull
  public final ImageView wechatPayIcon;

  @NonNull
  public final ImageView alipayIcon;

  /**
   * Renames several inputs as it stores them. close goes to closeIcon, taskBg to taskBackground,
   * and taskHint to taskHintText, while wxPay and zfbPay fill the last two icon fields in that
   * order. Swapping those two arguments would silently swap the icons.
   */
  public FirstRechargeTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView awardList, @NonNull ImageView close, @NonNull TextView obtainAward,
      @NonNull LinearLayout rechargeLayout, @NonNull ImageView taskBg, @NonNull TextView taskHint,
      @NonNull ImageView wxPay, @NonNull ImageView zfbPay) {
    this.rootView = rootView;
    this.awardList = awardList;
    this.closeIcon = close;
    this.obtainAwardText = obtainAward;
    this.rechargeLayout = rechargeLayout;
    this.taskBackground = taskBg;
    this.taskHintText = taskHint;
    this.wechatPayIcon = wxPay;
    this.alipayIcon = zfbPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false regardless of attachToParent. The parent only informs
    // layout params, and the conditional addView does the attaching, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_first_recharge_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.award_list;
      // findChildViewById searches the descendants of rootView only. The generic result is cast on
      // assignment, so a non-RecyclerView carrying this id throws ClassCastException.
      RecyclerView awardList = ViewBindings.findChildViewById(rootView, id);
      if (awardList == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.obtain_award;
      TextView obtainAward = ViewBindings.findChildViewById(rootView, id);
      if (obtainAward == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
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

      id = R.id.wx_pay;
      ImageView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.zfb_pay;
      ImageView zfbPay = ViewBindings.findChildViewById(rootView, id);
      if (zfbPay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout from androidx for this cast; otherwise a
      // ClassCastException escapes bind.
      return new FirstRechargeTaskBinding((ConstraintLayout) rootView, awardList, close,
          obtainAward, rechargeLayout, taskBg, taskHint, wxPay, zfbPay);
    }
    // id names the first lookup that failed. With close and zfb_pay both absent, the message
    // reports close, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
