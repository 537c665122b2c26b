/*
 * View binding for a conversation list item. inflate loads the item layout unattached, adds it to
 * the parent only on request, and passes the root to bind. bind resolves six children by id, in
 * order: avatar, fate tag, member badge, message, nickname and unread count. It then wraps them
 * with the ConstraintLayout root. The first child not found stops the lookup, and a
 * NullPointerException names its resource.
 */
package app.databinding3;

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

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.widget.MemberBadge;

public final class ItemFateConversationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView fateTag;

  @NonNull
  public final MemberBadge memberBadge;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView unreadCount;

  /**
   * Each argument is stored in the field of the same name, and the root is kept for getRoot.
   */
  public ItemFateConversationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView fateTag, @NonNull MemberBadge memberBadge, @NonNull TextView message,
      @NonNull TextView nickname, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fateTag = fateTag;
    this.memberBadge = memberBadge;
    this.message = message;
    this.nickname = nickname;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root returned here is the ConstraintLayout that bind cast from the inflated view.
    return rootView;
  }

  @NonNull
  public static ItemFateConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the caller attaches the item, for example inside a list
    // adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false here and done by hand below; attachToParent set to true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_fate_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFateConversationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves the id of the view
    // that was not found.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fate_tag;
      ImageView fateTag = ViewBindings.findChildViewById(rootView, id);
      if (fateTag == null) {
        break missingId;
      }

      // The member badge id comes from com.faceunity.nama.R, so the lookup depends on that
      // constant matching the id used in the inflated layout.
      id = com.faceunity.nama.R.id.member_badge;
      MemberBadge memberBadge = ViewBindings.findChildViewById(rootView, id);
      if (memberBadge == null) {
        break missingId;
      }

      // The message id comes from carbon.R, and the same dependence applies to it.
      id = carbon.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ItemFateConversationBinding((ConstraintLayout) rootView, avatar, fateTag,
          memberBadge, message, nickname, unreadCount);
    }
    // getResourceName converts the failed id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
