package com.welvidor.ivp.core.api.model

/**
 * A dating tag: type 0 is a hobby, other types describe character or appearance.
 */
data class TagBean(
    val type: Int = 0,
    val content: String = "",
)
