package com.welvidor.ivp.core.api.model

/**
 * Voice of a state: url and length in seconds.
 */
data class StateAudio(
    val url: String?,
    val time: Int,
)
