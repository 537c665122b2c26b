package com.welvidor.ivp.core.api.model

/**
 * A real-name record: auditStatus 1 is in review, 2 passed, 3 refused with auditRemark.
 */
data class RealNameInfo(
    val realName: String = "",
    val cardId: String = "",
    val frontUrl: String = "",
    val backUrl: String = "",
    val auditStatus: Int = 0,
    val auditRemark: String = "",
)
