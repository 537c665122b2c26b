/*
 * Gives typed access to the background, description and icon of the couple reward item layout.
 * inflate creates the root without attaching it, adds it to the parent only on request, and
 * delegates to bind. bind checks reward_background, reward_desc and reward_icon in that order, and
 * throws NullPointerException with the first missing name. The root is the androidx
 * ConstraintLayout. rewardBackground uses the imported ImageView while rewardIcon is
 * android.widget.ImageView, so each XML element must match the class its cast expects.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.welvidor.natives.ivp.sdk.R;

public final class ItemCoupleRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rewardBackground;

  @NonNull
  public final TextView rewardDesc;

  @NonNull
  public final android.widget.ImageView rewardIcon;

  public ItemCoupleRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rewardBackground, @NonNull TextView rewardDesc,
      @NonNull android.widget.ImageView rewardIcon) {
    this.rootView = rootView;
    this.rewardBackground = rewardBackground;
    this.rewardDesc = rewardDesc;
    this.rewardIcon = rewardIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root, not the parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_couple_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupleRewardBinding inflateDetached(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupleRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reward_background;
      // If reward_background and reward_icon are both missing, only reward_background appears in
      // the exception, because the first failed lookup breaks out.
      ImageView rewardBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardBackground == null) {
        break missingId;
      }

      id = R.id.reward_desc;
      TextView rewardDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardDesc == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      // This lookup casts to android.widget.ImageView, unlike rewardBackground, so swapping the
      // element classes in the XML would fail one of the two casts.
      android.widget.ImageView rewardIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so the layout's top element must be the
      // androidx ConstraintLayout.
      return new ItemCoupleRewardBinding((ConstraintLayout) rootView, rewardBackground, rewardDesc,
          rewardIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
