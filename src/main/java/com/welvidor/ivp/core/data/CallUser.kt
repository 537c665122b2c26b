/*
 * Describes a call participant that @Parcelize lets travel in Android Bundles or Intents; area,
 * gender, stream URL, member flag and VIP type take defaults when they are omitted.
 */
package com.welvidor.ivp.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallUser(
    val age: Int = 0,
    val area: String = "火星",
    val avatar: String,
    val gender: String = "男",
    var nickname: String,
    var userId: Int,
    var streamUrl: String = "",
    var member: Boolean = false,
    var weiXinUser: Int,
    var auth: Int?,
    val geoState: Int,
    val vipType: Int = 0,
) : Parcelable
