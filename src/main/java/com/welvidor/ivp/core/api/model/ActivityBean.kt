package com.welvidor.ivp.core.api.model

/**
 * One activity: its banner, its page and whether it asks for a red point (showRedPoint 1).
 */
data class ActivityBean(
    val id: Int = 0,
    val title: String = "",
    val image: String = "",
    val url: String = "",
    val showRedPoint: Int = 0,
)
