/*
 * A nickname, avatar and level, which default to empty strings and zero.
 */
package com.welvidor.ivp.core.api.model

data class Lover(
    val nickname: String = "",
    val avatar: String = "",
    val level: Int = 0,
)
