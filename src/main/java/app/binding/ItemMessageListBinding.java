/*
 * Holds typed references to every required child view of the item_message_list layout, so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds an instance only when all of
 * them are present. Otherwise it throws, naming the first id it could not find. Once built, an
 * instance's references are final, so each instance stays tied to the one view tree it was bound
 * to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.welvidor.rongim.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Meets the ViewBinding contract through getRoot. Within this class, instances are created only in
 * bind, which hands the constructor views it has already checked for null.
 */
public final class ItemMessageListBinding implements ViewBinding {
  /**
   * The root of the bound tree and the value getRoot returns. bind casts its argument to
   * ConstraintLayout before storing it, so a root of any other type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTime;

  /**
   * Fields with the mine prefix and fields with the peer prefix form two parallel sets from the
   * same layout. Both sets are bound at once, so every instance carries references to all of them
   * whichever ones a caller later uses.
   */
  @NonNull
  public final ConstraintLayout mineAvatarLayout;

  @NonNull
  public final ConstraintLayout mineContainer;

  @NonNull
  public final TextView mineGifEarning;

  @NonNull
  public final ConstraintLayout mineGiftLayout;

  @NonNull
  public final TextView mineGiftName;

  /**
   * The declared type of each field must match the class the layout uses for that id, because the
   * lookup result is cast to it. Here that is the carbon TextView, while the unqualified TextView
   * in this class is android.widget.TextView.
   */
  @NonNull
  public final carbon.widget.TextView mineGiftStatus;

  @NonNull
  public final TextView mineGiftTitle;

  /**
   * The unqualified ImageView resolves to carbon.widget.ImageView through the import. Fields
   * declared as android.widget.ImageView, such as mineMessageAvatar, use the platform class. Check
   * which one a field uses before changing its type or the code that handles it.
   */
  @NonNull
  public final ImageView mineImage;

  @NonNull
  public final TextView mineImageEarning;

  @NonNull
  public final ProgressBar mineImageLoading;

  @NonNull
  public final android.widget.ImageView mineMessageAvatar;

  /**
   * Typed as the svgaplayer library's SVGAImageView rather than a plain image view, so callers can
   * drive it through that library's API.
   */
  @NonNull
  public final SVGAImageView mineMessageAvatarBorder;

  @NonNull
  public final FrameLayout mineMessageContainer;

  @NonNull
  public final TextView mineMessageContent;

  @NonNull
  public final ImageView mineMessageGift;

  @NonNull
  public final carbon.widget.TextView mineRetry;

  /**
   * Uses the carbon ConstraintLayout, not the androidx ConstraintLayout used by the root and by
   * containers such as mineContainer. The two share a simple name and differ only by package.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout mineStateContainer;

  @NonNull
  public final ImageView mineStateImage;

  @NonNull
  public final TextView mineStateMsg;

  @NonNull
  public final android.widget.ImageView mineStatePlay;

  @NonNull
  public final TextView mineStateText;

  @NonNull
  public final carbon.widget.FrameLayout mineStateVoice;

  @NonNull
  public final TextView mineTextEarning;

  @NonNull
  public final carbon.widget.FrameLayout mineVideoContainer;

  @NonNull
  public final android.widget.ImageView mineVideoCover;

  @NonNull
  public final TextView mineVideoEarning;

  @NonNull
  public final ProgressBar mineVideoLoading;

  @NonNull
  public final android.widget.ImageView mineVideoPlay;

  @NonNull
  public final android.widget.ImageView mineVipEmotion;

  /**
   * mineVoiceContainer is a RelativeLayout while its counterpart peerVoiceContainer is a
   * LinearLayout. Their nearest shared type is therefore ViewGroup, and code treating both sides
   * alike cannot use a narrower reference.
   */
  @NonNull
  public final RelativeLayout mineVoiceContainer;

  @NonNull
  public final TextView mineVoiceDuration;

  @NonNull
  public final TextView mineVoiceEarning;

