package com.welvidor.ivp.core.api.model

/**
 * A user in the call history list; alias 1 marks an alias (马甲) account.
 */
data class CallHistoryBean(
    val userId: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val bgAvatar: String = "",
    val alias: Int = 0,
)
