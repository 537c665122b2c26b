/*
 * Binds the view_recharge_item layout: one recharge option with amount, unit and gold texts, a
 * background, a gold icon, a selection marker and a Guideline. bind resolves nine children by ID
 * in a fixed order and takes the ConstraintLayout root itself as rechargeItemRoot. It builds the
 * holder only when every lookup succeeds; the first missing ID ends the search with an exception.
 * inflate always ends in bind, so the holder's fields are never null. The imported carbon
 * ImageView is used for the background, and android.widget.ImageView for the icon and selection
 * marker.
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

public final class RechargeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the et_item_recharge ID but held as a TextView.
   */
  @NonNull
  public final TextView itemRecharge;

  /**
   * A Guideline is a positioning helper inside the ConstraintLayout; it is still required, so a
   * layout without it fails to bind.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final ImageView itemRechargeBackground;

  @NonNull
  public final android.widget.ImageView itemRechargeGoldIcon;

  @NonNull
  public final TextView itemRechargeGoldUnit;

  @NonNull
  public final android.widget.ImageView itemRechargeSelected;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rechargeItemRoot;

  @NonNull
  public final TextView tvItemRechargeAmount;

  @NonNull
  public final TextView tvItemRechargeGoldNum;

  @NonNull
  public final TextView tvItemRechargeUnit;

  /**
   * Several parameters share the TextView type, so swapping two arguments compiles yet puts views
   * in the wrong fields. The names map etItemRecharge to itemRecharge, itemRechargeBg to
   * itemRechargeBackground and ivItemRechargeSelected to itemRechargeSelected.
   */
  public RechargeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etItemRecharge,
      @NonNull androidx.constraintlayout.widget.Guideline guideline,
      @NonNull ImageView itemRechargeBg,
      @NonNull android.widget.ImageView itemRechargeGoldIcon,
      @NonNull TextView itemRechargeGoldUnit,
      @NonNull android.widget.ImageView ivItemRechargeSelected,
      @NonNull ConstraintLayout rootRechargeItem, @NonNull TextView tvItemRechargeAmount,
      @NonNull TextView tvItemRechargeGoldNum, @NonNull TextView tvItemRechargeUnit) {
    this.rootView = rootView;
    this.itemRecharge = etItemRecharge;
    this.guideline = guideline;
    this.itemRechargeBackground = itemRechargeBg;
    this.itemRechargeGoldIcon = itemRechargeGoldIcon;
    this.itemRechargeGoldUnit = itemRechargeGoldUnit;
    this.itemRechargeSelected = ivItemRechargeSelected;
    this.rechargeItemRoot = rootRechargeItem;
    this.tvItemRechargeAmount = tvItemRechargeAmount;
    this.tvItemRechargeGoldNum = tvItemRechargeGoldNum;
    this.tvItemRechargeUnit = tvItemRechargeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached; when attachToParent is true, addView attaches the view and parent
    // must not be null.
    View root = inflater.inflate(R.layout.view_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.et_item_recharge;
      TextView itemRecharge = ViewBindings.findChildViewById(rootView, id);
      if (itemRecharge == null) {
        break missingId;
      }

      id = R.id.guideline;
      androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.item_recharge_bg;
      ImageView itemRechargeBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeBackground == null) {
        break missingId;
      }

      id = R.id.item_recharge_gold_icon;
      android.widget.ImageView itemRechargeGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeGoldIcon == null) {
        break missingId;
      }

      id = R.id.item_recharge_gold_unit;
      TextView itemRechargeGoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeGoldUnit == null) {
        break missingId;
      }

      id = R.id.iv_item_recharge_selected;
      android.widget.ImageView itemRechargeSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeSelected == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the three tv_ lookups run, so a missing tv_ view is then
      // never reported.
      ConstraintLayout rechargeItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_item_recharge_amount;
      TextView tvItemRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_recharge_gold_num;
      TextView tvItemRechargeGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRechargeGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_item_recharge_unit;
      TextView tvItemRechargeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRechargeUnit == null) {
        break missingId;
      }

      // For example, if every view but tv_item_recharge_unit is found, id holds that ID at the
      // break and the thrown message names it.
      return new RechargeItemBinding((ConstraintLayout) rootView, itemRecharge, guideline,
          itemRechargeBackground, itemRechargeGoldIcon, itemRechargeGoldUnit, itemRechargeSelected,
          rechargeItemRoot, tvItemRechargeAmount, tvItemRechargeGoldNum, tvItemRechargeUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