  @NonNull
  public final android.widget.ImageView mineVoiceIcon;

  @NonNull
  public final android.widget.ImageView mineWxGiftIcon;

  @NonNull
  public final ConstraintLayout peerAvatarLayout;

  @NonNull
  public final ConstraintLayout peerContainer;

  @NonNull
  public final ConstraintLayout peerContentLayout;

  @NonNull
  public final android.widget.ImageView peerEarningIcon;

  @NonNull
  public final carbon.widget.TextView peerGiftEarning;

  @NonNull
  public final ImageView peerGiftIcon;

  @NonNull
  public final ConstraintLayout peerGiftLayout;

  @NonNull
  public final TextView peerGiftName;

  /**
   * peerGiftStatus is a MaterialButton whereas mineGiftStatus is a carbon TextView. The two status
   * views therefore expose different APIs and cannot be handled through one field of either type.
   */
  @NonNull
  public final MaterialButton peerGiftStatus;

  @NonNull
  public final TextView peerGiftTitle;

  @NonNull
  public final ImageView peerImage;

  @NonNull
  public final android.widget.ImageView peerMessageAvatar;

  @NonNull
  public final SVGAImageView peerMessageAvatarBorder;

  @NonNull
  public final FrameLayout peerMessageContainer;

  @NonNull
  public final TextView peerMessageContent;

  @NonNull
  public final carbon.widget.ConstraintLayout peerStateContainer;

  @NonNull
  public final ImageView peerStateImage;

  @NonNull
  public final TextView peerStateMsg;

  @NonNull
  public final android.widget.ImageView peerStatePlay;

  @NonNull
  public final TextView peerStateText;

  @NonNull
  public final carbon.widget.FrameLayout peerStateVoice;

  @NonNull
  public final carbon.widget.FrameLayout peerVideoContainer;

  @NonNull
  public final android.widget.ImageView peerVideoCover;

  @NonNull
  public final android.widget.ImageView peerVideoPlay;

  @NonNull
  public final android.widget.ImageView peerVipEmotion;

  @NonNull
  public final LinearLayout peerVoiceContainer;

  @NonNull
  public final TextView peerVoiceDuration;

  @NonNull
  public final android.widget.ImageView peerVoiceIcon;

  @NonNull
  public final android.widget.ImageView peerWxGiftIcon;

  /**
   * The only field with neither prefix. It is also the last id bind checks, so it is reported
   * missing only when every other required view was found.
   */
  @NonNull
  public final carbon.widget.TextView systemMessage;

