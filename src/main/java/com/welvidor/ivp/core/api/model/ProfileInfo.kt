/*
 * Holds one user's profile as a mutable data class, with value-based equals, hashCode and copy
 * generated over every constructor field, and with fixed defaults for formattedId, carList and
 * shieldIM when the caller omits them.
 */
package com.welvidor.ivp.core.api.model

/**
 * formattedId is filled in only at construction: with userId 123 it becomes "ID 123", and changing
 * userId later leaves it unchanged.
 */
data class ProfileInfo(
    var nickname: String,
    var isHost: Boolean,
    var richLevel: Int, // 富豪等级
    var vipLevel: Int, // VIP等级
    var userId: Int,
    var goodNum: Int, // 靓号
    var formattedId: String = "ID $userId",
    var hasFocus: Boolean, // 是否关注
    var isLive: Boolean, // 是否直播
    var avatar: String,
    var badgeIds: List<String>, // 徽章列表
    var birthday: String, // 生日
    var constellation: String, // 星座
    var height: String, // 身高
    var BWH: String,
    var blood: String, // 血型
    var fansNum: Int, // 粉丝
    var focusNum: Int, // 关注
    var familyList: List<Family>,
    val carList: List<Car> = mutableListOf(),
    var guardLevel: Int,
    var guardList: List<Guardian>,
    var roomId: String,
    var loveOpen: Int, // 1打开，2关闭
    var loveEndTime: String,
    var loveName: String,
    var loveList: List<Lover>,
    var giftList: List<Gift>,
    var galleryList: List<GalleryItem>,
    /**
     * 是否屏蔽该用户的IM消息（如观众发言）
     * false - 否，即可以接收该用户的IM消息
     * true - 是，即不接收该用户的IM消息
     */
    var shieldIM: Boolean = false,
)
