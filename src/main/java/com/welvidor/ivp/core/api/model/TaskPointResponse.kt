package com.welvidor.ivp.core.api.model

/**
 * hasNoReceive is 1 while a finished task still has an unclaimed reward.
 */
data class TaskPointResponse(
    val hasNoReceive: Int = 0
)
