/*
 * Wraps the new-host tasks; hasWithdraw and list have no defaults, so constructor callers must
 * pass them.
 */
package com.welvidor.ivp.core.api.model

data class NewPelroTorResponse(
    val cashRatio: Int?,
    val hasWithdraw: Int,
    val list: List<NewPelroTorBean>,
    val minCashAmount: Int?
)
