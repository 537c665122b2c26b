package com.welvidor.ivp.core.api.model

/**
 * A nearby user, with the distance text the server gives.
 */
data class IMNearby(
    val userId: Long = 0,
    val level: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val distance: String = "",
)
