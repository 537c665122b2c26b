package com.welvidor.ivp.core.api.model

/**
 * The review hint shown on the auditing screen.
 */
data class AuditingHintResponse(
    val desc: String? = null,
)
