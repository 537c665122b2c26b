package imhelper

import app.session.ImIdHelper
import app.session.UserSession

/** The local user's side in a call and the peer's IM id. */
object IMUserHelper {
    @JvmStatic
    fun isHost(): Boolean = ImIdHelper.isHostServer(UserSession.getUser().type)

    @JvmStatic
    fun getPeerIMUserId(uid: Int, alias: Boolean): String = ImIdHelper.INSTANCE.formatId(uid, alias)
}
