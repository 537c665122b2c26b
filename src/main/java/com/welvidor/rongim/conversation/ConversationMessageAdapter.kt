/*
 * Binds a chat conversation to a RecyclerView: each entry of the inherited `data` list becomes a
 * message row or a special-notice row, and one extra row after the last entry shows a profile
 * card. The adapter holds the shared state: the follow level, the card, the click listener and two
 * gift settings read from preferences at construction. It passes that state into each holder's
 * bind call, so a change shows only after rows are rebound. MessageViewHolder inflates a layout
 * holding both a peer side and an own side, hides every part that does not match the item's
 * subtype and sender, then fills the visible part and routes taps back through
 * MessageAdapterListener. UserCardViewHolder fills the trailing card, and message rows recompute
 * or restart their avatar-border animation each time they reattach to the window.
 */
package com.welvidor.rongim.conversation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import widget.ChatRestrictionToastsKt
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.welvidor.ivp.core.data.RemoteIMUser
import com.welvidor.ivp.core.data.UserCard
import com.welvidor.ivp.core.data.dao.RemoteUserDao
import com.welvidor.natives.ivp.common.bean.event.DirectCallEvent
import com.welvidor.natives.ivp.common.bean.event.InviteCallEvent
import com.welvidor.natives.ivp.profile.ProfileDetailActivity
import com.welvidor.rongim.R
import com.welvidor.rongim.message.GiftExpansionStatus
import com.welvidor.rongim.message.RichMessageGenerator
import com.welvidor.rongim.message.giftEarning
import com.welvidor.rongim.message.giftStatus
import com.opensource.svgaplayer.SVGAImageView
import com.umeng.analytics.MobclickAgent
import app.request.UrlConfig
import ui.dialog.Dialogs
import emotion.SymbolTextUtils
import app.call.MessageMediaKt.isMessageIdEmpty
import app.call.MessageMediaKt.loadLocalImage
import app.call.ProfileRouterKt.openOwnSocialProfile
import app.call.ProfileRouterKt.openProfile
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welvidor.rongim.message.AvatarBorderHelperKt.showAvatarBorder
import com.welvidor.rongim.message.MessageBubbleKt.showMessageBubble
import app.image.ImageLoader
import java.text.DecimalFormat
import kotlin.math.min
import org.greenrobot.eventbus.EventBus
import photo.PhotoListAdapter
import app.session.ImIdHelper
import app.session.UserSession
import app.util.DensityUtils
import app.util.Logger2
import app.util.PrefsManager
import app.util.PrivacyFormatter
import app.util.ViewUtils
import app.util.LoadingDrawableFactory.createDefaultLoadingDrawable
import app.util.noFastClick
import app.util.UrlUtilsKt.normalizeUrl

/**
 * Conversation message list adapter.
 */
