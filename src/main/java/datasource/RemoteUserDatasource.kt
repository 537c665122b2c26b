package datasource

import app.common.IMUserMapper
import com.welvidor.ivp.core.data.IMUser
import javax.inject.Inject
import javax.inject.Singleton

/**
 * IM users by IM id: the user stored from an earlier conversation, else one holding just the id
 * (the chat page fills in the rest).
 */
@Singleton
class RemoteUserDatasource @Inject constructor() {

    fun getIMUser(imUserId: String, callback: (IMUser) -> Unit) {
        val user = IMUserMapper.findUserById(imUserId)
            ?: IMUser(id = imUserId.removePrefix("etp").toLong(), imUserId = imUserId)
        callback(user)
    }
}
