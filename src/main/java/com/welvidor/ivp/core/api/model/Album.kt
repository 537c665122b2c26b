package com.welvidor.ivp.core.api.model

/**
 * One photo of a user's album.
 */
data class Album(
    val url: String = "",
)
