package com.welvidor.ivp.core.api.model

/**
 * One recharge option of the social recharge list: the price in yuan (rmb), the coins it buys,
 * an extra line (desc), a tag (tip 1 hot, 2 limited) and whether it is selected at first
 * (defaultOpt 1).
 */
data class SocialRechargeItem(
    val id: Int = 0,
    val rmb: Int = 0,
    val coin: Long = 0,
    val desc: String = "",
    val tip: Int = 0,
    val defaultOpt: Int = 0,
)
