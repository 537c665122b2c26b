package com.welvidor.ivp.core.api.model

/**
 * @param result 0 成功, 1 测试账号已满
 * @param rongToken 融云 token
 * @param chatRoomId 要加入的聊天室
 */
data class IMTokenResponse(
    var result: Int = 0,
    var rongToken: String = "",
    var chatRoomId: String? = null,
)
