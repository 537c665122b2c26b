package com.welvidor.rongim.conversation

import com.welvidor.rongim.message.RedPacketUserInfo
import com.welvidor.rongim.message.parse.ExtraUserInfo
import io.rong.imlib.model.Message
import recommend.RecommendUser

/**
 * One row of a conversation's message list; [message] is the IM message behind it, null until the
 * row has been sent or stored. [messageText] is the body after the type prefix (the "msg" field of
 * a JSON body), [timeText] the time label shown above the row (empty when the previous message is
 * close in time).
 */
sealed class MessageUiModel {
    var rawMessage: Message? = null
    open val message: Message? get() = rawMessage
    var senderId: String = ""
    var targetId: String = ""
    var sentTime: Long = 0
    var timeText: String = ""
    var senderInfo: ExtraUserInfo? = null
    var messageText: String = ""
    var localId: Int = 0
    var feeVisible: Boolean = false
    var showAwardIcon: Boolean = false

    val text: String get() = messageText
    val time: Long get() = sentTime
    val messageId: Int get() = message?.messageId ?: 0

    /** The peer's message pays its receiver's fee to this user. */
    val isEarning: Boolean get() = feeVisible

    /** What this user's own message earned (shareFeeNew). */
    open val earningAmount: Int get() = 0

    /** A system notice; code is its template id, 2004 the notice shown on a row of its own. */
    class System @JvmOverloads constructor(
        val linkText: String? = "",
        val linkWwwUrl: String = "",
        val linkClientUrl: String = "",
        val imgUrl: String = "",
        val code: Int = 0,
        val description: String = "",
    ) : MessageUiModel() {
        val content: String get() = messageText
        val linkTarget: String get() = linkClientUrl.ifEmpty { linkWwwUrl }
    }

    /** A text; [suggestion] is the text the server suggests sending instead of a refused one. */
    class TextItem @JvmOverloads constructor(
        val shareFeeNew: Int = 0,
        val atUserId: String = "",
        val atNickname: String = "",
        var suggestion: String = "",
    ) : MessageUiModel() {
        val content: String get() = messageText
        override val earningAmount: Int get() = shareFeeNew
    }

    class EmotionItem(val emotionUrl: String, val shareFeeNew: Int) : MessageUiModel() {
        override val earningAmount: Int get() = shareFeeNew
    }

    class EmotionCountItem(val emotionIndex: Int, val shareFeeNew: Int) : MessageUiModel() {
        /** GIF emotions are the app's own images, not fetched. */
        val emotionUrl: String get() = ""
        override val earningAmount: Int get() = shareFeeNew
    }

    /** A call record: resultType 0 cancelled, 1 not answered, 2 talked for [duration] minutes. */
    class CallItem(val resultType: Int, val duration: Int, val isSender: Boolean) : MessageUiModel() {
        var isVideo: Boolean = false
    }

    class ImageItem(
        val url: String,
        val thumbnailUrl: String,
        val width: Int,
        val height: Int,
        var loading: Boolean,
        val shareFeeNew: Int,
    ) : MessageUiModel() {
        var fee: Int = shareFeeNew
        override val earningAmount: Int get() = fee
    }

    class GiftItem(
        val giftId: Int,
        val giftName: String,
        val giftImage: String,
        val isCompose: Boolean,
    ) : MessageUiModel() {
        var usn: String = ""
        var count: String = "1"
    }

    class VideoItem(
        val videoUrl: String,
        val coverUrl: String,
        var loading: Boolean,
        val shareFeeNew: Int,
    ) : MessageUiModel() {
        var fee: Int = shareFeeNew
        override val earningAmount: Int get() = fee
    }

    class WebItem(val link: String, val url: String) : MessageUiModel()

    class RoomItem(val link: String, val roomId: String) : MessageUiModel()

    class VoiceItem(val voiceUrl: String, val duration: Int, val shareFeeNew: Int) : MessageUiModel() {
        override val earningAmount: Int get() = shareFeeNew
    }

    class RecommendItem(val leftUser: RecommendUser, val rightUser: RecommendUser) : MessageUiModel()

    class DestroyRoomItem(val chatRoomId: Int) : MessageUiModel()

    /** A moment shared into the chat: type 0 text, 1 voice, 2 image, 3 video. */
    class StateItem2(val stateId: Int, val imageUrl: String, val content: String, val stateCode: Int) : MessageUiModel() {
        val subtitle: String get() = content
    }

    /** A red packet sent in a chat room; [grabUser] is set only for type 3, the packet someone received. */
    class RedPacketItem(
        val unisn: String,
        val type: Int,
        override val message: Message?,
        val grabUser: RedPacketUserInfo?,
    ) : MessageUiModel() {
        var totalCoin: Int = 0
        var totalNum: Int = 0
    }
}
