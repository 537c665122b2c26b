/*
 * Gives typed access to the 24 child views of the item_social_state layout and to its root; it is
 * a plain view binding, so no values are bound automatically. inflate builds the tree and calls
 * bind, which looks up every child by id in a fixed order. bind stops at the first absent child
 * and throws with its resource name; otherwise it passes all views to the constructor in
 * declaration order. Callers then read the public final fields and getRoot.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.widget.NoTouchRecyclerView;
import com.welvidor.ivp.core.widget.UserInfoChipGroup;
import com.welvidor.natives.ivp.widget.StateAudioPlayView;

public final class ItemRalsaNiaBinding implements ViewBinding {
  /**
   * The root's ConstraintLayout is the imported library class, not the androidx one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton chatOrGreet;

  @NonNull
  public final FragmentContainerView commentFragmentContainer;

  @NonNull
  public final NoTouchRecyclerView commentList;

  @NonNull
  public final View divider;

  /**
   * Also the imported library ImageView, unlike itemStateMore and wxGiftIcon, which are
   * android.widget.ImageView; bind looks up each one with the matching type.
   */
  @NonNull
  public final ImageView itemStateAvatar;

  @NonNull
  public final UserInfoChipGroup itemStateChipGroup;

  @NonNull
  public final TextView itemStateComment;

  @NonNull
  public final NoTouchRecyclerView itemStateGalleryList;

  @NonNull
  public final TextView itemStateLike;

  @NonNull
  public final android.widget.ImageView itemStateMore;

  @NonNull
  public final TextView itemStateNickname;

  @NonNull
  public final TextView itemStateStatus;

  @NonNull
  public final TextView itemStateText;

  @NonNull
  public final TextView itemStateTime;

  @NonNull
  public final TextView itemStateTimeTop;

  @NonNull
  public final ConstraintLayout likeCommentDetailLayout;

  @NonNull
  public final TextView likeDetail;

  @NonNull
  public final TextView mineAuthStatus;

  @NonNull
  public final TextView moreComment;

  @NonNull
  public final TextView moreLike;

  /**
   * Written with the full androidx package because the simple name ConstraintLayout in this class
   * means the imported library type.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topStartGroup;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references rather
   * than holding children itself.
   */
  @NonNull
  public final Group userInfoGroup;

  @NonNull
  public final StateAudioPlayView voicePlayView;

  @NonNull
  public final android.widget.ImageView wxGiftIcon;

  /**
   * Parameters follow the field order; since many are consecutive TextViews, swapping two
   * arguments still compiles but binds the wrong views.
   */
  public ItemRalsaNiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton chatOrGreet, @NonNull FragmentContainerView commentFragmentContainer,
      @NonNull NoTouchRecyclerView commentList, @NonNull View divider,
      @NonNull ImageView itemStateAvatar, @NonNull UserInfoChipGroup itemStateChipGroup,
      @NonNull TextView itemStateComment, @NonNull NoTouchRecyclerView itemStateGalleryList,
      @NonNull TextView itemStateLike, @NonNull android.widget.ImageView itemStateMore,
      @NonNull TextView itemStateNickname, @NonNull TextView itemStateStatus,
      @NonNull TextView itemStateText, @NonNull TextView itemStateTime,
      @NonNull TextView itemStateTimeTop, @NonNull ConstraintLayout likeCommentDetailLayout,
      @NonNull TextView likeDetail, @NonNull TextView mineAuthStatus, @NonNull TextView moreComment,
      @NonNull TextView moreLike,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout topStartGroup,
      @NonNull Group userInfoGroup, @NonNull StateAudioPlayView voicePlayView,
      @NonNull android.widget.ImageView wxGiftIcon) {
    this.rootView = rootView;
    this.chatOrGreet = chatOrGreet;
    this.commentFragmentContainer = commentFragmentContainer;
    this.commentList = commentList;
    this.divider = divider;
    this.itemStateAvatar = itemStateAvatar;
    this.itemStateChipGroup = itemStateChipGroup;
    this.itemStateComment = itemStateComment;
    this.itemStateGalleryList = itemStateGalleryList;
    this.itemStateLike = itemStateLike;
    this.itemStateMore = itemStateMore;
    this.itemStateNickname = itemStateNickname;
    this.itemStateStatus = itemStateStatus;
    this.itemStateText = itemStateText;
    this.itemStateTime = itemStateTime;
    this.itemStateTimeTop = itemStateTimeTop;
    this.likeCommentDetailLayout = likeCommentDetailLayout;
    this.likeDetail = likeDetail;
    this.mineAuthStatus = mineAuthStatus;
    this.moreComment = moreComment;
    this.moreLike = moreLike;
    this.topStartGroup = topStartGroup;
    this.userInfoGroup = userInfoGroup;
    this.voicePlayView = voicePlayView;
    this.wxGiftIcon = wxGiftIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRalsaNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRalsaNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social_state, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the inflated view is already
      // attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRalsaNiaBinding bind(@NonNull View rootView) {
    int id;
    // One shared id variable and a labeled block serve every lookup: any null result breaks out
    // with id naming that view.
    missingId: {
      id = R.id.chat_or_greet;
      // findChildViewById returns the view cast to the assigned type, so a chat_or_greet view that
      // is not an ImageButton throws ClassCastException here rather than the missing-view
      // exception.
      ImageButton chatOrGreet = ViewBindings.findChildViewById(rootView, id);
      if (chatOrGreet == null) {
        break missingId;
      }

      id = R.id.comment_fragment_container;
      FragmentContainerView commentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.comment_list;
      NoTouchRecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.divider;
      // Taken as a plain View, so this lookup fails only when the id is absent, whatever the view
      // type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_state_avatar;
      ImageView itemStateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemStateAvatar == null) {
        break missingId;
      }

      id = R.id.item_state_chip_group;
      UserInfoChipGroup itemStateChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemStateChipGroup == null) {
        break missingId;
      }

      id = R.id.item_state_comment;
      TextView itemStateComment = ViewBindings.findChildViewById(rootView, id);
      if (itemStateComment == null) {
        break missingId;
      }

      id = R.id.item_state_gallery_list;
      NoTouchRecyclerView itemStateGalleryList = ViewBindings.findChildViewById(rootView, id);
      if (itemStateGalleryList == null) {
        break missingId;
      }

      id = R.id.item_state_like;
      TextView itemStateLike = ViewBindings.findChildViewById(rootView, id);
      if (itemStateLike == null) {
        break missingId;
      }

      id = R.id.item_state_more;
      // android.widget.ImageView is written out because the simple name ImageView here means the
      // library type used for the avatar.
      android.widget.ImageView itemStateMore = ViewBindings.findChildViewById(rootView, id);
      if (itemStateMore == null) {
        break missingId;
      }

      id = R.id.item_state_nickname;
      TextView itemStateNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemStateNickname == null) {
        break missingId;
      }

      id = R.id.item_state_status;
      TextView itemStateStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStateStatus == null) {
        break missingId;
      }

      id = R.id.item_state_text;
      TextView itemStateText = ViewBindings.findChildViewById(rootView, id);
      if (itemStateText == null) {
        break missingId;
      }

      id = R.id.item_state_time;
      TextView itemStateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemStateTime == null) {
        break missingId;
      }

      id = R.id.item_state_time_top;
      TextView itemStateTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (itemStateTimeTop == null) {
        break missingId;
      }

      id = R.id.like_comment_detail_layout;
      // Looked up as the imported library ConstraintLayout, the same type as the root.
      ConstraintLayout likeCommentDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeCommentDetailLayout == null) {
        break missingId;
      }

      id = R.id.like_detail;
      TextView likeDetail = ViewBindings.findChildViewById(rootView, id);
      if (likeDetail == null) {
        break missingId;
      }

      id = R.id.mine_auth_status;
      TextView mineAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (mineAuthStatus == null) {
        break missingId;
      }

      id = R.id.more_comment;
      TextView moreComment = ViewBindings.findChildViewById(rootView, id);
      if (moreComment == null) {
        break missingId;
      }

      id = R.id.more_like;
      TextView moreLike = ViewBindings.findChildViewById(rootView, id);
      if (moreLike == null) {
        break missingId;
      }

      id = R.id.top_start_group;
      // The full package name is needed here too, since ConstraintLayout alone means the library
      // class.
      androidx.constraintlayout.widget.ConstraintLayout topStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (topStartGroup == null) {
        break missingId;
      }

      id = R.id.user_info_group;
      Group userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.voice_play_view;
      StateAudioPlayView voicePlayView = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayView == null) {
        break missingId;
      }

      id = R.id.wx_gift_icon;
      // This is the last required lookup; reaching the return means all 24 children were found.
      android.widget.ImageView wxGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxGiftIcon == null) {
        break missingId;
      }

      // rootView is cast to the library ConstraintLayout; a different root type throws
      // ClassCastException even after every child lookup has passed.
      return new ItemRalsaNiaBinding((ConstraintLayout) rootView, chatOrGreet,
          commentFragmentContainer, commentList, divider, itemStateAvatar, itemStateChipGroup,
          itemStateComment, itemStateGalleryList, itemStateLike, itemStateMore, itemStateNickname,
          itemStateStatus, itemStateText, itemStateTime, itemStateTimeTop, likeCommentDetailLayout,
          likeDetail, mineAuthStatus, moreComment, moreLike, topStartGroup, userInfoGroup,
          voicePlayView, wxGiftIcon);
    }
    // Example: if the layout lacked more_like, the lookups up to moreComment would succeed, id
    // would then be set to R.id.more_like and the block would break, so the message names
    // more_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
