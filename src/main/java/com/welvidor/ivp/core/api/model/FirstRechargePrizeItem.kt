package com.welvidor.ivp.core.api.model

/**
 * One day of the first-recharge prize: the coins it gives and its status (1 received).
 */
data class FirstRechargePrizeItem(
    val coin: Int = 0,
    val status: Int = 0,
)
