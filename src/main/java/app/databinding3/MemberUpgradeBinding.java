/*
 * Holds typed references to the views of the member-upgrade layout. inflate builds the view tree
 * and hands it to bind. bind looks up each required child by id in a fixed order, then either
 * returns a binding holding all six children plus the root or throws, naming the first id that was
 * not found. The constructor only stores its arguments, so bind is where the presence and types of
 * the views are checked.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuliao.chuliao.R;

public final class MemberUpgradeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView upgradeDays;

  @NonNull
  public final TextView upgradeDaysUnit;

  @NonNull
  public final TextView upgradePrice;

  @NonNull
  public final TextView upgradeReward;

  @NonNull
  public final TextView upgradeTitle;

  public MemberUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull TextView upgradeDays,
      @NonNull TextView upgradeDaysUnit, @NonNull TextView upgradePrice,
      @NonNull TextView upgradeReward, @NonNull TextView upgradeTitle) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.upgradeDays = upgradeDays;
    this.upgradeDaysUnit = upgradeDaysUnit;
    this.upgradePrice = upgradePrice;
    this.upgradeReward = upgradeReward;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, and
    // attaching is done by hand below. With a null parent and attachToParent true, the call fails
    // at addView.
    View root = inflater.inflate(R.layout.view_member_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberUpgradeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the missing view for the error
    // message.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below it.
    missingId: {
      id = R.id.left_layout;
      LinearLayout leftLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_days;
      TextView upgradeDays = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (upgradeDays == null) {
        break missingId;
      }

      id = R.id.upgrade_days_unit;
      TextView upgradeDaysUnit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (upgradeDaysUnit == null) {
        break missingId;
      }

      id = R.id.upgrade_price;
      TextView upgradePrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (upgradePrice == null) {
        break missingId;
      }

      id = R.id.upgrade_reward;
      TextView upgradeReward = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (upgradeReward == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      TextView upgradeTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new MemberUpgradeBinding((ConstraintLayout) rootView, leftLayout, upgradeDays,
          upgradeDaysUnit, upgradePrice, upgradeReward, upgradeTitle);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view instead
    // of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
