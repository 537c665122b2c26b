package com.welvidor.ivp.core.api.model

/**
 * The seek filter: the ages of the people whose seeks are received.
 */
data class SeekCondition(
    val minAge: Int = 18,
    val maxAge: Int = 80,
)
