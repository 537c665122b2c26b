package com.welvidor.ivp.core.api.model

/**
 * A limited-time task, as the timingTask notification carries it. expireTime is in seconds; the
 * awards come with it.
 */
data class LimitedTaskBean(
    val type: Int,
    val finishState: Int,
    val expireTime: Int,
    val awardList: List<Award> = emptyList(),
) {
    /** One award of the task: awardType 1 is gold coins. */
    data class Award(val awardType: Int = 0, val awardNum: Int = 0)
}
