package com.welvidor.ivp.core.api.model

/**
 * One fate-card plan: its days and price in yuan.
 */
data class SeekVipConfigItem(
    val id: Int = 0,
    val dayNum: Int = 0,
    val price: Int = 0,
)
