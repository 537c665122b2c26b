/*
 * Wraps R.layout.item_roller_prize, exposing the prize icon, name and number views plus the
 * ConstraintLayout root. bind finds prize_icon, prize_name and prize_num in that order and throws
 * a NullPointerException naming the first absent one. container and rootView end up as the same
 * ConstraintLayout object.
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

import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRollerPrizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both; it gives the root
   * a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final TextView prizeName;

  @NonNull
  public final TextView prizeNum;

  /**
   * The root to store in container comes last, after the three child views, while rootView comes
   * first.
   */
  public ItemRollerPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView prizeIcon, @NonNull TextView prizeName,
      @NonNull TextView prizeNum, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.container = root;
    this.prizeIcon = prizeIcon;
    this.prizeName = prizeName;
    this.prizeNum = prizeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollerPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollerPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roller_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollerPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.prize_icon;
      ImageView prizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      id = R.id.prize_name;
      TextView prizeName = ViewBindings.findChildViewById(rootView, id);
      if (prizeName == null) {
        break missingId;
      }

      id = R.id.prize_num;
      TextView prizeNum = ViewBindings.findChildViewById(rootView, id);
      if (prizeNum == null) {
        break missingId;
      }

      // A second reference to the root, cast again, which the constructor stores as container.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemRollerPrizeBinding((ConstraintLayout) rootView, prizeIcon, prizeName,
          prizeNum, root);
    }
    // Resolves the failed id to its resource name, so the message reads as a named id such as
    // prize_name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
