package com.welvidor.ivp.core.api.model

/**
 * An IM contact; userType tells a host's server type, which decides the IM id.
 */
data class IMContact(
    val userId: Long = 0,
    val userType: Int = 0,
    val level: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val vip: Int = 0,
    val goodNum: Int = 0,
    val richLevel: Int = 0,
    val authentication: Int = 0,
)
