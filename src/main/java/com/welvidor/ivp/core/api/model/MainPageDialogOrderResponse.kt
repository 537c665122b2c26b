package com.welvidor.ivp.core.api.model

/**
 * popOrder picks the main page dialog: 1 new user greeting, 2 sign in, 3 greeting status check.
 */
data class MainPageDialogOrderResponse(
    val popOrder: Int = 0
)
