package com.welvidor.rongim.message.parse

/**
 * A chat message's text split into its six-character type prefix and the body after it.
 */
data class IMMessageContent(
    val prefix: String,
    val message: String,
)
