package com.welvidor.ivp.core.api.model

/**
 * Another user's social profile; userType tells a host's server type, which decides the IM id.
 * Flags are ints as the server sends them: geoState 1 hides the location, weiXinUser 1 has the
 * WeChat gift, followStatus 1 is followed, hasGreeting 1 has been greeted.
 */
data class SocialProfileResponse(
    val userId: Long = 0,
    val userType: Int = 0,
    val nickName: String = "",
    val avatar: String = "",
    val bigAvatar: String? = null,
    val albums: List<Album> = emptyList(),
    val audioAddress: String = "",
    val audioTime: Int = 0,
    val infoComplete: Int = 0,
    val vipType: Int = 0,
    val active: Int = 0,
    val onlineStatus: Int = 0,
    val gender: String = "",
    val age: Int = 0,
    val currCity: String = "",
    val geoState: Int = 0,
    val auth: Int = 0,
    val weiXinUser: Int = 0,
    val followStatus: Int = 0,
    val signature: String = "",
    val height: Int = 0,
    val vocation: String = "",
    val education: String = "",
    val marriage: String = "",
    val house: String = "",
    val hometown: String = "",
    val minMonthIncome: String = "",
    val cpLevel: Int = 0,
    val personNewsBriefVoList: List<StateBrief> = emptyList(),
    val videos: List<Video> = emptyList(),
    val friendTags: List<TagBean> = emptyList(),
    var hasGreeting: Int = 0,
)
