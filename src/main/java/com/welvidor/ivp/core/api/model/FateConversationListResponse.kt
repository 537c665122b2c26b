package com.welvidor.ivp.core.api.model

/**
 * The user's fate conversations, the latest first.
 */
class FateConversationListResponse(
    val list: List<FateConversationBean> = emptyList(),
)
