/*
 * This assisted-injected view model serves one conversation, identified by logId and has_unread
 * from the SavedStateHandle. load fills conversationBean and messages. Incoming messages and the
 * user's own replies arrive one at a time through newMessage without touching messages, so
 * observers must merge them. requestCredential fetches an upload credential on the IO dispatcher.
 * reply reports a fate-card request or a mode change through consumable events.
 */
package com.welvidor.natives.ivp.mainpage.fate.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.fate.FateInfoRepository
import app.http.call.showError
import app.session.UserSession
import app.shared.ConsumableEvent
import app.util.Logger2
import com.welvidor.ivp.core.api.model.Credential
import com.welvidor.ivp.core.api.model.FateConversationBean
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.rongim.message.IMFateMessage
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 寻缘会话：加载会话与消息，发送文字、语音和图片回复，收到寻缘消息时插入到列表顶部
 */
class FateConversationViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle,
    private val fateInfoRepository: FateInfoRepository,
) : ViewModel() {

    /**
     * Dagger implements this factory. Callers supply only the handle, and the repository is
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(handle: SavedStateHandle): FateConversationViewModel
    }

    /**
     * A missing key gives 0. Requests then use logId 0, and onFateMessage accepts only messages
     * whose logId is 0.
     */
    private val logId: Int = handle.get<Int>("logId") ?: 0
    private val hasUnread: Boolean = handle.get<Boolean>("has_unread") ?: false
    private val api = ApiServiceProvider.getAudioService()

    private val _conversationBean = MutableLiveData<FateConversationBean>()
    val conversationBean: LiveData<FateConversationBean> = _conversationBean

    private val _messages = MutableLiveData<List<FateMessage>>()
    val messages: LiveData<List<FateMessage>> = _messages

    private val _newMessage = MutableLiveData<FateMessage>()
    val newMessage: LiveData<FateMessage> = _newMessage

    private val _credential = MutableLiveData<Credential>()
    val credential: LiveData<Credential> = _credential

    private val _showFateCardEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    val showFateCardEvent: LiveData<ConsumableEvent<Boolean>> = _showFateCardEvent

    private val _conversationModeEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    val conversationModeEvent: LiveData<ConsumableEvent<Boolean>> = _conversationModeEvent

    /**
     * The newest message comes first, as the list shows it.
     */
    fun load() {
        viewModelScope.launch {
            val result = awaitData {
                api.getFateConversationDetail(body(hashMapOf("logId" to logId)))!!
            }
            when (result) {
                is HttpResult.Success -> {
                    // The same uid is passed to every from call for this load.
                    val selfId = UserSession.getUid2()
                    // A null log leaves the previous bean in place.
                    result.data.log?.let { _conversationBean.value = it }
                    _messages.value = result.data.msgList.map { FateMessage.from(it, selfId) }
                    // The stored unread count (the social banner's dot) goes with the messages read.
                    if (hasUnread) fateInfoRepository.markRead(logId)
                }
                else -> showError(result)
            }
        }
    }

    /**
     * Messages of other conversations are ignored.
     */
    fun onFateMessage(message: IMFateMessage) {
        if (message.logId != logId) return
        _newMessage.value = FateMessage.from(message, UserSession.getUid2())
    }

    /**
     * A recorded voice is uploaded with a fresh credential.
     */
    fun onVoiceRecorded() {
        requestCredential("audio") { _credential.value = it }
    }

    /**
     * onReady gets the credential; without one (the request failed) onFailed runs.
     */
    fun requestCredential(type: String, onFailed: () -> Unit = {}, onReady: (Credential) -> Unit) {
        viewModelScope.launch {
            try {
                // blockingFirst waits for the first emission. Running it on the IO dispatcher
                // keeps that wait off the main thread.
                val response = withContext(Dispatchers.IO) {
                    api.getCosToken(body(hashMapOf("type" to type))).blockingFirst()
                }
                // A response without data runs onFailed. Any exception is logged and also runs
                // onFailed, so onReady runs only with data.
                response.data?.let(onReady) ?: onFailed()
            } catch (e: Exception) {
                Logger2.e(e.message)
                onFailed()
            }
        }
    }

    fun sendText(text: String) {
        reply(FateMessage.TYPE_TEXT, text, null)
    }

    fun sendVoice(url: String, duration: Int) {
        reply(FateMessage.TYPE_VOICE, url, duration)
    }

    fun sendImage(url: String) {
        reply(FateMessage.TYPE_IMAGE, url, null)
    }

    /**
     * needFateCard asks for the fate card; a logState of 1 turns the page read-only.
     */
    private fun reply(type: Int, content: String, duration: Int?) {
        val params = hashMapOf<String, Any>("logId" to logId, "type" to type, "content" to content)
        // Only sendVoice passes a duration, so text and image requests carry no duration key.
        duration?.let { params["duration"] = it }
        viewModelScope.launch {
            val result = awaitData {
                api.replyFateMessage(body(params))!!
            }
            when (result) {
                is HttpResult.Success -> {
                    val data = result.data
                    // A null data counts as no card needed, and the message is still added.
                    if (data?.needFateCard == 1) {
                        _showFateCardEvent.value = ConsumableEvent(true)
                        // Returning here means the reply is not added to the list.
                        return@launch
                    }
                    // The message is built locally from what was sent, not from the response.
                    _newMessage.value = FateMessage.create(
                        UserSession.getUid2(), "", true, type, content, duration
                    )
                    // The mode event follows the added message, so the reply shows before the page
                    // changes mode.
                    if (data?.logState == 1) {
                        _conversationModeEvent.value = ConsumableEvent(true)
                    }
                }
                else -> showError(result)
            }
        }
    }

    /**
     * Passes a copy, so later changes to the caller's map do not reach the built body.
     */
    private fun body(params: HashMap<String, Any>) =
        ApiServiceProvider.buildRequestBody(HashMap<String, Any>(params))
}
