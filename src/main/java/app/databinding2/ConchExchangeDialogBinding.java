/*
 * Binds the ivp_common_conch_exchange_dlg layout to typed fields: two buy buttons, a close icon,
 * two package groups with their icons, name and price texts, and the coin and conch texts. Callers
 * use inflate or bind. bind resolves all fourteen child ids in order, then hands them, with the
 * root, to the constructor. If any id is missing, it throws instead of returning a partly filled
 * binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

/**
 * Every field is final and assigned once in the constructor. The binding only holds references to
 * views inside the inflated tree, which belongs to whoever attached or returned it.
 */
public final class ConchExchangeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buyLuckyStarButton;

  @NonNull
  public final Button buyLuckyStoneButton;

  /**
   * Found by its own id below the root, so it is a different view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView luckyStarIcon;

  @NonNull
  public final ImageView luckyStoneIcon;

  @NonNull
  public final RelativeLayout luckyStarPackage;

  @NonNull
  public final RelativeLayout luckyStonePackage;

  @NonNull
  public final TextView coinsText;

  @NonNull
  public final TextView conchText;

  @NonNull
  public final TextView luckyStarText;

  @NonNull
  public final TextView luckyStarPriceText;

  @NonNull
  public final TextView luckyStoneText;

  @NonNull
  public final TextView luckyStonePriceText;

  /**
   * The constructor takes fifteen views and maps the prefixed parameter names to the field names.
   * For example, ivClose goes to closeIcon, rlLuckyStarPackage to luckyStarPackage, and
   * tvLuckyStonePrice to luckyStonePriceText. The argument order must match the field order that
   * bind passes.
   */
  public ConchExchangeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuyLuckyStar, @NonNull Button btnBuyLuckyStone,
      @NonNull RelativeLayout container, @NonNull ImageView ivClose, @NonNull ImageView ivLuckyStar,
      @NonNull ImageView ivLuckyStone, @NonNull RelativeLayout rlLuckyStarPackage,
      @NonNull RelativeLayout rlLuckyStonePackage, @NonNull TextView tvCoins,
      @NonNull TextView tvConch, @NonNull TextView tvLuckyStar, @NonNull TextView tvLuckyStarPrice,
      @NonNull TextView tvLuckyStone, @NonNull TextView tvLuckyStonePrice) {
    this.rootView = rootView;
    this.buyLuckyStarButton = btnBuyLuckyStar;
    this.buyLuckyStoneButton = btnBuyLuckyStone;
    this.container = container;
    this.closeIcon = ivClose;
    this.luckyStarIcon = ivLuckyStar;
    this.luckyStoneIcon = ivLuckyStone;
    this.luckyStarPackage = rlLuckyStarPackage;
    this.luckyStonePackage = rlLuckyStonePackage;
    this.coinsText = tvCoins;
    this.conchText = tvConch;
    this.luckyStarText = tvLuckyStar;
    this.luckyStarPriceText = tvLuckyStarPrice;
    this.luckyStoneText = tvLuckyStone;
    this.luckyStonePriceText = tvLuckyStonePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConchExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConchExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent lends only layout params. The explicit
    // addView then attaches, which means a null parent with attachToParent set fails at addView.
    View root = inflater.inflate(R.layout.ivp_common_conch_exchange_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConchExchangeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_buy_lucky_star;
      // findChildViewById searches beneath rootView, not rootView itself. Its generic result is
      // cast on assignment, so a view found under this id but of another type throws
      // ClassCastException here rather than the missing-view error.
      Button btnBuyLuckyStar = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyLuckyStar == null) {
        break missingId;
      }

      id = R.id.btn_buy_lucky_stone;
      Button btnBuyLuckyStone = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyLuckyStone == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lucky_star;
      ImageView ivLuckyStar = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyStar == null) {
        break missingId;
      }

      id = R.id.iv_lucky_stone;
      ImageView ivLuckyStone = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyStone == null) {
        break missingId;
      }

      id = R.id.rl_lucky_star_package;
      RelativeLayout rlLuckyStarPackage = ViewBindings.findChildViewById(rootView, id);
      if (rlLuckyStarPackage == null) {
        break missingId;
      }

      id = R.id.rl_lucky_stone_package;
      RelativeLayout rlLuckyStonePackage = ViewBindings.findChildViewById(rootView, id);
      if (rlLuckyStonePackage == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_conch;
      TextView tvConch = ViewBindings.findChildViewById(rootView, id);
      if (tvConch == null) {
        break missingId;
      }

      id = R.id.tv_lucky_star;
      TextView tvLuckyStar = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyStar == null) {
        break missingId;
      }

      id = R.id.tv_lucky_star_price;
      TextView tvLuckyStarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyStarPrice == null) {
        break missingId;
      }

      id = R.id.tv_lucky_stone;
      TextView tvLuckyStone = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyStone == null) {
        break missingId;
      }

      id = R.id.tv_lucky_stone_price;
      TextView tvLuckyStonePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyStonePrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. All fourteen lookups have
      // passed by this point, so no field can be null.
      return new ConchExchangeDialogBinding((RelativeLayout) rootView, btnBuyLuckyStar,
          btnBuyLuckyStone, container, ivClose, ivLuckyStar, ivLuckyStone, rlLuckyStarPackage,
          rlLuckyStonePackage, tvCoins, tvConch, tvLuckyStar, tvLuckyStarPrice, tvLuckyStone,
          tvLuckyStonePrice);
    }
    // id still holds whichever lookup broke out first. If btn_buy_lucky_star and tv_coins are both
    // missing, only btn_buy_lucky_star is reported. getResourceName turns the int id into the
    // package-qualified id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
