package com.welvidor.ivp.core.api.model

/**
 * The user's profile review state (getUserStatus): orderStatus 0 means nothing has been set up
 * yet; audit 0 is still under review and 1 has passed.
 */
data class SocialAuditStatusResponse(
    val orderStatus: Int = 0,
    val audit: Int = 0,
)
