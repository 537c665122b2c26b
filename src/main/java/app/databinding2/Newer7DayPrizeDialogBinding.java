/*
 * Binds the dialog_newer7day_prize layout: a ConstraintLayout root with a close image, a carbon
 * ImageView background, a gift icon and three text views. bind looks the six children up in order
 * and throws on the first one missing. The root is exposed twice, as rootView and rootLayout, both
 * pointing at the same object. inflate always ends in bind, so every field is set once the holder
 * exists.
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

public final class Newer7DayPrizeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Uses the carbon ImageView, unlike the other image fields here, which are
   * android.widget.ImageView.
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
   * Holds the root itself, the same view as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter close fills closeButton and root fills rootLayout. Arguments are matched by
   * position, and several share a type, so swapping two still compiles.
   */
  public Newer7DayPrizeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull carbon.widget.ImageView contentBg, @NonNull ImageView giftIcon,
      @NonNull TextView giftName, @NonNull TextView prizeTitle, @NonNull TextView prizeValue,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.closeButton = close;
    this.contentBg = contentBg;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.prizeTitle = prizeTitle;
    this.prizeValue = prizeValue;
    this.rootLayout = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Newer7DayPrizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Newer7DayPrizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_newer7day_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Newer7DayPrizeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The field is named closeButton but the view is found by the close ID, and a missing view
      // is reported under that ID.
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // No lookup is needed because the root is already at hand. This cast throws
      // ClassCastException when the root is not a ConstraintLayout, before the constructor call
      // casts it again.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new Newer7DayPrizeDialogBinding((ConstraintLayout) rootView, closeButton, contentBg,
          giftIcon, giftName, prizeTitle, prizeValue, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
