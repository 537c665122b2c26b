package com.welvidor.ivp.core.api.model

/**
 * The activities of the task dialog's activity tab.
 */
data class ActivityResponse(
    val list: List<ActivityBean> = emptyList(),
)
