/*
 * Holds one like entry, with the liker's profile and VIP fields.
 */
package com.welvidor.ivp.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills nickname from the JSON key nickName.
 */
data class StateLike(
    // 时间
    var addTime: String,
    var avatar: String,
    @SerializedName("nickName")
    var nickname: String,
    var userId: String,
    var showAddTime: Long,
    // 是否为VIP会员
    var member: Int,
    val vipType: Int,
)
