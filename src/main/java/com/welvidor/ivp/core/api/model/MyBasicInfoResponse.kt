package com.welvidor.ivp.core.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user's basic info (getMyBasicInfo), copied into MyInfo by
 * UserInMemoryDatasource.addBasicInfo. Flags are ints as the server sends them: authentication
 * counts when nonzero, weiXinUser and showSevenDayTask only when 1; geoState 1 hides the location and
 * harassSwitch 0 offers no stranger filter (2 has it on). Kept in a Bundle across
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
    val followNum: Int = 0,
    val fansNum: Int = 0,
    val coinNum: Long = 0,
    val conchNum: Long = 0,
    val peiPei: Int = 0,
    val cashRatio: Int = 0,
    val member: Int = 0,
    val geoState: Int = 0,
    val autoDef: Int = 0,
    val showInviteCodeEntry: Int = 0,
    val harassSwitch: Int = 0,
    val giftState: Int = 0,
    val rechargeState: Int = 0,
) : Parcelable
