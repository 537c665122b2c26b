package com.welvidor.ivp.core.api.model

/**
 * The same-birthday match: the user's birthday (MM-dd) and the users born on it.
 */
class SameBirthMatchResponse(
    val birthday: String = "",
    val users: List<MatchedUser> = emptyList(),
)
