/*
 * Wraps the list of fast message entries returned in one response.
 */
package com.welvidor.ivp.core.api.model

data class FastMessageResponse(val list: List<FastMessageBean>)
