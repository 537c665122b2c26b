package com.welvidor.ivp.core.api.model

/**
 * @param result 0 成功, 1 余额不足, 3 被对方屏蔽
 */
data class IMSendGiftResponse(
    var result: Int = 0,
)
