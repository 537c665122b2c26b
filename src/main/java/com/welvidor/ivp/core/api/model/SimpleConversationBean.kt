package com.welvidor.ivp.core.api.model

/**
 * The other party of a conversation; alias 1 marks an alias (马甲) account.
 */
data class SimpleConversationBean(
    val userId: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val bgAvatar: String = "",
    val alias: Int = 0,
)
