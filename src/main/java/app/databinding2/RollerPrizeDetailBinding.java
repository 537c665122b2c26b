/*
 * Gives typed access to the dialog_roller_prize_detail layout: a close ImageView, a
 * carbon.widget.ImageView background, a gift icon, three TextViews and the ConstraintLayout root.
 * inflate creates the view unattached, adds it to the parent when asked, then bind resolves six
 * children in a fixed order. The first missing child stops the search, and its resource name goes
 * into a NullPointerException. A successful bind returns a binding whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvidor.natives.ivp.sdk.R;

public final class RollerPrizeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Declared as carbon.widget.ImageView, so the view with id content_bg must be that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final carbon.widget.ImageView contentBg;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView prizeTitle;

  @NonNull
  public final TextView prizeValue;

  /**
   * Refers to the same object as rootView; bind casts the root view once for each field.
   */
  @NonNull
  public final ConstraintLayout root;

  public RollerPrizeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull carbon.widget.ImageView contentBg, @NonNull ImageView giftIcon,
      @NonNull TextView giftName, @NonNull TextView prizeTitle, @NonNull TextView prizeValue,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.close = close;
    this.contentBg = contentBg;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.prizeTitle = prizeTitle;
    this.prizeValue = prizeValue;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollerPrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollerPrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and calling addView separately means bind always receives the
    // layout's own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_roller_prize_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollerPrizeDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_bg;
      carbon.widget.ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.prize_title;
      TextView prizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      id = R.id.prize_value;
      TextView prizeValue = ViewBindings.findChildViewById(rootView, id);
      if (prizeValue == null) {
        break missingId;
      }

      // Casting without a check means a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RollerPrizeDetailBinding((ConstraintLayout) rootView, close, contentBg, giftIcon,
          giftName, prizeTitle, prizeValue, root);
    }
    // Reached only by a break, so id holds the lookup that returned null; for example, gift_icon
    // if close and content_bg were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
