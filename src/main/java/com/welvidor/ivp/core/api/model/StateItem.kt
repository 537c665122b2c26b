/*
 * Carries one feed item: author profile fields, optional audio, a media list, like and comment
 * counts, and optional like and comment lists, with yes/no states held as Int flags.
 */
package com.welvidor.ivp.core.api.model

/**
 * The var fields, such as like and likeNum, can be updated in place, while the val fields cannot.
 */
data class StateItem(
    // date
    var addTime: Long,
    var age: Int,
    var area: String,
    var audio: StateAudio?,
    var authStatus: Int,
    var avatar: String,
    // 评论数量
    var commentNum: Int,
    var content: String?,
    var gender: String,
    var id: Int,
    // 是否点赞
    var like: Int,
    // 点赞数量
    var likeNum: Int,
    // 是否为VIP会员
    var member: Int,
    var nickName: String,
    var userId: Int,
    var userType: Int,
    var vaList: List<StateMedia>,
    // 是否为主播
    var isEmcee: Int?,
    // 是否在线
    var onlineStatus: Int?,
    // 是否在直播
    var isLive: Int?,
    var active: Int?,
    // 是否为认证主播
    var auth: Int,
    var weiXinUser: Int? = 0,
    // 是否有招呼语
    val hasGreeting: Int,
    val geoState: Int,
    // 对方的特权
    val vipType: Int,
    // 点赞列表
    val likeList: List<StateLikeBean>?,
    // 评论列表
    val commentList: List<StateComment>?
)
