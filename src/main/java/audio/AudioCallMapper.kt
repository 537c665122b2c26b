package audio

import com.welvidor.ivp.core.api.model.DirectCallResponse
import com.welvidor.ivp.core.api.model.InviteCallResponse
import com.welvidor.ivp.core.api.model.TargetUser
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.ivp.core.data.CallUser
import app.session.UserSession

/**
 * Turns the answers of the call routes into the AudioCallInfo that the call pages are opened with.
 */
object AudioCallMapper {

    fun map(response: DirectCallResponse): AudioCallInfo {
        val to = response.to
        return AudioCallInfo(
            inviteId = response.callInvite,
            // The user who placed the call is this one; the call pages tell their side by it.
            callerUserId = UserSession.getUid2().toString(),
            nickname = to.nickname,
            cpLevel = response.cpLevel,
            caller = toCallUser(to),
        )
    }

    /** Null when the route gave no invite. */
    fun mapInvite(response: InviteCallResponse): AudioCallInfo? {
        val inviteId = response.inviteId
        if (inviteId.isNullOrEmpty()) return null
        val to = response.to ?: TargetUser()
        return AudioCallInfo(
            inviteId = inviteId,
            callerUserId = to.userId.toString(),
            nickname = to.nickname,
            cpLevel = response.cpLevel,
            caller = toCallUser(to),
            isSimulate = true,
            isInviteCall = true,
        )
    }

    private fun toCallUser(to: TargetUser) = CallUser(
        age = to.age,
        area = to.area,
        avatar = to.avatar,
        gender = to.gender,
        nickname = to.nickname,
        userId = to.userId,
        weiXinUser = 0,
        auth = null,
        geoState = 0,
    )
}
