package conversation.ui

import androidx.lifecycle.MutableLiveData
import app.http.call.ApiServiceProvider
import app.util.Logger2
import com.welvidor.rongim.conversation.MessageUiModel
import io.rong.imlib.model.Message
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 聊天室内存仓库: the messages of the current chat room, kept while the app runs.
 */
@Singleton
class ChatRoomInMemoryDatasource @Inject constructor(
    private val chatRoomManager: ChatRoomManager,
) {
    private val messages = mutableListOf<Message>()

    /** The latest red packet sent in the current room; the moments tab shows it as a banner. */
    val redPacket = MutableLiveData<MessageUiModel.RedPacketItem?>()

    /** True while the user is in the chat room. */
    val inRoom = MutableLiveData(false)

    fun clear() {
        synchronized(messages) { messages.clear() }
    }

    /**
     * Joins the current room again so the membership does not lapse, and tells the server the user
     * is still online (v1/online/check), which keeps the online status others see.
     */
    fun sendHeartbeat() {
        chatRoomManager.currentRoomId()?.let { chatRoomManager.joinRoom(it, ChatRoomManager.DEFAULT_MESSAGE_COUNT) }
        ApiServiceProvider.getAudioService().checkOnlineDuration(ApiServiceProvider.buildRequestBody(HashMap()))
            .subscribe({ }, { Logger2.e("online check: $it") })
    }
}
