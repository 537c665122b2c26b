package com.welvidor.ivp.core.api.model

/**
 * What calling a user costs (getChatPrice): the prices per minute and their display texts.
 */
data class CallPriceResponse(
    val audioPrice: Int = 0,
    val audioPriceString: String = "",
    val videoPrice: Int = 0,
    val videoPriceString: String = "",
)
