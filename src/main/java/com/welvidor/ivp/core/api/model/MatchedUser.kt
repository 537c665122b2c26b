package com.welvidor.ivp.core.api.model

/**
 * A user found by the same-birthday match.
 */
data class MatchedUser(
    val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val age: Int = 0,
    val birthday: String = "",
)
