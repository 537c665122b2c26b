package com.welvidor.ivp.core.data

import android.os.Parcelable
import com.welvidor.rongim.message.SignalMessageConverter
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
    // A call restored from the floating video window, with its microphone state and the time
    // (ms) the call started on this device.
    val fromWindow: Boolean = false,
    val micOn: Boolean = true,
    var localStartTime: Long = 0L,
) : Parcelable {
    /** mediaType 1 of the signal is a video call. */
    var video: Boolean
        get() = mediaType
        set(value) {
            mediaType = value
        }

    val message: String
        get() = msg

    // The names the call pages read these fields by: the other side of the call, the stream this
    // side publishes and its CDN relay (SignalMessageConverter keeps them in selfJid and peerJid),
    // the couple level, the invite flags and the seconds the balance still pays for.
    val peer: CallUser?
        get() = caller

    val publishingStream: String
        get() = selfJid

    val publishCdnUrl: String
        get() = peerJid

    val coupleLevel: Int
        get() = cpLevel

    val inviteCall: Boolean
        get() = isInviteCall

    val anonymous: Boolean
        get() = isAnonymity

    val insufficientDuration: Int
        get() = lessTime

    fun isMatchSuccess(): Boolean = actionType == SignalMessageConverter.AudioType.MATCH_SUCCESS.value
}
