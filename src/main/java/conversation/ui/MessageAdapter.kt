/*
 * Binds a chat room message list to a RecyclerView, turning each MessageUiModel in the inherited
 * data list into either a recommend row or a normal message row. getItemViewType picks the row
 * type, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the model to
 * suit that holder. MessageViewHolder shows one content view (text, voice, image, video, red
 * packet or GIF) and fills avatar, nickname and chips from either the message's ExtraUserInfo or
 * the adapter's MyInfo. The adapter holds the action listener, MyInfo and row click listener, and
 * each bind reads them. Holders are recycled, so each bind sets visibility, text and listeners
 * itself instead of relying on earlier state.
 */
package conversation.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OnItemClickListener
import app.call.bindVideoMessage
import app.call.bindVoiceMessage
import app.call.isMessageIdEmpty
import app.call.loadImage
import app.call.openSocialProfile
import app.common.formatRelativeTime
import app.emoji.SymbolTextUtils
import app.image.ImageLoader
import app.message.OnMessageActionListener
import app.session.ImIdHelper
import app.util.DensityUtils
import app.util.Logger2
import app.util.MemberUtils
import app.util.normalizeUrl
import com.welvidor.ivp.core.data.MyInfo
import com.welvidor.ivp.core.widget.UserInfoChipGroup
import com.welvidor.rongim.R
import com.welvidor.rongim.conversation.BaseMessageAdapter
import com.welvidor.rongim.conversation.MessageUiModel
import com.welvidor.rongim.message.parse.ExtraUserInfo
import com.welvidor.rongim.message.showChatRoomBubble
import com.welvidor.rongim.message.showRedPacketBubbleBySystem
import com.welvidor.rongim.message.showRedPacketBubbleByUser
import com.welvidor.rongim.redpacket.RedPacketInfo
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

/**
 * 聊天消息列表 Adapter
 */
class MessageAdapter @Inject constructor() : BaseMessageAdapter() {

    /**
     * Only two view types exist; every model that is not MessageUiModel.Recommend is shown as
     * TYPE_NORMAL.
     */
    companion object {
        /**
         * 普通消息 Item 类型
         */
        private const val TYPE_NORMAL = 0

        /**
         * 推荐消息 Item 类型
         */
        private const val TYPE_RECOMMEND = 1
    }

    /**
     * Passed into each MessageViewHolder bind; while it is null, red packet clicks and avatar long
     * presses go nowhere.
     */
    private var listener: OnMessageActionListener? = null

    /**
     * Current user's info, shown on rows where isSelfMessage returns false and used there for the
     * VIP border; when null, those rows show the default avatar and a blank nickname.
     */
    private var myInfo: MyInfo? = null

    /**
     * Receives clicks on a whole row together with its bound position.
     */
    private var itemClickListener: OnItemClickListener? = null

    /**
     * Each bind is logged. The cast to Recommend holds only because getItemViewType sends
     * Recommend models to RecommendViewHolder. firstPosition is true only for adapter position 0.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Logger2.i("position: $position, model: ${data[position]}")

        when (holder) {
            is RecommendViewHolder -> holder.bind(data[position] as MessageUiModel.Recommend)
            is MessageViewHolder -> holder.bind(data[position], listener, myInfo, position == 0)
        }

        // 设置整个 itemView 的点击事件
        holder.itemView.setOnClickListener {
            // The position passed on is the one captured when this row was bound.
            itemClickListener?.onItemClick(holder.itemView, position)
        }
    }

    /**
     * viewType comes from getItemViewType; any value other than TYPE_RECOMMEND builds a normal
     * message holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RECOMMEND -> RecommendViewHolder.Factory.create(parent)
            else -> MessageViewHolder.Factory.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is MessageUiModel.Recommend -> TYPE_RECOMMEND
            else -> TYPE_NORMAL
        }
    }

    /**
     * Stored only; rows already bound keep the old listener until they are bound again.
     */
    fun setListener(listener: OnMessageActionListener) {
        this.listener = listener
    }

