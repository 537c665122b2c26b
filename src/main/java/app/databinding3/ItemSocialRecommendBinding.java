/*
 * View binding for a social recommendation list item with six required children: an AuthBadge, an
 * avatar image, a call button, two text views and the wx_gift_icon image. bind resolves them one
 * by one and throws at the first missing one. inflate creates the item from item_social_recommend
 * and passes it through bind. auth_badge comes from the imported R class, and every other id comes
 * from the fully qualified app R class.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.faceunity.nama.R;
import com.welvidor.ivp.core.widget.AuthBadge;

public final class ItemSocialRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AuthBadge authBadge;

  /**
   * This is the carbon ImageView imported above, while wxGiftIcon is the platform ImageView, so
   * the two fields hold different classes.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView onlineStatus;

  /**
   * Written with its full name because the short name ImageView already refers to the imported
   * carbon class.
   */
  @NonNull
  public final android.widget.ImageView wxGiftIcon;

  public ItemSocialRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull AuthBadge authBadge,
      @NonNull ImageView avatar, @NonNull ImageButton call, @NonNull TextView nickname,
      @NonNull TextView onlineStatus, @NonNull android.widget.ImageView wxGiftIcon) {
    this.root = rootView;
    this.authBadge = authBadge;
    this.avatar = avatar;
    this.callButton = call;
    this.nickname = nickname;
    this.onlineStatus = onlineStatus;
    this.wxGiftIcon = wxGiftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSocialRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from the app's R class, not from the imported one.
    View root = inflater.inflate(com.chuliao.chuliao.R.layout.item_social_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialRecommendBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This is the only id here read from the imported R class; changing that import changes
      // which id is searched for.
      id = R.id.auth_badge;
      AuthBadge authBadge = ViewBindings.findChildViewById(rootView, R.id.auth_badge);
      if (authBadge == null) {
        break missingId;
      }

      id = com.chuliao.chuliao.R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, com.chuliao.chuliao.R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = com.chuliao.chuliao.R.id.call;
      // Stored in the field callButton, although the local variable follows the view id.
      ImageButton call = ViewBindings.findChildViewById(rootView, com.chuliao.chuliao.R.id.call);
      if (call == null) {
        break missingId;
      }

      id = com.chuliao.chuliao.R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, com.chuliao.chuliao.R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      id = com.chuliao.chuliao.R.id.online_status;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, com.chuliao.chuliao.R.id.online_status);
      if (onlineStatus == null) {
        break missingId;
      }

      id = com.chuliao.chuliao.R.id.wx_gift_icon;
      android.widget.ImageView wxGiftIcon = ViewBindings.findChildViewById(rootView, com.chuliao.chuliao.R.id.wx_gift_icon);
      if (wxGiftIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups passed; the root is cast to ConstraintLayout.
      return new ItemSocialRecommendBinding((ConstraintLayout) rootView, authBadge, avatar, call,
          nickname, onlineStatus, wxGiftIcon);
    }
    // The saved id may come from either R class; getResourceName resolves it through the root
    // view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
