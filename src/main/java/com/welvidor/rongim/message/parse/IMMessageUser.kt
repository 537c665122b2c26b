package com.welvidor.rongim.message.parse

/**
 * One side of a chat, as a message's user extra names it.
 */
data class IMMessageUser(
    val userId: String,
    val avatar: String,
    val nickname: String,
)