    /**
     * Takes effect on rows bound after this call; visible rows need a rebind to show the new info.
     */
    fun setMyInfo(myInfo: MyInfo) {
        this.myInfo = myInfo
    }

    /**
     * Applied when rows are bound, so set it before the list is shown or refresh afterwards.
     */
    fun setItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    /**
     * Looks up every child view once when the holder is created; bind then reuses them for any
     * message type.
     */
    class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeView: TextView = itemView.findViewById(R.id.message_time)

        // 根布局，用于 isSelf 时动态修改方向
        var contentRoot: ConstraintLayout = itemView.findViewById(R.id.content_root)
        val avatar: ImageView = itemView.findViewById(R.id.message_avatar)
        val wxIcon: ImageView = itemView.findViewById(R.id.wx_gift_icon)
        val avatarBorder: ImageView = itemView.findViewById(R.id.message_avatar_border)
        val nickname: TextView = itemView.findViewById(R.id.message_nickname)
        val sexAge: UserInfoChipGroup = itemView.findViewById(R.id.message_sex_age)

        // 文本消息
        val content: TextView = itemView.findViewById(R.id.message_content)

        // 语音消息
        val voiceLayout: LinearLayout = itemView.findViewById(R.id.voice_container)
        val voiceIcon: ImageView = itemView.findViewById(R.id.voice_icon)
        val voiceDuration: TextView = itemView.findViewById(R.id.voice_duration)

        // Gif 表情
        val gifEmotion: ImageView = itemView.findViewById(R.id.gif_emotion)

        // 图片消息
        val image: ImageView = itemView.findViewById(R.id.image)

        // 视频消息
        val videoLayout: FrameLayout = itemView.findViewById(R.id.video_container)
        val videoCover: ImageView = itemView.findViewById(R.id.video_cover)
        val videoPlay: ImageView = itemView.findViewById(R.id.video_play)

        // 红包消息
        val redPacket: ConstraintLayout = itemView.findViewById(R.id.red_packet_layout)
        val redPacketIcon: ImageView = itemView.findViewById(R.id.red_packet_icon)
        val dashedLine: ImageView = itemView.findViewById(R.id.dashed_line)
        val wishes: TextView = itemView.findViewById(R.id.wishes)
        val userAvatarList: RecyclerView = itemView.findViewById(R.id.user_avatar_list)
        val userNum: TextView = itemView.findViewById(R.id.user_num)

