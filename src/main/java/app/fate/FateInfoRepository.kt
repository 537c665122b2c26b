package app.fate

import app.session.UserSession
import com.welvidor.ivp.core.data.FateInfo
import com.welvidor.ivp.core.data.dao.FateInfoDao
import com.welvidor.rongim.message.IMFateMessage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FateInfoRepository @Inject constructor(
    private val fateInfoDao: FateInfoDao,
) {

    /**
     * Stores the message as the latest of its conversation. A message from the other party counts
     * one more unread; one of the user's own, sent from another device, counts none.
     */
    suspend fun saveFateMessage(message: IMFateMessage) {
        withContext(Dispatchers.IO) {
            val selfId = UserSession.getUid2()
            val fromSelf = message.logUserId == selfId
            val info = fateInfoDao.queryFateInfo(selfId, message.logId)
                ?: FateInfo(logId = message.logId, ownerId = selfId)
            if (fromSelf) {
                info.otherUserId = message.toUserId
                info.nickName = message.toNickName
                info.avatar = message.toAvatar
            } else {
                info.otherUserId = message.fromUserId
                info.nickName = message.fromNickName
                info.avatar = message.fromAvatar
                info.unreadCount += 1
            }
            info.content = message.content
            info.updateTime = System.currentTimeMillis()
            fateInfoDao.saveFateInfo(info)
        }
    }

    /**
     * The conversation's messages have been read (its page is open): its unread count drops to 0.
     */
    suspend fun markRead(logId: Int) {
        withContext(Dispatchers.IO) {
            val info = fateInfoDao.queryFateInfo(UserSession.getUid2(), logId)
            if (info != null && info.unreadCount > 0) {
                info.unreadCount = 0
                fateInfoDao.saveFateInfo(info)
            }
        }
    }
}
