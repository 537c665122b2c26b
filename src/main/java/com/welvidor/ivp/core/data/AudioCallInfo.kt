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
    val minuMoney: String = "",
    var callTime: Long = 0L,
    val expireTime: Long = 0L,
    val callerUserId: String = "",
    val nickname: String = "",
    val signature: String = "",
    val tags: String = "",
    val talkBalance: Double = 0.0,
    val talkTime: String = "",
    val selfJid: String = "",
    val peerJid: String = "",
    val giftSn: String = "",
    val isAnonymity: Boolean = false,
    val lessTime: Int = 0,
    val money: String = "",
    val cpLevel: Int = 0,
    var mediaType: Boolean = false,
    val caller: CallUser? = null,
    val msg: String = "",
    val isSimulate: Boolean = false,
    val priority: Boolean = false,
    val url: String = "",
    val isInviteCall: Boolean = false,
    val popup: Boolean = false,
) : Parcelable {
    /** mediaType 1 of the signal is a video call. */
    var video: Boolean
        get() = mediaType
        set(value) {
            mediaType = value
        }

    val message: String
        get() = msg
}
