package com.welvidor.ivp.core.api.model

/**
 * One page of gift rewards (getGiftIncome), with the counts that end paging.
 */
data class GiftRewardResponse(
    val list: List<GiftRewardBean> = emptyList(),
    val totalPage: Int = 0,
    val totalRows: Int = 0,
)

/**
 * A gift received: its name, the diamonds it earned, when, and when those diamonds unfreeze.
 */
data class GiftRewardBean(
    val giftName: String = "",
    val incomeAmount: Int = 0,
    val addTime: String = "",
    val unfreezeTime: String = "",
)
