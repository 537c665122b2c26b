package com.welvidor.ivp.core.api.model

/**
 * @param time 来访时间, in seconds
 */
data class VisitorInfo(
    val userId: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val gender: String = "",
    val age: Int = 0,
    val time: Long = 0,
)
