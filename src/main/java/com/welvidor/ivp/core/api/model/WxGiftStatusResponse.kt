package com.welvidor.ivp.core.api.model

/**
 * The WeChat gift binding state (checkWeixinStatus): status 1, 3, 4 and 5 allow gifts, and weiXin
 * is the bound WeChat id, if any.
 */
data class WxGiftStatusResponse(
    val status: Int = 0,
    val weiXin: String? = null,
)
