package com.welvidor.natives.ivp.mainpage.dialogs.pelrotor

import java.io.Serializable

/**
 * One task row. obtained: finished (claimable or claimed); completed: claimed; current: the
 * highlighted row; amount: the award in yuan.
 */
data class NewPelroTorItemModel(
    val id: Int,
    val isObtained: Boolean,
    val isCompleted: Boolean,
    val title: String,
    val desc: String? = null,
    val isCurrent: Boolean = false,
    val amount: Double = 0.0,
    val isFirst: Boolean = false,
    val isLast: Boolean = false,
    val jump: Int = 0,
) : Serializable
