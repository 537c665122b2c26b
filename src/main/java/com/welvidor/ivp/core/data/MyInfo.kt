/*
 * Mutable user profile and activity fields; every property has a default, so an empty instance can
 * be built and filled in later.
 */
package com.welvidor.ivp.core.data

import member.MemberType

/**
 * memberType holds a MemberType code and defaults to NONE; userDisturbOpen is the only field left
 * null until it is set.
 */
data class MyInfo(
    var userId: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    var auth: Boolean = false,
    var age: Int = 0,
    var gender: String = "男",
    var location: String = "",
    var hasWxGift: Boolean = false, // 是否有微信礼物
    var memberType: Int = MemberType.NONE.code(),
    var realNameStatus: Int = 0,
    var userDisturbOpen: Boolean? = null,
    var newer7day: Boolean = false, // true表示注册七天内
    var planeGame: Boolean = false, //飞机礼物活动标记
    var planeGameUrl: String = "", //飞机礼物活动链接
    var diamondNum: Long = 0,
    var showInviteEntrance: Int = 0, // 是否显示邀请入口
)
