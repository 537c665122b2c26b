/*
 * Holds a gift event in a call as a CallMessageModel; the sender and receiver names are read
 * through getShortName with a limit of 8.
 */
package com.welvidor.ivp.core.data

data class CallGift(
    private val senderUsername: String,
    private val receiverUsername: String,
    val giftSn: Int,
    val giftName: String,
) : CallMessageModel() {
    val receiver: String
        get() = getShortName(receiverUsername, 8)
    val sender: String
        get() = getShortName(senderUsername, 8)
}
