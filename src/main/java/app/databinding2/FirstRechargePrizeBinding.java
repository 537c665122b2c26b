/*
 * Binds the activity_first_recharge_prize screen: a ConstraintLayout root with a banner image, a
 * recharge button, a card, a RecyclerView, a title and a Toolbar. inflate builds the view tree and
 * hands it to bind. bind looks up the six children in a fixed order and returns a holder only when
 * all six are present; otherwise it throws, naming the first missing ID. getRoot returns the same
 * root that bind was given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvidor.natives.ivp.sdk.R;

public final class FirstRechargePrizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final MaterialButton navRecharge;

  @NonNull
  public final CardView prizeLayout;

  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final TextView prizeTitle;

  @NonNull
  public final Toolbar toolbar;

  public FirstRechargePrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull MaterialButton navRecharge, @NonNull CardView prizeLayout,
      @NonNull RecyclerView prizeList, @NonNull TextView prizeTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.navRecharge = navRecharge;
    this.prizeLayout = prizeLayout;
    this.prizeList = prizeList;
    this.prizeTitle = prizeTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the false flag keeps inflate from
    // attaching. The addView below is the one place the view joins the parent, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_first_recharge_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargePrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order banner, nav_recharge, prize_layout, prize_list, prize_title,
      // toolbar; when several are missing, only the earliest is reported.
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.nav_recharge;
      // The lookup's generic result is cast to the declared type. A view with this ID but of
      // another class fails with ClassCastException rather than the missing-view error.
      MaterialButton navRecharge = ViewBindings.findChildViewById(rootView, id);
      if (navRecharge == null) {
        break missingId;
      }

      id = R.id.prize_layout;
      CardView prizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeLayout == null) {
        break missingId;
      }

      id = R.id.prize_list;
      RecyclerView prizeList = ViewBindings.findChildViewById(rootView, id);
      if (prizeList == null) {
        break missingId;
      }

      id = R.id.prize_title;
      TextView prizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FirstRechargePrizeBinding((ConstraintLayout) rootView, banner, navRecharge,
          prizeLayout, prizeList, prizeTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
