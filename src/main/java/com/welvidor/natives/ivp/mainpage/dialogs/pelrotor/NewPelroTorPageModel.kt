package com.welvidor.natives.ivp.mainpage.dialogs.pelrotor

import java.io.Serializable

/**
 * The new-host task dialog: the claimable amount in yuan, the minimum cash-out and the task rows.
 */
data class NewPelroTorPageModel(
    val amount: Double,
    val withdrawAmount: Int,
    val tasks: List<NewPelroTorItemModel>,
) : Serializable
