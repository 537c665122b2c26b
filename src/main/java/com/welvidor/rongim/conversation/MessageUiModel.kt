package com.welvidor.rongim.conversation

import io.rong.imlib.model.Message

/**
 * One row of a conversation's message list; [message] is the IM message behind it, null until the
 * row has been sent or stored.
 */
sealed class MessageUiModel {
    open val message: Message? = null
}
