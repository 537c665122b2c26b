package com.welvidor.ivp.core.api.model

/**
 * A limited-time task, as the timingTask notification carries it. expireTime is in seconds.
 */
data class LimitedTaskBean(
    val type: Int,
    val finishState: Int,
    val expireTime: Int,
)
