package com.welvidor.ivp.core.api.model

/**
 * The users a new user is offered to greet (at most six are shown).
 */
data class NewUserGreetingListResponse(
    val list: List<GreetingUser> = emptyList(),
)
