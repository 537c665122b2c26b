package com.welvidor.ivp.core.api.model

/**
 * One new-host task. status 1 finished, 2 claimed, other values not finished.
 */
data class NewPelroTorBean(
    val awardNum: Int,
    val awardType: Int,
    val desc: String,
    val hadNum: Int,
    val jump: Int,
    val needNum: Int,
    val status: Int,
    val taskId: Int,
    val title: String
)
