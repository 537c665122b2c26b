package com.welvidor.ivp.core.api.model

/** A user's recorded audio signature: its [url] and length [time] in seconds. */
data class SocialAudioBean(
    val url: String = "",
    val time: Int = 0,
)
