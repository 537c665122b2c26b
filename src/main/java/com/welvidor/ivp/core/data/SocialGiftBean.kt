package com.welvidor.ivp.core.data

/**
 * One gift of the social gift list as the server sends it; weiXinType 1 marks the WeChat gift.
 */
data class SocialGiftBean(
    val giftSn: Int = 0,
    val giftName: String = "",
    val giftSendCur: Int = 0,
    val weiXinType: Int = 0,
)
