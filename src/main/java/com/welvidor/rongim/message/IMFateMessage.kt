/*
 * Holds one message exchanged between a sender and a receiver, with matching from/to identity
 * fields plus log and type codes.
 */
package com.welvidor.rongim.message

/**
 * Only duration is nullable, so every other field must be supplied when an instance is built.
 */
data class IMFateMessage(
    val content: String,//内容
    val edgeFlag: Int,
    val fromAvatar: String,//头像url
    val fromMember: Int,
    val fromNickName: String,//昵称
    val fromUserId: String,//id
    val fromUserType: Int,
    val fromVipType: Int,
    val logId: Int,
    val logState: Int,
    val logUserId: Int,//用户id
    val toAvatar: String,
    val toMember: Int,
    val toNickName: String,
    val toUserId: String,
    val toUserType: Int,
    val toVipType: Int,
    val type: Int,
    val duration: Int?//时长
)
