package com.welvidor.ivp.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One call signal: the order it belongs to, the calling user, its times (in seconds) and the
 * kind of call. Parcelize writes every constructor property into the parcel.
 */
@Parcelize
data class AudioCallInfo(
    val inviteId: String = "",
    val actionType: Int = 0,
    val callerUserId: String = "",
    val nickname: String = "",
    val callTime: Long = 0L,
    val expireTime: Long = 0L,
    val video: Boolean = false,
    val isInviteCall: Boolean = false,
    val popup: Boolean = false,
    val message: String = "",
) : Parcelable
