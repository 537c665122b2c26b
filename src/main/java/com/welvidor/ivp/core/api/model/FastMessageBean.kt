/*
 * Holds the text content of one fast message entry.
 */
package com.welvidor.ivp.core.api.model

data class FastMessageBean(val content: String)
