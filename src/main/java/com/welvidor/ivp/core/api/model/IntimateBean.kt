package com.welvidor.ivp.core.api.model

/**
 * A user in the intimate (close friends) list; alias 1 marks an alias (马甲) account.
 */
data class IntimateBean(
    val userId: Long = 0,
    val nickname: String = "",
    val avatar: String = "",
    val bgAvatar: String = "",
    val alias: Int = 0,
)
