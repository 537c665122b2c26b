/*
 * View-binding holder for the item_gift_reward row: a ConstraintLayout root with four TextViews
 * for reward amount, name, time and unfreeze time. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id and either returns a filled binding or throws, naming the
 * first id it could not find.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.chuliao.chuliao.R;

public final class ItemGiftRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rewardAmount;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardTime;

  @NonNull
  public final TextView unfreezeTime;

  public ItemGiftRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rewardAmount,
      @NonNull TextView rewardName, @NonNull TextView rewardTime, @NonNull TextView unfreezeTime) {
    this.rootView = rootView;
    this.rewardAmount = rewardAmount;
    this.rewardName = rewardName;
    this.rewardTime = rewardTime;
    this.unfreezeTime = unfreezeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root keeps default layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // inflated layout rather than at parent. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_gift_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRewardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception below while id
    // still holds the missing view's id. Only the full success path returns.
    missingId: {
      id = R.id.reward_amount;
      TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.reward_name;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.reward_time;
      TextView rewardTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime == null) {
        break missingId;
      }

      id = R.id.unfreeze_time;
      TextView unfreezeTime = ViewBindings.findChildViewById(rootView, id);
      if (unfreezeTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is the imported ConstraintLayout type; any other root
      // type throws ClassCastException.
      return new ItemGiftRewardBinding((ConstraintLayout) rootView, rewardAmount, rewardName,
          rewardTime, unfreezeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
