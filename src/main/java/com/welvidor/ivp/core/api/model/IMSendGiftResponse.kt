package com.welvidor.ivp.core.api.model

/**
 * @param result 0 成功, 1 余额不足, 3 被对方屏蔽
 * @param weiXin the receiver's WeChat id, when the gift sent was their WeChat gift
 */
data class IMSendGiftResponse(
    var result: Int = 0,
    var weiXin: String = "",
)
