/*
 * Binds the dialog_limited_task_prize layout, holding its ConstraintLayout root plus six children:
 * a close image, a content background, a gift icon, and three text views for gift name, gift value
 * and title. bind looks up the children in declaration order and stops at the first missing id.
 * The inflate overloads inflate detached, attach on request and then call bind.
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

public final class LimitedTaskPrizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as the imported carbon.widget.ImageView rather than android.widget.ImageView. The view
   * with this id in the layout must be that class or a subclass, or assigning the lookup's result
   * fails with ClassCastException.
   */
  @NonNull
  public final carbon.widget.ImageView contentBg;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftValue;

  @NonNull
  public final TextView prizeTitle;

  public LimitedTaskPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull carbon.widget.ImageView contentBg, @NonNull ImageView giftIcon, @NonNull TextView giftName,
      @NonNull TextView giftValue, @NonNull TextView prizeTitle) {
    this.rootView = rootView;
    this.close = close;
    this.contentBg = contentBg;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftValue = giftValue;
    this.prizeTitle = prizeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedTaskPrizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_bg;
      // The generic findChildViewById infers carbon.widget.ImageView from this declaration, so the
      // type check happens on assignment, not inside the lookup.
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

      id = R.id.gift_value;
      TextView giftValue = ViewBindings.findChildViewById(rootView, id);
      if (giftValue == null) {
        break missingId;
      }

      id = R.id.prize_title;
      TextView prizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above breaks out on null.
      return new LimitedTaskPrizeBinding((ConstraintLayout) rootView, close, contentBg, giftIcon,
          giftName, giftValue, prizeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LimitedTaskPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitedTaskPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from the parent, while
    // attachToRoot false keeps the root detached.
    View root = inflater.inflate(R.layout.dialog_limited_task_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
