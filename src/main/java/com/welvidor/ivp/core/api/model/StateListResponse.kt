package com.welvidor.ivp.core.api.model

/**
 * One page of states (news, mine, other user's and follow lists).
 */
data class StateListResponse(
    val list: List<StateItem>?,
)
