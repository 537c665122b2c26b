package com.welvidor.ivp.core.api.model

/**
 * The prices a host charges per minute of a call (getCharmPrice), in coins.
 */
data class ChargeSettingResponse(
    val videoPrice: Int = 0,
    val audioPrice: Int = 0,
)
