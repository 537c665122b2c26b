/*
 * Pairs a conversation's nullable log with its messages, an empty list by default.
 */
package com.welvidor.ivp.core.api.model

class FateConversationResponse(
    val log: FateConversationBean? = null,
    val msgList: List<FateMessageBean> = emptyList(),
)