        /**
         * Shows the view for the model's type, picks the layout direction and user info from
         * isSelfMessage, styles the bubble, fills type-specific content, and hides the time when
         * it is blank.
         */
        @SuppressLint("SetTextI18n")
        fun bind(
            model: MessageUiModel,
            listener: OnMessageActionListener?,
            myInfo: MyInfo?,
            firstPosition: Boolean,
        ) {
            // 根据消息类型控制可见性
            content.isVisible = model is MessageUiModel.TextItem
            // At most one content view is visible per model; a model of none of these types hides
            // them all.
            voiceLayout.isVisible = model is MessageUiModel.VoiceItem
            image.isVisible = model is MessageUiModel.ImageItem
            videoLayout.isVisible = model is MessageUiModel.VideoItem
            redPacket.isVisible = model is MessageUiModel.RedPacketItem
            gifEmotion.isVisible = model is MessageUiModel.EmotionCountItem

            // Set first so the final visibility check at the end of bind sees the text.
            timeView.text = model.formatTime()

            // When true the row is laid out LTR and shows the sender's ExtraUserInfo; when false
            // it is RTL and shows MyInfo.
            val isSelf = isSelfMessage(model)

            // Example: isSelf with extraUserInfo.member == 1 shows the border; otherwise it
            // follows MemberUtils.isVip on MyInfo's memberType, and a null MyInfo passes null.
            val showBorder = if (isSelf) {
                model.extraUserInfo?.member == 1
            } else {
                MemberUtils.isVip(myInfo?.memberType)
            }

            // ── 布局方向 & 用户信息 ──────────────────────────────────────
            if (isSelf) {
                contentRoot.layoutDirection = View.LAYOUT_DIRECTION_LTR
                val extra = model.extraUserInfo
                if (extra != null) {
                    avatar.bindAvatar(extra, listener)
                    wxIcon.isVisible = extra.weiXinUser == 1
                    nickname.text = extra.nickname
                    sexAge.isVisible = true
                    sexAge.bind(
                        gender = extra.gender.orEmpty(),
                        age = extra.age,
                        city = "",
                        geo = extra.geoState == 1,
                    )
                } else {
                    // Without ExtraUserInfo the row falls back to defaults and drops listeners, so
                    // a recycled row cannot open the previous sender's profile.
                    avatar.setImageResource(R.drawable.ivp_common_default_avatar_80)
                    avatar.setOnClickListener(null)
                    avatar.setOnLongClickListener(null)
                    wxIcon.isVisible = false
                    nickname.text = ""
                    sexAge.isVisible = false
                }
            } else {
                // RTL mirrors the ConstraintLayout so avatar and bubble sit on the opposite side.
                contentRoot.layoutDirection = View.LAYOUT_DIRECTION_RTL
                if (myInfo != null) {
                    ImageLoader.loadAvatar(avatar.context, avatar, myInfo.avatar)
                    wxIcon.isVisible = myInfo.hasWxGift
                    nickname.text = myInfo.nickname
                    sexAge.isVisible = true
                    sexAge.bind(
                        gender = myInfo.gender,
                        age = myInfo.age,
                        city = "",
                    )
                } else {
                    avatar.setImageResource(R.drawable.ivp_common_default_avatar_80)
                    wxIcon.isVisible = false
                    nickname.text = ""
                    sexAge.isVisible = false
                }
                // 不为自己头像设置交互
                avatar.setOnClickListener(null)
                avatar.setOnLongClickListener(null)
            }

            // Border is decided above from whichever user the row shows.
            avatarBorder.isVisible = showBorder

            // ── 气泡背景 ─────────────────────────────────────────────────
            content.showChatRoomBubble(isSelf, showBorder)

            // ── 各类型消息 ───────────────────────────────────────────────
            when (model) {
                is MessageUiModel.TextItem -> {
                    // Converts symbol codes in the text into a spannable for display.
                    val spannable =
                        SymbolTextUtils.string2SymbolSS(
                            content.context.resources,
                            model.message,
                        )
                    // A non-empty userId marks a mention. Example: nickname "Ann" and message
                    // "@Ann hi" give "@Ann " at index 0, so the span covers 0 to 5. Only the first
                    // match gets a span, and the trailing space must be present.
                    if (model.userId.isNotEmpty()) {
                        val atUserName = "@${model.nickname} "
                        val index = spannable.indexOf(atUserName)
                        if (index != -1) {
                            spannable.setSpan(
                                MentionSpan(model),
                                index,
                                index + atUserName.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                            )
                        }
                        // LinkMovementMethod is what delivers taps to ClickableSpan; clearing it
                        // in the other branch stops a recycled TextView keeping link handling.
                        content.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        content.movementMethod = null
                    }
                    content.text = spannable
                }

                is MessageUiModel.EmotionCountItem ->
                    ImageLoader.loadGif(gifEmotion.context, gifEmotion, model.emotionUrl)

                is MessageUiModel.VoiceItem -> voiceLayout.bindVoiceMessage(
                    iconView = voiceIcon,
                    durationView = voiceDuration,
                    url = model.voiceUrl,
                    duration = model.duration,
                    isSelf = isSelf,
                    position = layoutPosition,
                    listener = listener,
                )

                is MessageUiModel.ImageItem -> image.loadImage(
                    smallUrl = model.thumbnailUrl,
                    maxUrl = model.imageUrl,
                    isSendMessage = model.isMessageIdEmpty(),
                    isSelf = isSelf,
                    firstPosition = firstPosition,
                    listener = listener,
                )

                is MessageUiModel.VideoItem -> videoLayout.bindVideoMessage(
                    iconView = videoCover,
                    videoUrl = model.videoUrl,
                    coverUrl = model.coverUrl,
                    listener = listener,
                )

                is MessageUiModel.RedPacketItem -> {
                    // Margins depend on direction: isSelf uses 12/8/8 dp and the other side 6/4/12
                    // dp for icon, avatar list and count.
                    val iconParams = redPacketIcon.layoutParams as ConstraintLayout.LayoutParams
                    val avatarListParams = userAvatarList.layoutParams as ConstraintLayout.LayoutParams
                    val userNumParams = userNum.layoutParams as ConstraintLayout.LayoutParams
                    if (isSelf) {
                        iconParams.leftMargin = DensityUtils.dpToPx(redPacketIcon.context, 12f)
                        avatarListParams.leftMargin = DensityUtils.dpToPx(redPacketIcon.context, 8f)
                        userNumParams.rightMargin = DensityUtils.dpToPx(redPacketIcon.context, 8f)
                    } else {
                        iconParams.leftMargin = DensityUtils.dpToPx(redPacketIcon.context, 6f)
                        avatarListParams.leftMargin = DensityUtils.dpToPx(redPacketIcon.context, 4f)
                        userNumParams.rightMargin = DensityUtils.dpToPx(redPacketIcon.context, 12f)
                    }
                    // Assigning layoutParams back makes the views lay out again with the new
                    // margins.
                    redPacketIcon.layoutParams = iconParams
                    userAvatarList.layoutParams = avatarListParams
                    userNum.layoutParams = userNumParams

                    wishes.text = model.title
                    // Type 2 uses the system icon, dashed line and bubble; every other type uses
                    // the user style.
                    if (model.type == 2) {
                        redPacketIcon.setImageResource(R.drawable.red_packet_msg_icon_system)
                        dashedLine.setImageResource(R.drawable.red_packet_dash_line_system)
                        redPacket.showRedPacketBubbleBySystem(isSelf)
                    } else {
                        redPacketIcon.setImageResource(R.drawable.red_packet_msg_icon_user)
                        dashedLine.setImageResource(R.drawable.red_packet_dash_line_user)
                        redPacket.showRedPacketBubbleByUser(isSelf)
                    }

                    // At most the first 5 avatars are shown; an empty list still gets a fresh
                    // adapter so a recycled list drops old avatars.
                    val grabbedList = model.grabbedList
                    if (grabbedList.isNotEmpty()) {
                        val avatars = grabbedList.map { it.avatar }.take(5)
                        userAvatarList.adapter = AvatarListAdapter(avatars)
                    } else {
                        userAvatarList.adapter = AvatarListAdapter()
                    }

                    // Shows the full grabbed count, not capped at 5.
                    userNum.text = "${grabbedList.size}人"
                    // hasGet is true when the current display id is among the grabbers or all
                    // packets are gone. Example: totalCount 3 with 3 grabbed gives true even if
                    // this user is not among them. Nothing is sent without ExtraUserInfo.
                    redPacket.setOnClickListener {
                        val userInfo = model.extraUserInfo
                        if (userInfo != null) {
                            val getIds = grabbedList.map { it.userId }
                            val getIdContains = getIds.contains(ImIdHelper.getDisplayId())
                            val hasGet = getIdContains || model.totalCount == grabbedList.size
                            listener?.onRedPacketClick(
                                hasGet,
                                RedPacketInfo(
                                    userId = userInfo.userId,
                                    userPortrait = userInfo.avatar.orEmpty(),
                                    userName = userInfo.nickname.orEmpty(),
                                    isAlias = userInfo.userType == 2,
                                    packetId = model.packetId,
                                    title = model.title,
                                ),
                                userInfo,
                            )
                        }
                    }
                }
            }

            // Hides the time row when formatTime yields only whitespace or nothing.
            timeView.isVisible = timeView.text.trim().isNotEmpty()
        }

