package com.welvidor.ivp.core.api.model

/**
 * The simulate send, reject and cancel routes: the invite's id and, when sent, its target.
 */
data class InviteCallResponse(
    val inviteId: String? = null,
    val to: TargetUser? = null,
    val cpLevel: Int = 0,
)