class ConversationMessageAdapter(
    val targetId: String,
    private val isPrivateChat: Boolean,
) : BaseMessageAdapter() {

    /**
     * Card shown in the trailing row; null makes that row hide its content. Replaced through
     * setUserCard, which rebinds only that row.
     */
    private var userCard: UserCard? = null
    /**
     * Receives taps from every holder; while it is null, taps do nothing because every call on it
     * goes through `?.`.
     */
    private var listener: MessageAdapterListener? = null
    /**
     * Follow level passed to bubble styling, avatar borders and the call-confirm dialog. setLevel
     * stores it without rebinding; updateLevel stores it and rebinds every row.
     */
    private var level = 0

    /**
     * Read once per adapter instance, so a later preference change is not seen until a new adapter
     * is built. Each GiftItem's giftId is compared against it to pick the special-gift path.
     */
    private val wxGiftId = PrefsManager.getDefault().getInt("wx_gift_id")
    /**
     * Price that sets the special gift's shown earning; for example 100 gives (100 * 0.72).toInt()
     * = 72.
     */
    private val wxGiftPrice = PrefsManager.getDefault().getInt("wx_gift_price")

    /**
     * Turns the three type constants from getItemViewType into holders. Any other value throws, so
     * a new row type has to be added both here and in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MESSAGE -> MessageViewHolder.create(parent)
            TYPE_USER_CARD -> UserCardViewHolder.create(parent)
            TYPE_SYSTEM -> SystemMessageViewHolder.create(parent)
            else -> throw UnsupportedOperationException("Unknown viewType")
        }
    }

    /**
     * Dispatches by holder class, and each holder kind reads different adapter state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageViewHolder -> {
                // A message row is bound only when its position lies inside data; otherwise the
                // holder keeps whatever it showed before.
                if (data.size > position) {
                    holder.bind(data[position], level, listener, isPrivateChat, wxGiftId, wxGiftPrice)
                }
            }
            is UserCardViewHolder -> {
                // The card row ignores position and always reads the adapter's current userCard
                // and targetId.
                holder.bind(userCard, targetId, listener)
            }
            is SystemMessageViewHolder -> {
                // This unchecked cast holds because getItemViewType returns TYPE_SYSTEM only for
                // System items whose code is 2004.
                holder.bind(data[position] as MessageUiModel.System, listener)
            }
        }
    }

    override fun getItemCount(): Int {
        // One slot more than the message count for the trailing card row, so an empty list still
        // yields one row (the card).
        return data.size + 1
    }

    /**
     * Each time a message row comes back on screen its avatar border is refreshed for the side
     * that sent the message.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is MessageViewHolder) {
            // layoutPosition can point at the card row (index data.size); such positions return
            // early because there is no message to read.
            val position = holder.layoutPosition
            if (position >= data.size) {
                return
            }
            val item = data[position]
            val isOtherSender = ImIdHelper.INSTANCE.isOtherSender(item.senderId)
            val borderView = if (isOtherSender) holder.peerAvatarBorder else holder.mineAvatarBorder
            // If an animation is already loaded in the border view and the level is 6 or higher,
            // it is simply restarted. Otherwise showAvatarBorder reloads it for the current level.
            if (borderView.drawable != null && level >= 6) {
                borderView.startAnimation()
            } else {
                if (isOtherSender) {
                    // The peer border is keyed on whether the adapter's targetId passes isEtpId,
                    // while the own border below is keyed on the session's alias flag.
                    showAvatarBorder(borderView, level, ImIdHelper.INSTANCE.isEtpId(targetId))
                } else {
                    showAvatarBorder(borderView, level, ImIdHelper.INSTANCE.isAliasUser())
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The slot right after the last message is the card. With 5 messages, positions 0–4 are
        // decided by content and position 5 is TYPE_USER_CARD.
        if (position == data.size) {
            return TYPE_USER_CARD
        }
        val item = data[position]
        // Only System items with code 2004 go to SystemMessageViewHolder. Other System items fall
        // to TYPE_MESSAGE, where MessageViewHolder shows them in its systemMessage view.
        return if (isSpecialNotice(item)) TYPE_SYSTEM else TYPE_MESSAGE
    }

    /**
     * Must be set before rows are bound for their taps to reach it, since holders capture the
     * listener at bind time.
     */
    fun setListener(listener: MessageAdapterListener) {
        this.listener = listener
    }

    /**
     * Rebinds only the card row, at index data.size, passing the card as payload, so message rows
     * are not redrawn. The index is taken at call time, so it should be called after data reflects
     * the current list.
     */
    fun setUserCard(userCard: UserCard?) {
        this.userCard = userCard
        notifyItemChanged(data.size, userCard)
    }

    fun setLevel(level: Int) {
        // Does not notify, so already bound rows keep the old level until they are rebound.
        this.level = level
    }

    fun updateLevel(level: Int) {
        this.level = level
        // Rebinds every row, card included, so bubbles, borders and call rules pick up the new
        // level at once.
        notifyDataSetChanged()
    }

    private fun isSpecialNotice(item: MessageUiModel): Boolean {
        // The `as?` cast makes every non-System item return false.
        val system = item as? MessageUiModel.System ?: return false
        return system.code == 2004
    }

    /**
     * Holder for the trailing profile card: age, location or occupation, up to three photos, a
     * greeting switcher and an edit entry for the viewer's own card.
     */
    class UserCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root: ConstraintLayout = itemView.findViewById(R.id.content_root)!!
        val age: TextView = itemView.findViewById(R.id.user_card_age)!!
        val location: TextView = itemView.findViewById(R.id.user_card_location)!!
        val photoList: RecyclerView = itemView.findViewById(R.id.user_card_photo_list)!!
        val photoListEmpty: TextView = itemView.findViewById(R.id.user_card_photo_list_empty)!!
        val switcher: ImageView = itemView.findViewById(R.id.user_card_switcher)!!
        val editProfile: TextView = itemView.findViewById(R.id.user_card_edit)!!

        init {
            // Enlarges the tap areas of the small switcher and edit controls without changing
            // their drawn size.
            ViewUtils.expandTouchArea(switcher, 16, 8, 16, 16)
            ViewUtils.expandTouchArea(editProfile, 30, 8, 16, 30)
        }

        @SuppressLint("SetTextI18n")
        fun bind(userCard: UserCard?, targetId: String, listener: MessageAdapterListener?) {
            // A null card hides the whole root and skips every text, photo and listener assignment
            // below.
            if (userCard == null) {
                root.visibility = View.GONE
                return
            }
            root.visibility = View.VISIBLE

            // Age passes through PrivacyFormatter before it is prefixed with the age label.
            age.text = "年龄：" + PrivacyFormatter.formatValue(userCard.age)
            // When location is exactly the "保密" literal and occupation is non-empty, the
            // occupation line replaces the location line. In every other case the location line is
            // shown, even when it holds that literal.
            location.text = if (userCard.location == "保密" && !userCard.occupation.isNullOrEmpty()) {
                "职业：" + userCard.occupation
            } else {
                "地区：" + userCard.location
            }
            // Compares the card's id, prefix stripped, with the session uid. For example, with uid
            // 42 and a stripped id of "42", isOtherUser is false: taps open the own profile and
            // the edit entry shows.
            val isOtherUser = ImIdHelper.INSTANCE.stripEtpPrefix(userCard.targetId) != UserSession.getUid2().toString()
            // A tap on any part of the card opens the same profile as a photo tap.
            itemView.setOnClickListener {
                openChat(isOtherUser, targetId)
            }

            // With no photos, the placeholder text takes the list's place.
            if (userCard.photoList.isEmpty()) {
                photoList.visibility = View.GONE
                photoListEmpty.visibility = View.VISIBLE
            } else {
                photoList.visibility = View.VISIBLE
                photoListEmpty.visibility = View.GONE

                // A fresh PhotoListAdapter is built on every bind rather than reused.
                val adapter = PhotoListAdapter()
                photoList.adapter = adapter
                // Shows at most three photos: 5 photos give subList(0, 3) and 2 photos give
                // subList(0, 2).
                val max = min(3, userCard.photoList.size)
                adapter.setData(userCard.photoList.subList(0, max))
                adapter.setOnItemClickListener { _, _ ->
                    openChat(isOtherUser, targetId)
                }
            }

            switcher.setOnClickListener {
                listener?.onClickGreeting()
            }

            // The edit entry only appears on the viewer's own card; the click listener is set
            // either way.
            editProfile.visibility = if (isOtherUser) View.GONE else View.VISIBLE
            editProfile.setOnClickListener {
                ProfileDetailActivity.start(editProfile.context, true, false)
            }
        }

        /**
         * For another user, the cached remote user is looked up by the adapter's targetId; if none
         * is found, the tap does nothing. For the viewer's own card, openOwnSocialProfile is
         * called instead.
         */
        private fun openChat(isOtherUser: Boolean, targetId: String) {
            if (isOtherUser) {
                RemoteUserDao.getUser(targetId)?.let {
                    openProfile(it.userId.toInt(), it.authentication == 1, it.alias == 1)
                }
            } else {
                openOwnSocialProfile()
            }
        }

        companion object {
            fun create(parent: ViewGroup): UserCardViewHolder {
                // Inflated with attachToRoot false, so RecyclerView adds the view itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_conversation_user_card, parent, false)
                return UserCardViewHolder(view)
            }
        }
    }

    /**
     * One message row. The layout holds both a peer side and an own side, and bind shows exactly
     * the parts that fit the item's subtype and sender. Every view is looked up once here and
     * reused across recycles.
     */
    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val time: TextView = itemView.findViewById(R.id.message_time)!!
        val systemMessage: carbon.widget.TextView = itemView.findViewById(R.id.system_message)!!

        val peerContainer: ConstraintLayout = itemView.findViewById(R.id.peer_container)!!
        val peerAvatar: ImageView = itemView.findViewById(R.id.peer_message_avatar)!!
        val peerAvatarBorder: SVGAImageView = itemView.findViewById(R.id.peer_message_avatar_border)!!
        val peerWxIcon: ImageView = itemView.findViewById(R.id.peer_wx_gift_icon)!!
        val peerMessageContainer: FrameLayout = itemView.findViewById(R.id.peer_message_container)!!
        val peerGiftLayout: ConstraintLayout = itemView.findViewById(R.id.peer_gift_layout)!!
        val peerGiftTitle: TextView = itemView.findViewById(R.id.peer_gift_title)!!
        val peerGiftName: TextView = itemView.findViewById(R.id.peer_gift_name)!!
        val peerMessageContent: TextView = itemView.findViewById(R.id.peer_message_content)!!
        val peerImage: ImageView = itemView.findViewById(R.id.peer_image)!!
        val peerGiftIcon: ImageView = itemView.findViewById(R.id.peer_gift_icon)!!
        val peerGiftStatus: TextView = itemView.findViewById(R.id.peer_gift_status)!!
        val peerEarningIcon: ImageView = itemView.findViewById(R.id.peer_earning_icon)!!
        val peerGiftEarning: TextView = itemView.findViewById(R.id.peer_gift_earning)!!
        val peerVipEmotion: ImageView = itemView.findViewById(R.id.peer_vip_emotion)!!
        val peerVideoContainer: FrameLayout = itemView.findViewById(R.id.peer_video_container)!!
        val peerVideoCover: ImageView = itemView.findViewById(R.id.peer_video_cover)!!
        val peerVoiceContainer: LinearLayout = itemView.findViewById(R.id.peer_voice_container)!!
        val peerVoiceIcon: ImageView = itemView.findViewById(R.id.peer_voice_icon)!!
        val peerVoiceDuration: TextView = itemView.findViewById(R.id.peer_voice_duration)!!
        val peerStateContainer: ConstraintLayout = itemView.findViewById(R.id.peer_state_container)!!
        val peerStateMsg: TextView = itemView.findViewById(R.id.peer_state_msg)!!
        val peerStateText: TextView = itemView.findViewById(R.id.peer_state_text)!!
        val peerStateImage: ImageView = itemView.findViewById(R.id.peer_state_image)!!
        val peerStateVoice: FrameLayout = itemView.findViewById(R.id.peer_state_voice)!!
        val peerStateVideoPlayIcon: ImageView = itemView.findViewById(R.id.peer_state_play)!!

        val mineContainer: ConstraintLayout = itemView.findViewById(R.id.mine_container)!!
        val mineAvatar: ImageView = itemView.findViewById(R.id.mine_message_avatar)!!
        val mineAvatarBorder: SVGAImageView = itemView.findViewById(R.id.mine_message_avatar_border)!!
        val mineWxIcon: ImageView = itemView.findViewById(R.id.mine_wx_gift_icon)!!
        val mineMessageContainer: FrameLayout = itemView.findViewById(R.id.mine_message_container)!!
        val mineMessageContent: TextView = itemView.findViewById(R.id.mine_message_content)!!
        val mineImage: ImageView = itemView.findViewById(R.id.mine_image)!!
        val mineImageLoading: ProgressBar = itemView.findViewById(R.id.mine_image_loading)!!
        val mineImageEarning: TextView = itemView.findViewById(R.id.mine_image_earning)!!
        val mineGiftLayout: ConstraintLayout = itemView.findViewById(R.id.mine_gift_layout)!!
        val mineGiftTitle: TextView = itemView.findViewById(R.id.mine_gift_title)!!
        val mineGiftName: TextView = itemView.findViewById(R.id.mine_gift_name)!!
        val mineGiftIcon: ImageView = itemView.findViewById(R.id.mine_message_gift)!!
        val mineGiftStatus: TextView = itemView.findViewById(R.id.mine_gift_status)!!
        val mineTextEarning: TextView = itemView.findViewById(R.id.mine_text_earning)!!
        val mineVipEmotion: ImageView = itemView.findViewById(R.id.mine_vip_emotion)!!
        val mineGifEarning: TextView = itemView.findViewById(R.id.mine_gif_earning)!!
        val mineVideoContainer: FrameLayout = itemView.findViewById(R.id.mine_video_container)!!
        val mineVideoCover: ImageView = itemView.findViewById(R.id.mine_video_cover)!!
        val mineVideoLoading: ProgressBar = itemView.findViewById(R.id.mine_video_loading)!!
        val mineVideoEarning: TextView = itemView.findViewById(R.id.mine_video_earning)!!
        val mineVoiceContainer: RelativeLayout = itemView.findViewById(R.id.mine_voice_container)!!
        val mineVoiceIcon: ImageView = itemView.findViewById(R.id.mine_voice_icon)!!
        val mineVoiceDuration: TextView = itemView.findViewById(R.id.mine_voice_duration)!!
        val mineVoiceEarning: TextView = itemView.findViewById(R.id.mine_voice_earning)!!
        val mineStateContainer: ConstraintLayout = itemView.findViewById(R.id.mine_state_container)!!
        val mineStateMsg: TextView = itemView.findViewById(R.id.mine_state_msg)!!
        val mineStateText: TextView = itemView.findViewById(R.id.mine_state_text)!!
        val mineStateImage: ImageView = itemView.findViewById(R.id.mine_state_image)!!
        val mineStateVoice: FrameLayout = itemView.findViewById(R.id.mine_state_voice)!!
        val mineStateVideoPlayIcon: ImageView = itemView.findViewById(R.id.mine_state_play)!!
        val mineRetry: TextView = itemView.findViewById(R.id.mine_retry)!!

        /**
         * Two-decimal format used by setEarning for money amounts.
         */
        private val earningFormat = DecimalFormat("0.00")

        /**
         * The last Glide targets are kept so a rebind can clear the earlier request first;
         * otherwise a slow load started for an earlier item could paint into this recycled row.
         */
        private var peerImageTarget: CustomTarget<Drawable>? = null
        private var mineImageTarget: CustomTarget<Drawable>? = null

        @SuppressLint("SetTextI18n")
        fun bind(
            item: MessageUiModel?,
            level: Int,
            listener: MessageAdapterListener?,
            isPrivate: Boolean,
            wxGiftId: Int,
            wxGiftPrice: Int,
        ) {
            // A null item is logged and skipped, leaving the row's previous content in place.
            if (item == null) {
                Logger2.e("model is null")
                return
            }

            // May be null; bindPeerAvatar then leaves the peer avatar, border and tap unchanged.
            val remoteUser = RemoteUserDao.getUser(item.targetId)
            val isOtherSender = ImIdHelper.INSTANCE.isOtherSender(item.senderId)
            Logger2.i("$item, ${item.message}")

            // A System item shows only the centred system text; both sender sides are hidden
            // below.
            val isSystem = item is MessageUiModel.System
            systemMessage.visibility = if (isSystem) View.VISIBLE else VISIBILITY_GONE

            // The peer side is shown for messages from the other party. The own side, at
            // mineContainer below, is shown for messages from this user; system items use neither.
            val isPeerSide = isOtherSender && !isSystem
            peerContainer.visibility = if (isPeerSide) View.VISIBLE else VISIBILITY_GONE
            // The peer bubble frames text, gift, room, web and call items. Its text view excludes
            // gifts, which draw their own layout inside the bubble.
            peerMessageContainer.visibility =
                if (item is MessageUiModel.TextItem ||
                    item is MessageUiModel.GiftItem ||
                    item is MessageUiModel.RoomItem ||
                    item is MessageUiModel.WebItem ||
                    item is MessageUiModel.CallItem
                ) View.VISIBLE else VISIBILITY_GONE
            peerMessageContent.visibility =
                if (item is MessageUiModel.TextItem ||
                    item is MessageUiModel.RoomItem ||
                    item is MessageUiModel.WebItem ||
                    item is MessageUiModel.CallItem
                ) View.VISIBLE else VISIBILITY_GONE
            // Call items add a drawable and a tap handler to this text view, so both are cleared
            // first in case the recycled row last showed a call.
            peerMessageContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            peerMessageContent.setOnClickListener(null)
            peerImage.visibility = if (item is MessageUiModel.ImageItem) View.VISIBLE else VISIBILITY_GONE
            // Hidden here and turned on again by setEarningVisible in the branches that carry an
            // earning flag.
            peerEarningIcon.visibility = VISIBILITY_GONE
            peerGiftLayout.visibility = if (item is MessageUiModel.GiftItem) View.VISIBLE else VISIBILITY_GONE
            // Initial state only; the GiftItem branch below sets this view's visibility and text
            // again from the expansion fields.
            peerGiftStatus.visibility = if (
                item is MessageUiModel.GiftItem && ((item as MessageUiModel.GiftItem).message?.expansion) != null
            ) View.VISIBLE else VISIBILITY_GONE
            peerGiftEarning.visibility =
                if (item is MessageUiModel.GiftItem) View.VISIBLE else VISIBILITY_GONE
            peerVipEmotion.visibility =
                if (item is MessageUiModel.EmotionItem || item is MessageUiModel.EmotionCountItem) {
                    View.VISIBLE
                } else {
                    VISIBILITY_GONE
                }
            peerVideoContainer.visibility = if (item is MessageUiModel.VideoItem) View.VISIBLE else VISIBILITY_GONE
            peerVoiceContainer.visibility = if (item is MessageUiModel.VoiceItem) View.VISIBLE else VISIBILITY_GONE
            peerStateContainer.visibility = if (item is MessageUiModel.StateItem2) View.VISIBLE else VISIBILITY_GONE

            // The own side is visible only for non-system messages sent by this user.
            mineContainer.visibility = if (!isOtherSender && !isSystem) View.VISIBLE else VISIBILITY_GONE
            // The own bubble covers only text, gift and call items; images, emotions, video, voice
            // and state items use their own containers.
            mineMessageContainer.visibility =
                if (item is MessageUiModel.TextItem || item is MessageUiModel.GiftItem || item is MessageUiModel.CallItem) {
                    View.VISIBLE
                } else {
                    VISIBILITY_GONE
                }
            mineMessageContent.visibility =
                if (item is MessageUiModel.TextItem || item is MessageUiModel.CallItem) View.VISIBLE else VISIBILITY_GONE
            mineImage.visibility = if (item is MessageUiModel.ImageItem) View.VISIBLE else VISIBILITY_GONE
            mineImage.layout(0, 0, 0, 0)
            mineImageLoading.visibility = VISIBILITY_GONE
            mineMessageContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            mineMessageContent.setOnClickListener(null)
            // Every own-side earning text is blanked here, because setEarning only fills the one
            // view that belongs to the current subtype.
            mineTextEarning.text = ""
            mineGiftLayout.visibility = if (item is MessageUiModel.GiftItem) View.VISIBLE else VISIBILITY_GONE
            mineGiftStatus.visibility = if (
                item is MessageUiModel.GiftItem && ((item as MessageUiModel.GiftItem).message?.expansion) != null
            ) View.VISIBLE else VISIBILITY_GONE
            mineVipEmotion.visibility =
                if (item is MessageUiModel.EmotionItem || item is MessageUiModel.EmotionCountItem) {
                    View.VISIBLE
                } else {
                    VISIBILITY_GONE
                }
            mineGifEarning.text = ""
            mineVideoContainer.visibility = if (item is MessageUiModel.VideoItem) View.VISIBLE else VISIBILITY_GONE
            mineVoiceContainer.visibility = if (item is MessageUiModel.VoiceItem) View.VISIBLE else VISIBILITY_GONE
            mineVoiceEarning.text = ""
            mineImageEarning.text = ""
            mineVideoEarning.text = ""
            mineStateContainer.visibility = if (item is MessageUiModel.StateItem2) View.VISIBLE else VISIBILITY_GONE
            // Retry shows only for text items with a non-empty suggestion; its tap handler is set
            // in the TextItem branch.
            mineRetry.visibility = if (item is MessageUiModel.TextItem && item.suggestion.isNotEmpty()) {
                View.VISIBLE
            } else {
                VISIBILITY_GONE
            }

            // The bubble style depends on level and on which side sent the message: the peer side
            // checks the remote user's id with isEtpId, the own side checks the session alias
            // flag.
            if (isOtherSender) {
                showMessageBubble(peerMessageContainer, level, ImIdHelper.INSTANCE.isEtpId(remoteUser?.targetId))
            } else {
                showMessageBubble(mineMessageContainer, level, ImIdHelper.INSTANCE.isAliasUser())
            }

            // Set before the branches so subtypes whose branch does not set the time (image,
            // voice, call, state) still show timeText.
            time.text = item.timeText
            when (item) {
                is MessageUiModel.System -> {
                    time.text = item.timeText
                    bindSystemMessage(systemMessage, item, item.targetId)
                }

                is MessageUiModel.TextItem -> {
                    time.text = item.timeText
                    // Emoticon symbols in the raw content are turned into displayable text using
                    // the view's resources.
                    val content = SymbolTextUtils.parseEmotionText(time.context.resources, item.content)
                    if (isOtherSender) {
                        bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                        peerMessageContent.text = content
                        // The peer side only flags whether a message earned something, while the
                        // own side shows the amount in text.
                        setEarningVisible(item.isEarning, peerEarningIcon)
                    } else {
                        bindMineAvatar(mineAvatar, level, mineWxIcon)
                        mineMessageContent.text = content
                        setEarning(item.earningAmount, mineTextEarning)
                        // noFastClick throttles repeated taps; the message id and suggestion go to
                        // onClickSuggestion.
                        mineRetry.setOnClickListener {
                            noFastClick(it) {
                                listener?.onClickSuggestion(item.messageId, item.suggestion)
                            }
                        }
                    }
                }

                is MessageUiModel.ImageItem -> {
                    // With a thumbnail, the full image is preloaded into Glide's memory with no
                    // disk cache while the thumbnail is shown. Without one, the full url is shown
                    // directly.
                    val caption = item.thumbnailUrl
                    val imageUrl = if (caption.isNullOrEmpty()) {
                        item.url
                    } else {
                        Glide.with(peerAvatar.context)
                            .load(item.url)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .override(Int.MIN_VALUE, Int.MIN_VALUE)
                            .centerCrop()
                            .preload()
                        item.thumbnailUrl
                    }
                    Logger2.i(imageUrl)

                    // Started before it is handed to Glide as the placeholder, so the spinner
                    // animates while the image loads.
                    val loadingDrawable = createDefaultLoadingDrawable(peerAvatar.context)
                    loadingDrawable.start()

                    if (isOtherSender) {
                        bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                        // Clearing the previous target stops an earlier load from landing on this
                        // reused view.
                        peerImageTarget?.let { Glide.with(peerImage.context).clear(it) }
                        peerImageTarget = Glide.with(peerImage.context)
                            .load(imageUrl)
                            .placeholder(loadingDrawable)
                            .into(object : CustomTarget<Drawable>() {
                                // After the image is set, a one-shot layout listener tells
                                // onLayoutChanged that the row's size may have changed.
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    peerImage.setImageDrawable(resource)
                                    attachLayoutListener(peerImage, listener)
                                }

                                // Left empty, so the view keeps its last drawable when the request
                                // is cleared.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                    // no-op
                                }
                            })
                        peerImage.setOnClickListener {
                            listener?.onClickImage(item.url, item.width, item.height, peerImage)
                        }
                        setEarningVisible(item.isEarning, peerEarningIcon)
                    } else {
                        // The own image shows a spinner while the item is flagged as loading.
                        mineImageLoading.visibility = if (item.loading) View.VISIBLE else VISIBILITY_GONE
                        bindMineAvatar(mineAvatar, level, mineWxIcon)
                        mineImageTarget?.let { Glide.with(mineImage.context).clear(it) }
                        mineImageTarget = Glide.with(mineImage.context)
                            .load(imageUrl)
                            .placeholder(loadingDrawable)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    Logger2.d("width: ${resource.intrinsicWidth}, ${resource.intrinsicHeight}")
                                    // Items for which isMessageIdEmpty is true have the image
                                    // loaded again with loadLocalImage(imageUrl, 120) instead of
                                    // using the Glide result; all others use the Glide result.
                                    if (isMessageIdEmpty(item)) {
                                        loadLocalImage(mineImage, imageUrl, 120)
                                    } else {
                                        mineImage.setImageDrawable(resource)
                                    }
                                    attachLayoutListener(mineImage, listener)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    // no-op
                                }
                            })
                        // The amount appears only for alias users with a positive earning, as
                        // setEarning decides.
                        setEarning(item.earningAmount, mineImageEarning)
                        mineImage.setOnClickListener {
                            listener?.onClickImage(item.url, item.width, item.height, mineImage)
                        }
                    }
                }

                is MessageUiModel.EmotionItem -> {
                    // Plain emotion items use displayVipEmotion, while EmotionCountItem below uses
                    // displayEmotion in the same view.
                    time.text = item.timeText
                    if (isOtherSender) {
                        bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                        ImageLoader.displayVipEmotion(peerAvatar.context, peerVipEmotion, item.emotionUrl)
                        setEarningVisible(item.isEarning, peerEarningIcon)
                    } else {
                        bindMineAvatar(mineAvatar, level, mineWxIcon)
                        ImageLoader.displayVipEmotion(mineAvatar.context, mineVipEmotion, item.emotionUrl)
                        setEarning(item.earningAmount, mineGifEarning)
                    }
                }

                is MessageUiModel.EmotionCountItem -> {
                    time.text = item.timeText
                    if (isOtherSender) {
                        bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                        ImageLoader.displayEmotion(peerAvatar.context, peerVipEmotion, item.emotionUrl)
                        setEarningVisible(item.isEarning, peerEarningIcon)
                    } else {
                        bindMineAvatar(mineAvatar, level, mineWxIcon)
                        ImageLoader.displayEmotion(mineAvatar.context, mineVipEmotion, item.emotionUrl)
                        setEarning(item.earningAmount, mineGifEarning)
                    }
                }

                is MessageUiModel.GiftItem -> {
                    // May be null when the gift has no message or no expansion; giftStatus and
                    // giftEarning are called on it either way.
                    val expansionResult = item.message?.expansion
                    // True only when the message exists and reports isCanIncludeExpansion as true.
                    val hasExpansion = item.message?.isCanIncludeExpansion == true
                    Logger2.i("expansion: $expansionResult, can expansion: $hasExpansion")

                    val isWxGift = item.giftId == wxGiftId
                    val expansionStatus = expansionResult.giftStatus()
                    // The special gift's earning comes from the stored price, as 72% truncated
                    // (250 gives 180). Every other gift takes the value giftEarning reads from the
                    // expansion.
                    val earning = if (isWxGift) {
                        (wxGiftPrice * 0.72).toInt()
                    } else {
                        expansionResult.giftEarning()
                    }

                    time.text = item.timeText
                    val giftIconUrl = UrlConfig.giftIconUrl(item.giftId)
                    val giftCount = item.count

                    if (isOtherSender) {
                        bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                        // The title prefix depends on direction, and gift id 2578 gets its own
                        // title wording.
                        peerGiftTitle.text = buildGiftTitle(item.giftId, true)
                        peerGiftName.text = formatGiftName(giftCount)
                        ImageLoader.displayImage(peerAvatar.context, peerGiftIcon, giftIconUrl)

                        // A tap goes to onClickGift when the expansion status is RECEIVE_SUCCESS
                        // or the gift is the special one. Otherwise it goes to onClickReceiveGift
                        // with giftId and usn.
                        val isWxClick = expansionStatus == GiftExpansionStatus.RECEIVE_SUCCESS.value ||
                            item.giftId == wxGiftId
                        peerGiftStatus.setOnClickListener {
                            noFastClick(it) {
                                handleGiftClick(listener, item, isWxClick)
                            }
                        }
                        // Visibility is first taken from hasExpansion, and the when below can only
                        // lower it. For example, hasExpansion false, isWxClick true and earning 72
                        // set the first label's text but leave the view INVISIBLE. INVISIBLE keeps
                        // the view's space in the layout.
                        peerGiftStatus.visibility = if (hasExpansion) View.VISIBLE else View.INVISIBLE
                        peerGiftStatus.text = when {
                            isWxClick && earning > 0 -> "回赠礼物"
                            hasExpansion -> "点击领取"
                            else -> {
                                peerGiftStatus.visibility = View.INVISIBLE
                                ""
                            }
                        }

                        // Shows the earning, for example "+72钻石", when the tap path is the special
                        // one and the earning is positive; a RECEIVE_FAIL status shows the return
                        // notice instead. All other cases remove the line.
                        peerGiftEarning.let {
                            if (isWxClick && earning > 0) {
                                it.visibility = View.VISIBLE
                                it.text = "+" + earning + "钻石"
                            } else if (expansionStatus == GiftExpansionStatus.RECEIVE_FAIL.value) {
                                it.visibility = View.VISIBLE
                                it.text = "未及时领取，礼物退回"
                            } else {
                                it.visibility = View.GONE
                            }
                        }

                        setEarningVisible(item.isEarning, peerEarningIcon)
                    } else {
                        bindMineAvatar(mineAvatar, level, mineWxIcon)
                        mineGiftTitle.text = buildGiftTitle(item.giftId, false)
                        mineGiftName.text = formatGiftName(giftCount)
                        ImageLoader.displayImage(mineGiftIcon.context, mineGiftIcon, giftIconUrl)
                        // The own side hides the status when the status is 0 or there is no
                        // expansion. Its text is chosen by the status, and statuses other than
                        // success or failure give an empty label.
                        mineGiftStatus.visibility =
                            if (expansionStatus == 0 || !hasExpansion) View.INVISIBLE else View.VISIBLE
                        mineGiftStatus.text = when {
                            expansionStatus == GiftExpansionStatus.RECEIVE_SUCCESS.value -> "对方已领取礼物"
                            expansionStatus == GiftExpansionStatus.RECEIVE_FAIL.value -> "未及时领取，礼物退回"
                            else -> ""
                        }
                    }
                }

                is MessageUiModel.VideoItem -> {
                    time.text = item.timeText
                    // An empty cover url falls back to the video url for the thumbnail.
                    val coverUrl = item.coverUrl.ifEmpty { item.videoUrl }
                    if (isOtherSender) {
                        bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                        ImageLoader.displayImage(peerVideoCover.context, peerVideoCover, coverUrl)
                        peerVideoContainer.setOnClickListener {
                            // The analytics event is logged before playback is requested through
                            // onClickVideo.
                            MobclickAgent.onEvent(peerVideoContainer.context, "sweet_video_clicked")
                            listener?.onClickVideo(item.videoUrl)
                        }
                        setEarningVisible(item.isEarning, peerEarningIcon)
                    } else {
                        bindMineAvatar(mineAvatar, level, mineWxIcon)
                        mineVideoLoading.visibility = if (item.loading) View.VISIBLE else VISIBILITY_GONE
                        ImageLoader.displayImage(mineVideoCover.context, mineVideoCover, coverUrl)
                        setEarning(item.earningAmount, mineVideoEarning)
                        mineVideoContainer.setOnClickListener {
                            MobclickAgent.onEvent(mineVideoContainer.context, "sweet_video_clicked")
                            listener?.onClickVideo(item.videoUrl)
                        }
                    }
                }

                is MessageUiModel.RoomItem -> {
                    // Room and web items always use the peer side views, whatever the sender.
                    // LinkMovementMethod makes the spans built by RichMessageGenerator respond to
                    // taps.
                    time.text = item.timeText
                    bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                    peerMessageContent.text = RichMessageGenerator.generateRoomMessage(peerMessageContent.context, item).create()
                    peerMessageContent.movementMethod = LinkMovementMethod.getInstance()
                }

                is MessageUiModel.WebItem -> {
                    time.text = item.timeText
                    bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                    peerMessageContent.text = RichMessageGenerator.generateWebMessage(item).create()
                    peerMessageContent.movementMethod = LinkMovementMethod.getInstance()
                }

                is MessageUiModel.VoiceItem -> {
                    // A duration of 0 gives an empty label.
                    val duration = formatVoiceDuration(item.duration)
                    val url = item.voiceUrl
                    if (isOtherSender) {
                        bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                        peerVoiceDuration.text = duration
                        peerVoiceContainer.setOnClickListener {
                            // layoutPosition is read when the tap happens, not when the row is
                            // bound, so the index stays current after items above are inserted or
                            // removed.
                            notifyMediaClicked(url, peerVoiceIcon, layoutPosition, listener)
                        }
                        setEarningVisible(item.isEarning, peerEarningIcon)
                    } else {
                        bindMineAvatar(mineAvatar, level, mineWxIcon)
                        mineVoiceDuration.text = duration
                        setEarning(item.earningAmount, mineVoiceEarning)
                        mineVoiceContainer.setOnClickListener {
                            notifyMediaClicked(url, mineVoiceIcon, layoutPosition, listener)
                        }
                    }
                }

                is MessageUiModel.CallItem -> {
                    // Both sides share the text and icon; the icon sits left of the peer's text
                    // and right of the own text, 5 dp away.
                    val content = buildCallText(item)
                    val gap = DensityUtils.dp2px(itemView.context, 5f)
                    val icon = if (item.isVideo) R.drawable.im_msg_video_call_icon else R.drawable.im_msg_audio_call_icon
                    if (isOtherSender) {
                        bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                        peerMessageContent.text = content
                        peerMessageContent.compoundDrawablePadding = gap
                        peerMessageContent.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                        peerMessageContent.setOnClickListener {
                            noFastClick(it) {
                                showCallConfirmDialog(
                                    peerMessageContent.context,
                                    item.targetId,
                                    item.isVideo,
                                    level,
                                    isPrivate,
                                )
                            }
                        }
                    } else {
                        bindMineAvatar(mineAvatar, level, mineWxIcon)
                        mineMessageContent.text = content
                        mineMessageContent.compoundDrawablePadding = gap
                        mineMessageContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
                        mineMessageContent.setOnClickListener {
                            noFastClick(it) {
                                showCallConfirmDialog(
                                    mineMessageContent.context,
                                    item.targetId,
                                    item.isVideo,
                                    level,
                                    isPrivate,
                                )
                            }
                        }
                    }
                }

                is MessageUiModel.StateItem2 -> {
                    // stateCode decides the preview. 0 shows the subtitle over a placeholder, 1
                    // shows the voice overlay over a placeholder, 3 shows a play icon over
                    // imageUrl, and any other code shows imageUrl without an overlay.
                    if (isOtherSender) {
                        bindPeerAvatar(peerAvatar, remoteUser, level, peerWxIcon)
                        peerStateMsg.text = item.content
                        val stateCode = item.stateCode
                        peerStateText.visibility = if (stateCode == 0) View.VISIBLE else VISIBILITY_GONE
                        peerStateText.text = item.subtitle
                        peerStateVideoPlayIcon.visibility = if (stateCode == 3) View.VISIBLE else VISIBILITY_GONE
                        peerStateVoice.visibility = if (stateCode == 1) View.VISIBLE else VISIBILITY_GONE

                        if (stateCode == 0 || stateCode == 1) {
                            peerStateImage.setImageResource(R.drawable.gallery_state_placeholder)
                        } else {
                            ImageLoader.displayImage(peerStateImage.context, peerStateImage, item.imageUrl)
                        }

                        // The tap opens the state detail screen for stateId, whichever overlay is
                        // shown.
                        peerStateContainer.setOnClickListener {
                            openStateDetail(item.stateId)
                        }
                    } else {
                        bindMineAvatar(mineAvatar, level, mineWxIcon)
                        mineStateMsg.text = item.content
                        val stateCode = item.stateCode
                        mineStateText.visibility = if (stateCode == 0) View.VISIBLE else VISIBILITY_GONE
                        mineStateText.text = item.subtitle
                        mineStateVideoPlayIcon.visibility = if (stateCode == 3) View.VISIBLE else VISIBILITY_GONE
                        mineStateVoice.visibility = if (stateCode == 1) View.VISIBLE else VISIBILITY_GONE

                        if (stateCode == 0 || stateCode == 1) {
                            mineStateImage.setImageResource(R.drawable.gallery_state_placeholder)
                        } else {
                            ImageLoader.displayImage(mineStateImage.context, mineStateImage, item.imageUrl)
                        }

                        mineStateContainer.setOnClickListener {
                            openStateDetail(item.stateId)
                        }
                    }
                }

                else -> {}
            }

            // The time row is removed when its text is blank after trimming, for example when
            // timeText is only spaces.
            time.visibility = if (time.text.trim().isNotEmpty()) View.VISIBLE else VISIBILITY_GONE
        }

        /**
         * Fills the centred system text. The code picks the icon and background, and a link span
         * is added when linkText occurs in the content.
         */
        private fun bindSystemMessage(view: carbon.widget.TextView, item: MessageUiModel.System, source: String) {
            // Empty content hides the view and returns before the icon, background and text are
            // touched.
            if (item.content.isEmpty()) {
                view.visibility = VISIBILITY_GONE
                return
            }

            // Codes 100 and 2003 also set a transparent DST_OVER tint and use the sensitive icon.
            // Code 2001 uses the default icon, 2006 its own icon, and any other code passes 0,
            // which removes the left drawable.
            val icon = when (item.code) {
                100 -> {
                    view.setTint(Color.TRANSPARENT)
                    view.setTintMode(PorterDuff.Mode.DST_OVER)
                    R.drawable.im_system_icon_sensitive
                }

                2001 -> R.drawable.im_system_icon_default

                2003 -> {
                    view.setTint(Color.TRANSPARENT)
                    view.setTintMode(PorterDuff.Mode.DST_OVER)
                    R.drawable.im_system_icon_sensitive
                }

                2006 -> R.drawable.im_system_icon_fate

                else -> 0
            }
            view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)

            val fallbackBackground = ColorDrawable(ContextCompat.getColor(view.context, R.color.black_50))
            // Only code 2006 gets the top-to-bottom gradient; every other code uses the
            // translucent black colour.
            val background = when (item.code) {
                2006 -> GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor("#FECBE7"), Color.parseColor("#FA65AA")),
                )

                else -> fallbackBackground
            }
            view.setBackground(background)

            // A null linkText is treated as empty, so plain content is shown.
            val linkText = item.linkText ?: ""
            // A link is built only when linkText is non-empty and appears inside content. The span
            // gets the target route and the source id passed in by bind, which is item.targetId.
            if (linkText.isNotEmpty() && item.content.contains(linkText)) {
                view.text = RichMessageGenerator.generateAppRouterMessage(
                    item.content,
                    linkText,
                    item.linkTarget,
                    source,
                ).create()
                view.movementMethod = LinkMovementMethod.getInstance()
            } else {
                view.text = item.content
            }
        }

        /**
         * Asks for confirmation, then picks the call path on OK. Alias users below level 1 get the
         * restriction toast, alias users at level 1 or more post InviteCallEvent, and everyone
         * else posts DirectCallEvent. Cancel only closes the dialog.
         */
        private fun showCallConfirmDialog(
            context: Context,
            targetId: String,
            isVideo: Boolean,
            followLevel: Int,
            isPrivate: Boolean,
        ) {
            Dialogs.AlertDialogBuilder(context)
                .setMessage("是否发起呼叫？")
                .setPositiveButton(R.string.imi_common_button_ok) { dialog, _ ->
                    if (ImIdHelper.INSTANCE.isAliasUser()) {
                        if (followLevel < 1) {
                            ChatRestrictionToastsKt.showCpCallLocked(context, isVideo, isPrivate)
                        } else {
                            EventBus.getDefault().post(InviteCallEvent(targetId, isVideo))
                        }
                    } else {
                        EventBus.getDefault().post(DirectCallEvent(targetId, isVideo))
                    }
                    dialog?.dismiss()
                }
                .setNegativeButton(R.string.imi_common_button_cancel, null)
                .create()
                .show()
        }

        /**
         * Fills the own avatar from the session user. The border always goes to this holder's
         * mineAvatarBorder, whichever avatar view is passed in.
         */
        private fun bindMineAvatar(avatar: ImageView, followLevel: Int, wxIcon: ImageView) {
            val user = UserSession.getUser()
            ImageLoader.displayAvatar(
                avatar.context,
                avatar,
                user.avatarUrl,
                R.drawable.ivp_common_default_avatar_80,
            )
            showAvatarBorder(mineAvatarBorder, followLevel, ImIdHelper.INSTANCE.isAliasUser())
            // The own side's wx icon follows the session user's isHasWxGift flag.
            wxIcon.visibility = if (user.isHasWxGift) View.VISIBLE else VISIBILITY_GONE
            avatar.setOnClickListener {
                openOwnSocialProfile()
            }
        }

        /**
         * Fills the peer avatar from the cached remote user. With a null peer, the avatar, border,
         * tap handler and wx icon all keep what the row last showed.
         */
        private fun bindPeerAvatar(avatar: ImageView, peer: RemoteIMUser?, followLevel: Int, wxIcon: ImageView) {
            Logger2.i(peer?.toString())
            peer?.let {
                ImageLoader.displayAvatar(
                    avatar.context,
                    avatar,
                    normalizeUrl(it.avatar),
                    R.drawable.ivp_common_default_avatar_80,
                )
                showAvatarBorder(peerAvatarBorder, followLevel, ImIdHelper.INSTANCE.isEtpId(it.targetId))
                avatar.setOnClickListener {
                    // Taps on alias peers are logged to analytics before the profile opens.
                    val isAlias = peer.alias == 1
                    if (isAlias) {
                        MobclickAgent.onEvent(avatar.context, "voice_alias_info_clicked")
                    }
                    openProfile(peer.userId.toInt(), peer.authentication == 1, isAlias)
                }
                wxIcon.visibility = if (peer.weiXinUser == 1) View.VISIBLE else VISIBILITY_GONE
            }
        }

        /**
         * Shows the peer-side earning mark only when the message is flagged as earning.
         */
        private fun setEarningVisible(isEarning: Boolean, view: ImageView) {
            view.visibility = if (isEarning) View.VISIBLE else VISIBILITY_GONE
        }

        /**
         * Only alias users see an amount. A positive earning is divided by 1800 and shown with two
         * decimals, so 3600 gives "+￥2.00" and 900 gives "+￥0.50"; zero or negative earnings clear
         * the text.
         */
        @SuppressLint("SetTextI18n")
        private fun setEarning(earning: Int, view: TextView) {
            val isAlias = ImIdHelper.INSTANCE.isAliasUser()
            if (earning > 0 && isAlias) {
                view.text = "+￥" + earningFormat.format(earning / 1800.0)
            } else {
                view.text = ""
            }
        }

        /**
         * The listener removes itself in its first callback, so onLayoutChanged fires once per
         * image load rather than on every later layout pass.
         */
        private fun attachLayoutListener(
            view: ImageView,
            listener: MessageAdapterListener?,
        ) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    listener?.onLayoutChanged()
                }
            })
        }

        /**
         * Forwards the voice url, the icon to animate and the row index to onClickAudio.
         */
        private fun notifyMediaClicked(
            url: String,
            icon: ImageView,
            position: Int,
            listener: MessageAdapterListener?,
        ) {
            listener?.onClickAudio(url, icon, position)
        }

        /**
         * Builds the call label. Result 0 and 1 add a fixed suffix, and result 2 adds "
         * <duration>" plus a unit. Any other result leaves only the type prefix.
         */
        private fun buildCallText(item: MessageUiModel.CallItem): SpannableStringBuilder {
            val callType = if (item.isVideo) "视频" else "语音"
            val spannable = SpannableStringBuilder(callType + "通话")
            when (item.resultType) {
                0 -> spannable.append("已取消")
                1 -> spannable.append("未接听")
                2 -> {
                    val span = AbsoluteSizeSpan(10, true)
                    spannable.append(" ${item.duration}")
                    // append returns the same builder, so the span covers its last two characters,
                    // which are the unit. For a 3-minute video call the text is "视频通话 3分钟", with
                    // the unit drawn at 10 dp.
                    spannable.append("分钟").setSpan(span, spannable.length - 2, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return spannable
        }

        /**
         * Opens the state detail route with the id passed as the "state_id" int extra.
         */
        private fun openStateDetail(stateId: Int) {
            ARouter.getInstance()
                .build("/app/activity/state_detail")
                .withInt("state_id", stateId)
                .navigation()
        }

        private fun handleGiftClick(
            listener: MessageAdapterListener?,
            item: MessageUiModel.GiftItem,
            isWxGift: Boolean,
        ) {
            // The special-gift path carries no gift data. The other path passes the gift id and
            // usn, with false as the last argument.
            if (isWxGift) {
                listener?.onClickGift()
            } else {
                listener?.onClickReceiveGift(item.giftId, item.usn, false)
            }
        }

        private fun formatVoiceDuration(duration: Int): String {
            // 0 gives an empty string, and 15 gives 15 followed by a double-quote mark.
            return if (duration == 0) "" else "$duration\""
        }

        /**
         * The count string gets "x1" appended, so "3" becomes "3x1".
         */
        private fun formatGiftName(count: String): String = "${count}x1"

        /**
         * Incoming gifts use the first prefix and sent gifts the second. Gift id 2578 gets a
         * distinct title, and all others get the generic one.
         */
        private fun buildGiftTitle(giftId: Int, isIncoming: Boolean): CharSequence {
            val prefix = if (isIncoming) "收到" else "赠送"
            return if (giftId == 2578) {
                "${prefix}招呼礼物"
            } else {
                "${prefix}礼物"
            }
        }

        companion object {
            /**
             * Short alias for View.GONE used throughout bind.
             */
            private const val VISIBILITY_GONE = View.GONE

            fun create(parent: ViewGroup): MessageViewHolder {
                // Inflated with attachToRoot false, so RecyclerView adds the view itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_list, parent, false)
                return MessageViewHolder(view)
            }
        }
    }

    /**
     * View type ids returned by getItemViewType and consumed by onCreateViewHolder; the two must
     * agree.
     */
    companion object {
        const val TYPE_MESSAGE: Int = 0
        const val TYPE_USER_CARD: Int = 1
        const val TYPE_SYSTEM: Int = 2
    }
}
