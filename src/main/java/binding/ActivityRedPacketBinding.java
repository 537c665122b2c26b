/*
 * bind looks up eleven child views by id through ImInputBinding.findAll, which throws on the first
 * id that is absent. The private constructor then casts them by array position, so the ids array
 * in bind and the indices in the constructor must stay in the same order. inflate always inflates
 * unattached and adds the root to the parent itself when asked. getRoot and the public root field
 * hold the same LinearLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.chuliao.chuliao.R;

/**
 * View binding for activity_red_packet: the balance with its recharge button, the coin and count
 * choices, the message input, the tip and the send button.
 */
public final class ActivityRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final RadioGroup goldGroup;

  @NonNull
  public final RadioButton goldSmall;

  @NonNull
  public final RadioButton goldMedium;

  @NonNull
  public final RadioButton goldLarge;

  @NonNull
  public final RadioGroup countGroup;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView sendTip;

  @NonNull
  public final TextView sendButton;

  /**
   * views[i] pairs with ids[i] in bind: for example views[3] is gold_group, cast to RadioGroup. A
   * reordered entry gives a ClassCastException here, or silently binds the wrong view when the
   * types happen to match.
   */
  private ActivityRedPacketBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.root = rootView;
    this.toolbar = (Toolbar) views[0];
    this.balanceText = (TextView) views[1];
    this.rechargeButton = (TextView) views[2];
    this.goldGroup = (RadioGroup) views[3];
    this.goldSmall = (RadioButton) views[4];
    this.goldMedium = (RadioButton) views[5];
    this.goldLarge = (RadioButton) views[6];
    this.countGroup = (RadioGroup) views[7];
    this.input = (EditText) views[8];
    this.sendTip = (TextView) views[9];
    this.sendButton = (TextView) views[10];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without a parent, so its layout_ attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here is needed because the addView below does the attaching. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.toolbar, R.id.balance_text, R.id.recharge_button, R.id.gold_group, R.id.gold_10000,
        R.id.gold_50000, R.id.gold_100000, R.id.count_group, R.id.input, R.id.send_tip, R.id.send_button};
    // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityRedPacketBinding((LinearLayout) rootView, ImInputBinding.findAll(rootView, ids));
  }
}
