package com.welvidor.ivp.core.api.model

/**
 * The signed-in user's profile settings (getMyProfile): recommendSetup 1 has personalised
 * recommendations on.
 */
data class MyProfileResponse(
    val recommendSetup: Int = 0,
)
