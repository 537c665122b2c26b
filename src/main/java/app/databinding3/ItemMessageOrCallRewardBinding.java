/*
 * View binding for a reward list item: a ConstraintLayout root with three text views for amount,
 * name and time. The inflate overloads inflate the item layout, optionally add it to a parent, and
 * hand the root to bind. bind looks the three texts up by id and throws a NullPointerException
 * naming the first missing one; getRoot gives the item's root view.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import carbon.widget.ConstraintLayout;

import com.chuliao.chuliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageOrCallRewardBinding implements ViewBinding {
  /**
   * The root uses the carbon ConstraintLayout class, so bind's cast fails if the layout's root is
   * of another class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardTime;

  public ItemMessageOrCallRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rewardAmount, @NonNull TextView rewardName, @NonNull TextView rewardTime) {
    this.rootView = rootView;
    this.rewardAmount = rewardAmount;
    this.rewardName = rewardName;
    this.rewardTime = rewardTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOrCallRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOrCallRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; pass
    // attachToParent false when a RecyclerView adapter adds the view itself.
    View root = inflater.inflate(R.layout.item_message_or_call_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOrCallRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups go amount, name, time in that order, and the first miss leaves its id in id for the
    // message.
    missingId: {
      id = R.id.reward_amount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, R.id.reward_amount);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.reward_name;
      TextView rewardName = ViewBindings.findChildViewById(rootView, R.id.reward_name);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.reward_time;
      TextView rewardTime = ViewBindings.findChildViewById(rootView, R.id.reward_time);
      if (rewardTime == null) {
        break missingId;
      }

      return new ItemMessageOrCallRewardBinding((ConstraintLayout) rootView, rewardAmount,
          rewardName, rewardTime);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
