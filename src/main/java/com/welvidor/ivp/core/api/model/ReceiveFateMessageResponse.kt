package com.welvidor.ivp.core.api.model

/**
 * A seek received: the conversation it opened and how many more can be received today.
 */
class ReceiveFateMessageResponse(
    val log: FateConversationBean? = null,
    val remainReceiveNum: Int = 0,
)
