package com.welvidor.ivp.core.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user's basic info (getMyBasicInfo), copied into MyInfo by
 * UserInMemoryDatasource.addBasicInfo. Flags are ints as the server sends them: authentication
 * counts when nonzero, weiXinUser and showSevenDayTask only when 1. Kept in a Bundle across
 * recreation, hence Parcelable.
 */
@Parcelize
data class MyBasicInfoResponse(
    val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val authentication: Int = 0,
    val age: Int = 0,
    val gender: String = "",
    val area: String = "",
    val weiXinUser: Int = 0,
    val vipType: Int = 0,
    val realAuth: Int = 0,
    val showSevenDayTask: Int = 0,
    val diamondNum: Long = 0,
    val showInviteEntrance: Int = 0,
) : Parcelable
