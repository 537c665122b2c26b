package mapper

import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.ivp.core.data.AudioOrder

/**
 * Turns call signals into the records kept on the device.
 */
object AudioCallMapper {

    /** The match order of a MATCHING signal: the user asking for the match is its aliasId. */
    fun toAVOrder(info: AudioCallInfo): AudioOrder = AudioOrder().apply {
        inviteId = info.inviteId
        expireTime = info.expireTime
        aliasId = info.callerUserId
        nickname = info.nickname
        avatar = info.caller?.avatar
        isAnonymous = info.isAnonymity
    }
}
