/*
 * Binds an icon and two TextViews from R.layout.item_profile_gift, whose root is a
 * ConstraintLayout. bind looks up item_profile_gift_icon, item_profile_gift_name and
 * item_profile_gift_num and stores them under the shorter field names icon, name and num. inflate
 * only creates the tree and delegates to bind.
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

import com.welvidor.natives.ivp.sdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProfileGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  /**
   * Parameter names follow the layout ids while the fields are icon, name and num; the argument
   * order icon, name, num must match the assignments below.
   */
  public ItemProfileGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemProfileGiftIcon, @NonNull TextView itemProfileGiftName,
      @NonNull TextView itemProfileGiftNum) {
    this.rootView = rootView;
    this.icon = itemProfileGiftIcon;
    this.name = itemProfileGiftName;
    this.num = itemProfileGiftNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but not attached; when attachToParent
    // is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_profile_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first failing lookup exits the block, so if both the name and num ids are absent the
      // error message names item_profile_gift_name.
      id = R.id.item_profile_gift_icon;
      ImageView itemProfileGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileGiftIcon == null) {
        break missingId;
      }

      id = R.id.item_profile_gift_name;
      TextView itemProfileGiftName = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileGiftName == null) {
        break missingId;
      }

      id = R.id.item_profile_gift_num;
      TextView itemProfileGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileGiftNum == null) {
        break missingId;
      }

      return new ItemProfileGiftBinding((ConstraintLayout) rootView, itemProfileGiftIcon,
          itemProfileGiftName, itemProfileGiftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
