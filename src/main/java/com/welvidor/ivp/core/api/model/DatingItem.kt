package com.welvidor.ivp.core.api.model

/**
 * @param userId 用户id
 * @param vocation 职业
 * @param authentication 是否认证
 * @param area 地域
 * @param gender 性别
 * @param signature 签名
 * @param videoAlbums 视频相册
 */
data class DatingItem(
    var age: Int = 0,
    var area: String = "",
    var authentication: Int = 0,
    var avatar: String = "",
    var gender: String = "",
    var nickName: String = "",
    var onlineStatus: Int = 0,
    var signature: String = "",
    var userId: Int = 0,
    var videoAlbums: List<VideoAlbumsBean>?= null,
    
    var member : Int,
    var active : Int?,
    var auth : Int,
    var weiXinUser : Int,

    var audioSign: SocialAudioBean?,
    var hasGreeting: Int,
    val geoState: Int,
    val vipType: Int,
    val isTop: Int,
    val height: Int,
    val vocation: String
)