        /**
         * The result is ImIdHelper.isOtherSender for the sender, except that a system or notice
         * sender whose ExtraUserInfo userId equals the current display id returns false.
         */
        fun isSelfMessage(model: MessageUiModel): Boolean {
            ImIdHelper.isOtherSender(model.senderId)
            if (ImIdHelper.isSystemOrNoticeUser(model.senderId)) {
                val userInfo = model.extraUserInfo
                if (userInfo?.userId == ImIdHelper.getDisplayId()) {
                    return false
                }
            }
            return ImIdHelper.isOtherSender(model.senderId)
        }

        /** 加载头像 & 设置点击事件 */
        private fun ImageView.bindAvatar(info: ExtraUserInfo, listener: OnMessageActionListener?) {
            // Loads the normalized avatar URL and shows the default avatar while loading.
            ImageLoader.loadWithPlaceholder(
                context,
                this,
                normalizeUrl(info.avatar),
                R.drawable.ivp_common_default_avatar_80,
            )
            // Opens the sender's profile; userType 2 marks an alias and also logs an analytics
            // event. The id left after stripping its prefix must parse as an Int, since toInt
            // throws otherwise.
            this.setOnClickListener {
                val isAlias = info.userType == 2
                if (isAlias) {
                    MobclickAgent.onEvent(context, "voice_alias_info_clicked")
                }
                openSocialProfile(
                    memberId = ImIdHelper.stripEtpPrefix(info.userId).toInt(),
                    typeTag = isAlias,
                )
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            this.setOnLongClickListener { listener?.onAvatarLongClick(info); true }
        }

        companion object Factory {
            /**
             * attachToRoot is false because RecyclerView adds the view itself.
             */
            fun create(parent: ViewGroup): MessageViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_room_message_normal, parent, false)
                return MessageViewHolder(view)
            }
        }

        /** @用户 名称 可点击 Span */
        private class MentionSpan(private val model: MessageUiModel.TextItem) : ClickableSpan() {
            /**
             * Opens the mentioned user's profile, with the alias flag taken from the user id.
             */
            override fun onClick(widget: View) {
                openSocialProfile(
                    memberId = ImIdHelper.stripEtpPrefix(model.userId).toInt(),
                    typeTag = ImIdHelper.isAliasUser(model.userId),
                )
            }

            /**
             * Draws the mention in a fixed color without the default link underline.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#6236FF")
                ds.isUnderlineText = false
            }
        }
    }

    /**
     * Shows two users' avatars side by side with a relative time, each avatar opening that user's
     * profile.
     */
    class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var timeView: TextView = itemView.findViewById(R.id.message_time)
        var leftAvatar: ImageView = itemView.findViewById(R.id.left_avatar)
        var rightAvatar: ImageView = itemView.findViewById(R.id.right_avatar)

        fun bind(model: MessageUiModel.Recommend) {
            // Time is shown relative to the model's timestamp.
            timeView.text = timeView.resources.formatRelativeTime(model.timestamp)

            ImageLoader.loadWithPlaceholder(
                leftAvatar.context,
                leftAvatar,
                model.leftUser.avatar,
                R.drawable.ivp_common_default_avatar_80,
            )
            // Passes the user's isFemale flag as typeTag; the stripped id must parse as an Int.
            leftAvatar.setOnClickListener {
                openSocialProfile(
                    memberId = ImIdHelper.stripEtpPrefix(model.leftUser.userId).toInt(),
                    typeTag = model.leftUser.isFemale,
                )
            }

            ImageLoader.loadWithPlaceholder(
                rightAvatar.context,
                rightAvatar,
                model.rightUser.avatar,
                R.drawable.ivp_common_default_avatar_80,
            )
            rightAvatar.setOnClickListener {
                openSocialProfile(
                    memberId = ImIdHelper.stripEtpPrefix(model.rightUser.userId).toInt(),
                    typeTag = model.rightUser.isFemale,
                )
            }
        }

        companion object Factory {
            fun create(parent: ViewGroup): RecommendViewHolder {
                // Inflates the recommend row layout without attaching it, as RecyclerView attaches
                // it.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_room_message_recommend, parent, false)
                return RecommendViewHolder(view)
            }
        }
    }
}
