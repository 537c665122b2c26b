package com.welvidor.rongim.conversation

import com.welvidor.rongim.message.RedPacketUserInfo
import io.rong.imlib.model.Message

/**
 * One row of a conversation's message list; [message] is the IM message behind it, null until the
 * row has been sent or stored.
 */
sealed class MessageUiModel {
    open val message: Message? = null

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
