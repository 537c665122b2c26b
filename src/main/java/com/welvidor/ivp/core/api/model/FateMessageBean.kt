package com.welvidor.ivp.core.api.model

/**
 * One message of a fate conversation as the server lists it.
 */
data class FateMessageBean(
    val fromUserId: Int = 0,
    val fromAvatar: String = "",
    val type: Int = 0,
    val content: String = "",
    val duration: Int? = null,
)
