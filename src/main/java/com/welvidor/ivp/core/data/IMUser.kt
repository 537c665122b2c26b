package com.welvidor.ivp.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A user as the IM side shows them. imUserId is the IM id: the uid, or "etp" + uid for an alias
 * (马甲) account. icon is the built-in image of a fixed conversation-list entry.
 */
@Parcelize
data class IMUser(
    var id: Long = 0,
    var imUserId: String = "",
    var level: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    var bgAvatar: String = "",
    var authentication: Int = 0,
    var goodnum: Int = 0,
    var richlevel: Int = 0,
    var vip: Int = 0,
    var vipType: Int = 0,
    var isAlias: Boolean = false,
    var isOperator: Boolean = false,
    var isWeiXinUser: Boolean = false,
    var isMember: Boolean = false,
    var distance: String = "",
    var icon: Int = 0,
    var hasWxGift: Boolean = false,
) : Parcelable
