/*
 * Binds the private-settings layout: a ConstraintLayout root holding two checkbox setting items
 * and a toolbar. The inflate overloads inflate the layout and route its root into bind. bind looks
 * the three children up by id in field order and stops at the first missing one with a
 * NullPointerException naming it. Otherwise it builds a binding whose fields are all non-null, and
 * getRoot returns the ConstraintLayout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.ui.SettingCheckBoxItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrivateSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both hide options are SettingCheckBoxItem. The layout must declare that class for each of
   * these ids.
   */
  @NonNull
  public final SettingCheckBoxItem hideWallGift;

  @NonNull
  public final SettingCheckBoxItem hideWallRecharge;

  /**
   * Typed as the androidx Toolbar, so the layout must use that class for the toolbar id.
   */
  @NonNull
  public final Toolbar toolbar;

  public ActivityPrivateSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingCheckBoxItem hideWallGift,
      @NonNull SettingCheckBoxItem hideWallRecharge, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.hideWallGift = hideWallGift;
    this.hideWallRecharge = hideWallRecharge;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for inflating without a parent; the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_private_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed; e.g. with
    // both checkbox items present but no toolbar, the message ends with the toolbar's resource
    // name.
    missingId: {
      id = R.id.hide_wall_gift;
      SettingCheckBoxItem hideWallGift = ViewBindings.findChildViewById(rootView, R.id.hide_wall_gift);
      if (hideWallGift == null) {
        break missingId;
      }

      id = R.id.hide_wall_recharge;
      SettingCheckBoxItem hideWallRecharge = ViewBindings.findChildViewById(rootView, R.id.hide_wall_recharge);
      if (hideWallRecharge == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPrivateSettingBinding((ConstraintLayout) rootView, hideWallGift,
          hideWallRecharge, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
