/*
 * Carries a direct call's target user, invite string and cpLevel, all reassignable.
 */
package com.welvidor.ivp.core.api.model

data class DirectCallResponse(var to: TargetUser, var callInvite: String, var cpLevel: Int)
