package com.welvidor.ivp.core.api.model

/**
 * @param result 0 成功, 1 黑名单为空
 * @param data 被屏蔽的用户 id
 */
data class IMBlackListResponse(
    var result: Int = 0,
    var data: List<String> = emptyList(),
)
