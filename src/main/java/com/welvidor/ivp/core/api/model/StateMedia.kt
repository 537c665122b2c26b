package com.welvidor.ivp.core.api.model

/**
 * One picture or video of a state; minUrl is the thumbnail, time the video length.
 */
data class StateMedia(
    val url: String,
    val time: Long,
    val minUrl: String?,
)
