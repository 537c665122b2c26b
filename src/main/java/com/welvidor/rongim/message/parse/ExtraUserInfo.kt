package com.welvidor.rongim.message.parse

/**
 * The sender of a chat-room message as its extra describes them; userType 2 is an alias account.
 */
data class ExtraUserInfo(
    val userId: String = "",
    val nickname: String? = null,
    val avatar: String? = null,
    val userType: Int = 0,
)
