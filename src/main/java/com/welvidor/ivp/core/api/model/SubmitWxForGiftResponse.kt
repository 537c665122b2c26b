package com.welvidor.ivp.core.api.model

/**
 * The answer to binding a WeChat id for gifts (bindWeixin): msg is shown to the user.
 */
data class SubmitWxForGiftResponse(
    val msg: String = "",
)
