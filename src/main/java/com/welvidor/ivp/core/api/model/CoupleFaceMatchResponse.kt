package com.welvidor.ivp.core.api.model

/**
 * The couple-face match: the user found and the likeness in percent.
 */
class CoupleFaceMatchResponse(
    val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val age: Int = 0,
    val similarity: Int = 0,
)
