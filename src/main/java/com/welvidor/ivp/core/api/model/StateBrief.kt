package com.welvidor.ivp.core.api.model

/**
 * A short form of one of a user's moments: type 0 is text, 1 voice, 3 video; minUrl is the cover.
 */
data class StateBrief(
    val type: Int = 0,
    val content: String? = "",
    val minUrl: String = "",
)
