package com.welvidor.rongim.conversation

import io.rong.imlib.model.Message

/**
 * Predicate that matches [MessageUiModel] entries by [Message.uId].
 */
private class MessageUIdMatcher(private val message: Message) : (MessageUiModel) -> Boolean {
    /**
     * An entry with no message yields null, so it matches only a null uId.
     */
    override fun invoke(it: MessageUiModel): Boolean = it.message?.uId == message.uId
}
