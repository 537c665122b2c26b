package com.welvidor.ivp.core.api.model

/**
 * One video on a user's profile: time is its length in seconds, minUrl its cover.
 */
data class Video(
    val url: String = "",
    val time: Int = 0,
    val minUrl: String = "",
)
