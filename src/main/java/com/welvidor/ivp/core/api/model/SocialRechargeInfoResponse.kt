package com.welvidor.ivp.core.api.model

/**
 * The social recharge options (MainApi.socialRechargeInfo): the list, the lowest price shown and
 * whether the extra-give entry is on (additionalGiveEntry 1).
 */
data class SocialRechargeInfoResponse(
    val additionalGiveEntry: Int = 0,
    val minShowPrice: Int = 0,
    val list: List<SocialRechargeItem> = emptyList(),
)
