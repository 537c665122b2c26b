package com.welvidor.ivp.core.api.model

/**
 * Another user's social profile; userType tells a host's server type, which decides the IM id.
 */
data class SocialProfileResponse(
    val userId: Long = 0,
    val userType: Int = 0,
    val nickName: String = "",
    val avatar: String = "",
)
