package com.welvidor.ivp.core.api.model

/**
 * The prices a host may choose from per minute of a video or a voice call (getCharmPriceList).
 */
data class ChargePriceResponse(
    val videoPrices: List<Int> = emptyList(),
    val audioPrices: List<Int> = emptyList(),
)
