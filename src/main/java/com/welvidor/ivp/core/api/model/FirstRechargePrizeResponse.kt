/*
 * First-recharge prize data: a banner, its text and the prize items.
 */
package com.welvidor.ivp.core.api.model

data class FirstRechargePrizeResponse(
    var banner: String,
    var desc: String,
    var list: List<FirstRechargePrizeItem>
)
