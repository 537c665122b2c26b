/*
 * Wraps item_social_recharge: a carbon.widget ConstraintLayout root with three text fields, a coin
 * icon, a background image and a tag label. inflateView inflates the layout and forwards the root
 * to bindView, which looks up all six children by id in a fixed order and constructs the binding
 * only when each is present. Lookup stops at the first absent child and throws a
 * NullPointerException naming it. Android TextView and ImageView are imported, and the
 * carbon.widget variants are written fully qualified.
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

public final class SocialRechargeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView additional;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final carbon.widget.ImageView rechargeItemBg;

  /**
   * This field is a view found by R.id.tag and has nothing to do with the getTag and setTag values
   * of root.
   */
  @NonNull
  public final carbon.widget.TextView tag;

  public SocialRechargeItemBinding(@NonNull ConstraintLayout root, @NonNull TextView additional,
      @NonNull TextView amount, @NonNull TextView coin, @NonNull ImageView coinIcon,
      @NonNull carbon.widget.ImageView rechargeItemBg, @NonNull carbon.widget.TextView tag) {
    this.root = root;
    this.additional = additional;
    this.amount = amount;
    this.coin = coin;
    this.coinIcon = coinIcon;
    this.rechargeItemBg = rechargeItemBg;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SocialRechargeItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static SocialRechargeItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attachment to addView below, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_social_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static SocialRechargeItemBinding bindView(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it names the child that failed; e.g.
      // if coin_icon is missing the message names R.id.coin_icon and recharge_item_bg and tag are
      // never searched.
      id = R.id.additional;
      TextView additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_icon;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.recharge_item_bg;
      carbon.widget.ImageView rechargeItemBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeItemBg == null) {
        break missingId;
      }

      id = R.id.tag;
      carbon.widget.TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast requires the carbon.widget ConstraintLayout, not the androidx one; any other root
      // type throws ClassCastException.
      return new SocialRechargeItemBinding((ConstraintLayout) rootView, additional, amount, coin,
          coinIcon, rechargeItemBg, tag);
    }
    // getResourceName converts the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
