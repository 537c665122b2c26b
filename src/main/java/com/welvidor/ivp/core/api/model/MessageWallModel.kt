/*
 * Gson reads the JSON keys sendUserId, sendNickName, sendAvatar and recvNickName into the renamed
 * properties through their SerializedName annotations.
 */
package com.welvidor.ivp.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * receiverNick and the three gift fields are declared nullable, so entries without them still fit
 * this model, while type and expireTime are declared non-null Ints.
 */
data class MessageWallModel(
    val type: Int,
    @SerializedName("sendUserId")
    val senderUserId: Int,
    @SerializedName("sendNickName")
    val senderNick: String,
    @SerializedName("sendAvatar")
    val senderAvatar: String,
    @SerializedName("recvNickName")
    val receiverNick: String?,
    val giftSn: Int?,
    val giftName: String?,
    val giftNum: Int?,
    val expireTime: Int,
)
