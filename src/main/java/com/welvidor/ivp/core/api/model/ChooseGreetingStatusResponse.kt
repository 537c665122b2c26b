package com.welvidor.ivp.core.api.model

/**
 * status 1 means a greeting is still to be chosen.
 */
data class ChooseGreetingStatusResponse(
    val status: Int = 0
)
