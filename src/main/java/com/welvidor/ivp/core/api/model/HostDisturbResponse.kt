package com.welvidor.ivp.core.api.model

/**
 * Each flag is 1 when that kind of disturb is enabled.
 */
data class HostDisturbResponse(
    var disturb: Int = 0,
    var audioDisturb: Int = 0,
    var videoDisturb: Int = 0,
)
