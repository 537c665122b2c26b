/*
 * Holds a red packet user's identity, display data and amount, which defaults to zero.
 */
package com.welvidor.rongim.message

data class RedPacketUserInfo(
    var userId: String,
    var avatar: String,
    var nickname: String,
    var amount: Int = 0
)
