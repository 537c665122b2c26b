package com.welvidor.ivp.core.api.model

/** Whether the peer offers a WeChat gift (hasWeiXinGift): status 1 when they do, giftSn the gift. */
class WxGiftResponse(
    val status: Int = 0,
    val giftSn: Int = 0,
)
