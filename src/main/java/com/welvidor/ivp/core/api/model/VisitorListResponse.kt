package com.welvidor.ivp.core.api.model

/**
 * One page of v1/vip/getVisitorList.
 */
data class VisitorListResponse(
    val viewList: List<VisitorInfo> = emptyList(),
    val vipType: Int = 0,
)