  public ItemMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTime, @NonNull ConstraintLayout mineAvatarLayout,
      @NonNull ConstraintLayout mineContainer, @NonNull TextView mineGifEarning,
      @NonNull ConstraintLayout mineGiftLayout, @NonNull TextView mineGiftName,
      @NonNull carbon.widget.TextView mineGiftStatus, @NonNull TextView mineGiftTitle,
      @NonNull ImageView mineImage,
      @NonNull TextView mineImageEarning, @NonNull ProgressBar mineImageLoading,
      @NonNull android.widget.ImageView mineMessageAvatar,
      @NonNull SVGAImageView mineMessageAvatarBorder,
      @NonNull FrameLayout mineMessageContainer, @NonNull TextView mineMessageContent,
      @NonNull ImageView mineMessageGift, @NonNull carbon.widget.TextView mineRetry,
      @NonNull carbon.widget.ConstraintLayout mineStateContainer, @NonNull ImageView mineStateImage,
      @NonNull TextView mineStateMsg, @NonNull android.widget.ImageView mineStatePlay,
      @NonNull TextView mineStateText,
      @NonNull carbon.widget.FrameLayout mineStateVoice, @NonNull TextView mineTextEarning,
      @NonNull carbon.widget.FrameLayout mineVideoContainer,
      @NonNull android.widget.ImageView mineVideoCover,
      @NonNull TextView mineVideoEarning, @NonNull ProgressBar mineVideoLoading,
      @NonNull android.widget.ImageView mineVideoPlay,
      @NonNull android.widget.ImageView mineVipEmotion,
      @NonNull RelativeLayout mineVoiceContainer, @NonNull TextView mineVoiceDuration,
      @NonNull TextView mineVoiceEarning, @NonNull android.widget.ImageView mineVoiceIcon,
      @NonNull android.widget.ImageView mineWxGiftIcon, @NonNull ConstraintLayout peerAvatarLayout,
      @NonNull ConstraintLayout peerContainer, @NonNull ConstraintLayout peerContentLayout,
      @NonNull android.widget.ImageView peerEarningIcon,
      @NonNull carbon.widget.TextView peerGiftEarning,
      @NonNull ImageView peerGiftIcon, @NonNull ConstraintLayout peerGiftLayout,
      @NonNull TextView peerGiftName, @NonNull MaterialButton peerGiftStatus,
      @NonNull TextView peerGiftTitle, @NonNull ImageView peerImage,
      @NonNull android.widget.ImageView peerMessageAvatar,
      @NonNull SVGAImageView peerMessageAvatarBorder,
      @NonNull FrameLayout peerMessageContainer, @NonNull TextView peerMessageContent,
      @NonNull carbon.widget.ConstraintLayout peerStateContainer, @NonNull ImageView peerStateImage,
      @NonNull TextView peerStateMsg, @NonNull android.widget.ImageView peerStatePlay,
      @NonNull TextView peerStateText, @NonNull carbon.widget.FrameLayout peerStateVoice,
      @NonNull carbon.widget.FrameLayout peerVideoContainer,
      @NonNull android.widget.ImageView peerVideoCover,
      @NonNull android.widget.ImageView peerVideoPlay,
      @NonNull android.widget.ImageView peerVipEmotion,
      @NonNull LinearLayout peerVoiceContainer, @NonNull TextView peerVoiceDuration,
      @NonNull android.widget.ImageView peerVoiceIcon,
      @NonNull android.widget.ImageView peerWxGiftIcon,
      @NonNull carbon.widget.TextView systemMessage) {
    // All fields are final, so these assignments are the only writes they ever receive. The order
    // matters only in that each parameter must reach its namesake field.
    this.rootView = rootView;
    this.messageTime = messageTime;
    this.mineAvatarLayout = mineAvatarLayout;
    this.mineContainer = mineContainer;
    this.mineGifEarning = mineGifEarning;
    this.mineGiftLayout = mineGiftLayout;
    this.mineGiftName = mineGiftName;
    this.mineGiftStatus = mineGiftStatus;
    this.mineGiftTitle = mineGiftTitle;
    this.mineImage = mineImage;
    this.mineImageEarning = mineImageEarning;
    this.mineImageLoading = mineImageLoading;
    this.mineMessageAvatar = mineMessageAvatar;
    this.mineMessageAvatarBorder = mineMessageAvatarBorder;
    this.mineMessageContainer = mineMessageContainer;
    this.mineMessageContent = mineMessageContent;
    this.mineMessageGift = mineMessageGift;
    this.mineRetry = mineRetry;
    this.mineStateContainer = mineStateContainer;
    this.mineStateImage = mineStateImage;
    this.mineStateMsg = mineStateMsg;
    this.mineStatePlay = mineStatePlay;
    this.mineStateText = mineStateText;
    this.mineStateVoice = mineStateVoice;
    this.mineTextEarning = mineTextEarning;
    this.mineVideoContainer = mineVideoContainer;
    this.mineVideoCover = mineVideoCover;
    this.mineVideoEarning = mineVideoEarning;
    this.mineVideoLoading = mineVideoLoading;
    this.mineVideoPlay = mineVideoPlay;
    this.mineVipEmotion = mineVipEmotion;
    this.mineVoiceContainer = mineVoiceContainer;
    this.mineVoiceDuration = mineVoiceDuration;
    this.mineVoiceEarning = mineVoiceEarning;
    this.mineVoiceIcon = mineVoiceIcon;
    this.mineWxGiftIcon = mineWxGiftIcon;
    this.peerAvatarLayout = peerAvatarLayout;
    this.peerContainer = peerContainer;
    this.peerContentLayout = peerContentLayout;
    this.peerEarningIcon = peerEarningIcon;
    this.peerGiftEarning = peerGiftEarning;
    this.peerGiftIcon = peerGiftIcon;
    this.peerGiftLayout = peerGiftLayout;
    this.peerGiftName = peerGiftName;
    this.peerGiftStatus = peerGiftStatus;
    this.peerGiftTitle = peerGiftTitle;
    this.peerImage = peerImage;
    this.peerMessageAvatar = peerMessageAvatar;
    this.peerMessageAvatarBorder = peerMessageAvatarBorder;
    this.peerMessageContainer = peerMessageContainer;
    this.peerMessageContent = peerMessageContent;
    this.peerStateContainer = peerStateContainer;
    this.peerStateImage = peerStateImage;
    this.peerStateMsg = peerStateMsg;
    this.peerStatePlay = peerStatePlay;
    this.peerStateText = peerStateText;
    this.peerStateVoice = peerStateVoice;
    this.peerVideoContainer = peerVideoContainer;
    this.peerVideoCover = peerVideoCover;
    this.peerVideoPlay = peerVideoPlay;
    this.peerVipEmotion = peerVipEmotion;
    this.peerVoiceContainer = peerVoiceContainer;
    this.peerVoiceDuration = peerVoiceDuration;
    this.peerVoiceIcon = peerVoiceIcon;
    this.peerWxGiftIcon = peerWxGiftIcon;
    this.systemMessage = systemMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind. When reached through inflate with a parent, this is the
    // inflated layout's own top view, not the parent, because inflate never lets the inflater
    // attach the view itself.
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has no container to resolve the root element's
    // layout_ attributes against. The result is also attached nowhere, and callers add it to a
    // container themselves when needed.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, since parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root element.
    // attachToRoot stays false so this call returns the inflated root itself. With true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same tree as attaching during inflation, while
      // root keeps pointing at the layout's top view. For example, with a list container as parent
      // and attachToParent true, the new row is appended as the container's last child.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required child is missing, the exception is thrown
    // after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, as long as its root is a ConstraintLayout and every
   * required id exists below it. Each lookup goes through ViewBindings.findChildViewById, which
   * returns null when no matching view is found, so an absent view is detected here rather than
   * surfacing later as a crash in caller code.
   */
  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block lets any failed check jump past the constructor call straight to the error
    // path below. The block ends in a return, so the code after it runs only when some view was
    // missing.
    missingId: {
      // id is written before each lookup and not changed after it, so after a break it still holds
      // the id that failed. If mine_gift_name is absent, for instance, id equals
      // R.id.mine_gift_name at the throw.
      id = R.id.message_time;
      // The generic lookup result is cast to the type of the local it is assigned to. A view that
      // exists under this id but has another class throws ClassCastException at this assignment
      // and never reaches the null check below.
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.mine_avatar_layout;
      ConstraintLayout mineAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatarLayout == null) {
        break missingId;
      }

      id = R.id.mine_container;
      ConstraintLayout mineContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineContainer == null) {
        break missingId;
      }

      id = R.id.mine_gif_earning;
      TextView mineGifEarning = ViewBindings.findChildViewById(rootView, id);
      if (mineGifEarning == null) {
        break missingId;
      }

      id = R.id.mine_gift_layout;
      ConstraintLayout mineGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineGiftLayout == null) {
        break missingId;
      }

      id = R.id.mine_gift_name;
      TextView mineGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mineGiftName == null) {
        break missingId;
      }

      id = R.id.mine_gift_status;
      carbon.widget.TextView mineGiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (mineGiftStatus == null) {
        break missingId;
      }

      id = R.id.mine_gift_title;
      TextView mineGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineGiftTitle == null) {
        break missingId;
      }

      id = R.id.mine_image;
      ImageView mineImage = ViewBindings.findChildViewById(rootView, id);
      if (mineImage == null) {
        break missingId;
      }

      id = R.id.mine_image_earning;
      TextView mineImageEarning = ViewBindings.findChildViewById(rootView, id);
      if (mineImageEarning == null) {
        break missingId;
      }

      // The progress views are required like every other child. A layout variant without
      // mine_image_loading cannot be bound here even if callers never touch that view.
      id = R.id.mine_image_loading;
      ProgressBar mineImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (mineImageLoading == null) {
        break missingId;
      }

      id = R.id.mine_message_avatar;
      android.widget.ImageView mineMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageAvatar == null) {
        break missingId;
      }

      id = R.id.mine_message_avatar_border;
      SVGAImageView mineMessageAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageAvatarBorder == null) {
        break missingId;
      }

      id = R.id.mine_message_container;
      FrameLayout mineMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageContainer == null) {
        break missingId;
      }

      id = R.id.mine_message_content;
      TextView mineMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageContent == null) {
        break missingId;
      }

      id = R.id.mine_message_gift;
      ImageView mineMessageGift = ViewBindings.findChildViewById(rootView, id);
      if (mineMessageGift == null) {
        break missingId;
      }

      // Lookups follow field order, and only the earliest missing id is reported. If both
      // mine_retry and peer_image are absent, the message names mine_retry, and peer_image
      // surfaces only after mine_retry is restored.
      id = R.id.mine_retry;
      carbon.widget.TextView mineRetry = ViewBindings.findChildViewById(rootView, id);
      if (mineRetry == null) {
        break missingId;
      }

      id = R.id.mine_state_container;
      carbon.widget.ConstraintLayout mineStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineStateContainer == null) {
        break missingId;
      }

      id = R.id.mine_state_image;
      ImageView mineStateImage = ViewBindings.findChildViewById(rootView, id);
      if (mineStateImage == null) {
        break missingId;
      }

      id = R.id.mine_state_msg;
      TextView mineStateMsg = ViewBindings.findChildViewById(rootView, id);
      if (mineStateMsg == null) {
        break missingId;
      }

      id = R.id.mine_state_play;
      android.widget.ImageView mineStatePlay = ViewBindings.findChildViewById(rootView, id);
      if (mineStatePlay == null) {
        break missingId;
      }

      id = R.id.mine_state_text;
      TextView mineStateText = ViewBindings.findChildViewById(rootView, id);
      if (mineStateText == null) {
        break missingId;
      }

      id = R.id.mine_state_voice;
      carbon.widget.FrameLayout mineStateVoice = ViewBindings.findChildViewById(rootView, id);
      if (mineStateVoice == null) {
        break missingId;
      }

      id = R.id.mine_text_earning;
      TextView mineTextEarning = ViewBindings.findChildViewById(rootView, id);
      if (mineTextEarning == null) {
        break missingId;
      }

      id = R.id.mine_video_container;
      carbon.widget.FrameLayout mineVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineVideoContainer == null) {
        break missingId;
      }

      id = R.id.mine_video_cover;
      android.widget.ImageView mineVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (mineVideoCover == null) {
        break missingId;
      }

      id = R.id.mine_video_earning;
      TextView mineVideoEarning = ViewBindings.findChildViewById(rootView, id);
      if (mineVideoEarning == null) {
        break missingId;
      }

      id = R.id.mine_video_loading;
      ProgressBar mineVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (mineVideoLoading == null) {
        break missingId;
      }

      id = R.id.mine_video_play;
      android.widget.ImageView mineVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (mineVideoPlay == null) {
        break missingId;
      }

      id = R.id.mine_vip_emotion;
      android.widget.ImageView mineVipEmotion = ViewBindings.findChildViewById(rootView, id);
      if (mineVipEmotion == null) {
        break missingId;
      }

      // Must be a RelativeLayout in the layout to pass the cast at this assignment. The matching
      // peer lookup below expects a LinearLayout instead.
      id = R.id.mine_voice_container;
      RelativeLayout mineVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineVoiceContainer == null) {
        break missingId;
      }

      id = R.id.mine_voice_duration;
      TextView mineVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (mineVoiceDuration == null) {
        break missingId;
      }

      id = R.id.mine_voice_earning;
      TextView mineVoiceEarning = ViewBindings.findChildViewById(rootView, id);
      if (mineVoiceEarning == null) {
        break missingId;
      }

      id = R.id.mine_voice_icon;
      android.widget.ImageView mineVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineVoiceIcon == null) {
        break missingId;
      }

      id = R.id.mine_wx_gift_icon;
      android.widget.ImageView mineWxGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineWxGiftIcon == null) {
        break missingId;
      }

      // The peer lookups start here. Any failure from this point on means every mine view above
      // was found.
      id = R.id.peer_avatar_layout;
      ConstraintLayout peerAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (peerAvatarLayout == null) {
        break missingId;
      }

      id = R.id.peer_container;
      ConstraintLayout peerContainer = ViewBindings.findChildViewById(rootView, id);
      if (peerContainer == null) {
        break missingId;
      }

      id = R.id.peer_content_layout;
      ConstraintLayout peerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (peerContentLayout == null) {
        break missingId;
      }

      id = R.id.peer_earning_icon;
      android.widget.ImageView peerEarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (peerEarningIcon == null) {
        break missingId;
      }

      id = R.id.peer_gift_earning;
      carbon.widget.TextView peerGiftEarning = ViewBindings.findChildViewById(rootView, id);
      if (peerGiftEarning == null) {
        break missingId;
      }

      id = R.id.peer_gift_icon;
      ImageView peerGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (peerGiftIcon == null) {
        break missingId;
      }

      id = R.id.peer_gift_layout;
      ConstraintLayout peerGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (peerGiftLayout == null) {
        break missingId;
      }

      id = R.id.peer_gift_name;
      TextView peerGiftName = ViewBindings.findChildViewById(rootView, id);
      if (peerGiftName == null) {
        break missingId;
      }

      id = R.id.peer_gift_status;
      // peer_gift_status must be a MaterialButton in the layout to match its field, while the mine
      // counterpart was looked up as a carbon TextView.
      MaterialButton peerGiftStatus = ViewBindings.findChildViewById(rootView, id);
      if (peerGiftStatus == null) {
        break missingId;
      }

      id = R.id.peer_gift_title;
      TextView peerGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (peerGiftTitle == null) {
        break missingId;
      }

      id = R.id.peer_image;
      ImageView peerImage = ViewBindings.findChildViewById(rootView, id);
      if (peerImage == null) {
        break missingId;
      }

      id = R.id.peer_message_avatar;
      android.widget.ImageView peerMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (peerMessageAvatar == null) {
        break missingId;
      }

      // As with the mine border, the view under this id must be an SVGAImageView, or the cast at
      // this assignment fails before the null check.
      id = R.id.peer_message_avatar_border;
      SVGAImageView peerMessageAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (peerMessageAvatarBorder == null) {
        break missingId;
      }

      id = R.id.peer_message_container;
      FrameLayout peerMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (peerMessageContainer == null) {
        break missingId;
      }

      id = R.id.peer_message_content;
      TextView peerMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (peerMessageContent == null) {
        break missingId;
      }

      id = R.id.peer_state_container;
      carbon.widget.ConstraintLayout peerStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (peerStateContainer == null) {
        break missingId;
      }

      id = R.id.peer_state_image;
      ImageView peerStateImage = ViewBindings.findChildViewById(rootView, id);
      if (peerStateImage == null) {
        break missingId;
      }

      id = R.id.peer_state_msg;
      TextView peerStateMsg = ViewBindings.findChildViewById(rootView, id);
      if (peerStateMsg == null) {
        break missingId;
      }

      id = R.id.peer_state_play;
      android.widget.ImageView peerStatePlay = ViewBindings.findChildViewById(rootView, id);
      if (peerStatePlay == null) {
        break missingId;
      }

      id = R.id.peer_state_text;
      TextView peerStateText = ViewBindings.findChildViewById(rootView, id);
      if (peerStateText == null) {
        break missingId;
      }

      id = R.id.peer_state_voice;
      carbon.widget.FrameLayout peerStateVoice = ViewBindings.findChildViewById(rootView, id);
      if (peerStateVoice == null) {
        break missingId;
      }

      id = R.id.peer_video_container;
      carbon.widget.FrameLayout peerVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (peerVideoContainer == null) {
        break missingId;
      }

      id = R.id.peer_video_cover;
      android.widget.ImageView peerVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (peerVideoCover == null) {
        break missingId;
      }

      id = R.id.peer_video_play;
      android.widget.ImageView peerVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (peerVideoPlay == null) {
        break missingId;
      }

      id = R.id.peer_vip_emotion;
      android.widget.ImageView peerVipEmotion = ViewBindings.findChildViewById(rootView, id);
      if (peerVipEmotion == null) {
        break missingId;
      }

      id = R.id.peer_voice_container;
      LinearLayout peerVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (peerVoiceContainer == null) {
        break missingId;
      }

      id = R.id.peer_voice_duration;
      TextView peerVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (peerVoiceDuration == null) {
        break missingId;
      }

      id = R.id.peer_voice_icon;
      android.widget.ImageView peerVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (peerVoiceIcon == null) {
        break missingId;
      }

      id = R.id.peer_wx_gift_icon;
      android.widget.ImageView peerWxGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (peerWxGiftIcon == null) {
        break missingId;
      }

      // The last check in the block. Passing it means every required view exists below rootView.
      id = R.id.system_message;
      carbon.widget.TextView systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what upholds the @NonNull
      // contract of every field. The root is cast only here. A root that is not a ConstraintLayout
      // but contains every id therefore fails with ClassCastException instead of the missing-view
      // error.
      return new ItemMessageListBinding((ConstraintLayout) rootView, messageTime,
          mineAvatarLayout, mineContainer, mineGifEarning, mineGiftLayout, mineGiftName,
          mineGiftStatus, mineGiftTitle, mineImage, mineImageEarning, mineImageLoading,
          mineMessageAvatar, mineMessageAvatarBorder, mineMessageContainer, mineMessageContent,
          mineMessageGift, mineRetry, mineStateContainer, mineStateImage, mineStateMsg,
          mineStatePlay, mineStateText, mineStateVoice, mineTextEarning, mineVideoContainer,
          mineVideoCover, mineVideoEarning, mineVideoLoading, mineVideoPlay, mineVipEmotion,
          mineVoiceContainer, mineVoiceDuration, mineVoiceEarning, mineVoiceIcon, mineWxGiftIcon,
          peerAvatarLayout, peerContainer, peerContentLayout, peerEarningIcon, peerGiftEarning,
          peerGiftIcon, peerGiftLayout, peerGiftName, peerGiftStatus, peerGiftTitle, peerImage,
          peerMessageAvatar, peerMessageAvatarBorder, peerMessageContainer, peerMessageContent,
          peerStateContainer, peerStateImage, peerStateMsg, peerStatePlay, peerStateText,
          peerStateVoice, peerVideoContainer, peerVideoCover, peerVideoPlay, peerVipEmotion,
          peerVoiceContainer, peerVoiceDuration, peerVoiceIcon, peerWxGiftIcon, systemMessage);
    }
    // Turns the failed id into its full resource name in the package:type/entry form Resources
    // returns. For the mine_gift_name example, the message ends with the app package followed by
    // id/mine_gift_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind, and of both inflate methods,
    // never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
