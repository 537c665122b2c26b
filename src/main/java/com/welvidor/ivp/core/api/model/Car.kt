package com.welvidor.ivp.core.api.model

/**
 * A car on a user's profile; inUse marks the one being driven.
 */
data class Car(
    val name: String = "",
    val serialNumber: Int = 0,
    val inUse: Boolean = false,
    val remark: String = "",
    val level: Int = 0,
)
