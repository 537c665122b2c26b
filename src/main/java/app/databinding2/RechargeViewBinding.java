/*
 * Binds the view_recharge layout, whose root is a ScrollView, to a holder. It holds a charge
 * button, discount and VIP texts, a PayWayGroup, a payment RecyclerView, a title, a carbon
 * ImageView banner and a carbon ConstraintLayout. Both inflate overloads pass through bind, which
 * looks up eight children in order and throws on the first one absent. Callers therefore get
 * either a fully populated holder or an exception.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.welvidor.natives.ivp.common.pay.PayWayGroup;
import com.welvidor.natives.ivp.sdk.R;

public final class RechargeViewBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type rather than a ConstraintLayout as in
   * the item bindings.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton chargeNowButton;

  @NonNull
  public final TextView discountTip;

  @NonNull
  public final PayWayGroup payLayout;

  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final TextView payWayTitle;

  @NonNull
  public final ImageView rechargeBanner;

  /**
   * Typed as the carbon ConstraintLayout imported above, not the androidx one.
   */
  @NonNull
  public final ConstraintLayout rlAward;

  @NonNull
  public final TextView vipTip;

  /**
   * The parameter btnChargeImmediately is stored in chargeNowButton. Arguments are matched by
   * position, and several share the TextView type.
   */
  public RechargeViewBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnChargeImmediately,
      @NonNull TextView discountTip, @NonNull PayWayGroup payLayout, @NonNull RecyclerView payList,
      @NonNull TextView payWayTitle, @NonNull ImageView rechargeBanner,
      @NonNull ConstraintLayout rlAward, @NonNull TextView vipTip) {
    this.rootView = rootView;
    this.chargeNowButton = btnChargeImmediately;
    this.discountTip = discountTip;
    this.payLayout = payLayout;
    this.payList = payList;
    this.payWayTitle = payWayTitle;
    this.rechargeBanner = rechargeBanner;
    this.rlAward = rlAward;
    this.vipTip = vipTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the view when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The field name differs from the ID: the button is found by btn_charge_immediately, and
      // that ID is what a missing-view message reports.
      id = R.id.btn_charge_immediately;
      MaterialButton chargeNowButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeNowButton == null) {
        break missingId;
      }

      id = R.id.discount_tip;
      TextView discountTip = ViewBindings.findChildViewById(rootView, id);
      if (discountTip == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      PayWayGroup payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_list;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.pay_way_title;
      TextView payWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (payWayTitle == null) {
        break missingId;
      }

      id = R.id.recharge_banner;
      ImageView rechargeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBanner == null) {
        break missingId;
      }

      id = R.id.rl_award;
      // Resolved as the carbon ConstraintLayout, so a view of another class carrying rl_award
      // fails with ClassCastException rather than the missing-view error.
      ConstraintLayout rlAward = ViewBindings.findChildViewById(rootView, id);
      if (rlAward == null) {
        break missingId;
      }

      id = R.id.vip_tip;
      TextView vipTip = ViewBindings.findChildViewById(rootView, id);
      if (vipTip == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all eight lookups pass, so a missing child is reported
      // before a wrong root type would be.
      return new RechargeViewBinding((ScrollView) rootView, chargeNowButton, discountTip,
          payLayout, payList, payWayTitle, rechargeBanner, rlAward, vipTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
