package com.welvidor.ivp.core.api.model

/**
 * One privilege of the fate card.
 */
data class SeekVipPrivilegeItem(
    val title: String = "",
    val content: String = "",
)
