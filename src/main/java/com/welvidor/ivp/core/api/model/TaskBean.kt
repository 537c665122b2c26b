package com.welvidor.ivp.core.api.model

/**
 * One task of the task page: status 0 unfinished, 1 reward waiting, 2 done; jump picks the page
 * that the row opens.
 */
data class TaskBean(
    val taskId: Int = 0,
    val title: String = "",
    val desc: String = "",
    val hadNum: Int = 0,
    val needNum: Int = 0,
    val awardNum: Int = 0,
    val status: Int = 0,
    val jump: Int = 0,
)
