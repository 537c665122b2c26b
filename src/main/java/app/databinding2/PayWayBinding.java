/*
 * Binds the view_pay_way layout, whose root is the carbon library's ConstraintLayout rather than
 * the androidx one. Fields cover a discount text, an icon, a mask view, a name text and a selected
 * icon. inflate hands the new tree to bind, which resolves the five child ids and then builds the
 * binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;

import com.welvidor.natives.ivp.sdk.R;

public final class PayWayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView payIcon;

  /**
   * Typed as a plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View payMask;

  @NonNull
  public final TextView payNameText;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Holds the same object as rootView, because bind takes it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout payWayRoot;

  /**
   * Maps payDiscount to discountText, payName to payNameText, and paySelectedIcon to selectedIcon.
   * The first and last parameters are expected to be the same root view.
   */
  public PayWayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView payDiscount,
      @NonNull ImageView payIcon, @NonNull View payMask, @NonNull TextView payName,
      @NonNull ImageView paySelectedIcon, @NonNull ConstraintLayout payWayRoot) {
    this.rootView = rootView;
    this.discountText = payDiscount;
    this.payIcon = payIcon;
    this.payMask = payMask;
    this.payNameText = payName;
    this.selectedIcon = paySelectedIcon;
    this.payWayRoot = payWayRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attaching keeps parent only as a source of layout params. The addView
    // below then attaches, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.view_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.pay_discount;
      TextView payDiscount = ViewBindings.findChildViewById(rootView, id);
      if (payDiscount == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_mask;
      View payMask = ViewBindings.findChildViewById(rootView, id);
      if (payMask == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.pay_selected_icon;
      ImageView paySelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (paySelectedIcon == null) {
        break missingId;
      }

      // The root view is taken by cast, not by id lookup, because findChildViewById searches only
      // beneath rootView and would never return the root itself.
      ConstraintLayout payWayRoot = (ConstraintLayout) rootView;

      return new PayWayBinding((ConstraintLayout) rootView, payDiscount, payIcon, payMask, payName,
          paySelectedIcon, payWayRoot);
    }
    // Reached only after a failed lookup; id is the first absent child in order, e.g. pay_mask
    // when discount and icon exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
