package com.welvidor.ivp.core.api.model

/**
 * One row of the nearby list: the user in [item] plus the row's audio playback state, in
 * milliseconds for [audioPlayingDuration].
 */
data class SocialNearbyModel(
    val item: DatingItem,
    var isPlaying: Boolean = false,
    var audioPlayingDuration: Int = 0,
)
