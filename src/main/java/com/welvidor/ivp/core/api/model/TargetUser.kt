package com.welvidor.ivp.core.api.model

/**
 * The called user as the call routes return it.
 */
data class TargetUser(
    val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val age: Int = 0,
    val gender: String = "",
    val area: String = "",
)
