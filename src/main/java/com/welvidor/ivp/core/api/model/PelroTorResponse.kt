/*
 * Wraps a list of TaskBean items returned as one response.
 */
package com.welvidor.ivp.core.api.model

data class PelroTorResponse(
    val list: List<TaskBean>
)
