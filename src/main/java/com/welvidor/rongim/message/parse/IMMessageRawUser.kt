package com.welvidor.rongim.message.parse

/**
 * The user extra a chat message carries: fi is the sender, ti the receiver, each with avatar and
 * name.
 */
data class IMMessageRawUser(
    val fi: String = "",
    val fiAvatar: String = "",
    val fiName: String = "",
    val ti: String = "",
    val tiAvatar: String = "",
    val tiName: String = "",
)
