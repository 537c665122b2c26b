package com.welvidor.ivp.core.api.model

/**
 * The user's real-name record (auth/info).
 */
data class RealNameResponse(
    val authInfo: RealNameInfo = RealNameInfo(),
)
