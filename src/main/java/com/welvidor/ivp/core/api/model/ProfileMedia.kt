package com.welvidor.ivp.core.api.model

/**
 * A photo or video of the signed-in user's profile; authStatus 1 is still under review.
 */
data class ProfileMedia(
    val id: Int = 0,
    val url: String? = null,
    val minUrl: String? = null,
    val authStatus: Int = 0,
)
