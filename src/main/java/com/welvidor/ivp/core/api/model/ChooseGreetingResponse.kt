package com.welvidor.ivp.core.api.model

/**
 * The greetings a user can choose from.
 */
data class ChooseGreetingResponse(
    val list: List<GreetingText> = emptyList(),
)

data class GreetingText(
    val id: Int = 0,
    val content: String = "",
)
