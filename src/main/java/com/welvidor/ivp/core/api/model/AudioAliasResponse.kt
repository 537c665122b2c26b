/*
 * Holds one nullable token, which stays null unless it is set.
 */
package com.welvidor.ivp.core.api.model

class AudioAliasResponse(
    val token: String? = null,
)
