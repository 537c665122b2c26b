/*
 * Wraps the item_sign_in layout: a ConstraintLayout root with an amount text, a background image,
 * a day label and an icon. inflateView inflates and defers to bindView, which finds the four
 * children by id in declaration order and throws a NullPointerException naming the first one
 * absent. The imported TextView is Android's while the imported ImageView is the carbon.widget
 * one, so the other variant of each is written fully qualified in fields, parameters and locals.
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

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final carbon.widget.TextView itemDay;

  @NonNull
  public final android.widget.ImageView itemIcon;

  public ItemSignInBinding(@NonNull ConstraintLayout root, @NonNull TextView itemAmount,
      @NonNull ImageView itemBg, @NonNull carbon.widget.TextView itemDay,
      @NonNull android.widget.ImageView itemIcon) {
    this.root = root;
    this.itemAmount = itemAmount;
    this.itemBg = itemBg;
    this.itemDay = itemDay;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSignInBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachment happens only through addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemSignInBinding bindView(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it holding the id that failed; e.g. a
      // layout without item_day throws with R.id.item_day's name and item_icon is never searched.
      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_day;
      carbon.widget.TextView itemDay = ViewBindings.findChildViewById(rootView, id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_icon;
      android.widget.ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The cast assumes the root is the androidx ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemSignInBinding((ConstraintLayout) rootView, itemAmount, itemBg, itemDay, itemIcon);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
