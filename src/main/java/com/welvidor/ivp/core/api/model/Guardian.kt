package com.welvidor.ivp.core.api.model

/**
 * A guardian of a user; type 2 is silver and 3 gold.
 */
data class Guardian(
    val nickname: String = "",
    val avatar: String = "",
    val type: Int = 0,
)
