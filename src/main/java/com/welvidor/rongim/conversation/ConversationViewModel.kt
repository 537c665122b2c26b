/*
 * The view model is built through the assisted Factory with the saved state handle and resources,
 * and provideFactory wraps that in a saved-state factory. Construction loads the first history
 * page and the quick phrases and clears the unread state, all for the targetId read once from the
 * handle. Every outgoing message passes through send, which adds user info, the extra and a
 * callback; the callback posts the attached message to newMessage and, on success, a
 * ReceiveMessageEvent. Received messages, local notices and upload placeholders all reach the page
 * through newMessage, and mediaState tells it when an upload's row stops loading or leaves. Paging
 * state lives in oldestMessageId and noMoreHistory: loadMessages resets it and each page advances
 * it.
 */
package com.welvidor.rongim.conversation

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.remark.RemarkRepository
import app.rx.RxTransformer
import app.session.ImIdHelper
import app.session.UserSession
import app.shared.ConsumableEvent
import app.util.Logger2
import app.util.ToastUtils
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.Credential
import com.welvidor.ivp.core.api.model.LimitedTaskBean
import com.welvidor.ivp.core.api.model.MessagePrefix
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.ivp.core.data.UserCard
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.common.bean.event.ReceiveMessageEvent
import com.welvidor.rongim.message.LocalSystemMessage
import com.welvidor.rongim.message.MediaState
import com.welvidor.rongim.message.event.ClearUnreadMessageEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import kotlinx.coroutines.launch
import observer.ErrorObserver
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The one-to-one chat with the user in "target_user": its history from the IM client, page by page
 * as the user scrolls back, the messages sent (text, quick phrases, emotions, voice, images and
 * videos after their upload) and received, read state, remark and quick phrases, and the local
 * notices of blocking. Each text goes out as the type prefix and its body, media as JSON bodies
 * (version 7.0 extras), with both users in the user info.
 */
class ConversationViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted private val resources: Resources,
    private val remarkRepository: RemarkRepository,
    private val systemMessage: LocalSystemMessage,
) : ViewModel() {

    /**
     * Without the user in the handle, a default IMUser stands in, and the view model still starts
     * with its imUserId.
     */
    private val target: IMUser = savedStateHandle.get<IMUser>(ConversationFragment.KEY_TARGET_USER) ?: IMUser()
    private val targetId: String = target.imUserId
    /**
     * This is decided once; for the official or notice account it hides the input bar, the
     * civilized hint, the quick phrases, the limited task and couple features.
     */
    private val isOfficial = ImIdHelper.INSTANCE.isSystemOrNoticeUser(targetId)
    /**
     * -1 asks the IM client for the newest messages. After a page arrives, this holds that page's
     * oldest message id, the anchor for the next older page.
     */
    private var oldestMessageId = -1
    /**
     * Set when a page comes back shorter than PAGE_SIZE; after that, scrolling back loads nothing
     * more.
     */
    private var noMoreHistory = false
    /**
     * Guards the block notices so each change of state adds one notice, however often the callback
     * repeats.
     */
    private var shielded = false

    /** The official account only posts; its chat has no input bar. */
    val inputVisibility: Int = if (isOfficial) View.GONE else View.VISIBLE

    private val _historyMessages = MutableLiveData<ArrayList<Message>>()
    val historyMessages: LiveData<ArrayList<Message>> = _historyMessages
    private val _newMessage = MutableLiveData<Message>()
    val newMessage: LiveData<Message> = _newMessage
    private val _clearMessagesEvent = MutableLiveData<Boolean>()
    val clearMessagesEvent: LiveData<Boolean> = _clearMessagesEvent
    private val _credential = MutableLiveData<Credential>()
    val credential: LiveData<Credential> = _credential
    private val _mediaState = MutableLiveData<MediaState>()
    val mediaState: LiveData<MediaState> = _mediaState
    private val _targetUser = MutableLiveData<IMUser>()
    val targetUser: LiveData<IMUser> = _targetUser
    private val _remark = MutableLiveData<String>()
    val remark: LiveData<String> = _remark
    private val _fastMessages = MutableLiveData<List<String>>()
    val fastMessages: LiveData<List<String>> = _fastMessages
    private val _clickSendMessageButtonEvent = MutableLiveData<Boolean>()
    val clickSendMessageButtonEvent: LiveData<Boolean> = _clickSendMessageButtonEvent
    /**
     * Shown at first in every chat except the official account's; closeCivilizedHint hides it.
     */
    private val _civilizedVisible = MutableLiveData(!isOfficial)
    val civilizedVisible: LiveData<Boolean> = _civilizedVisible
    val civilizedCloseIconVisibility: LiveData<Int> = MutableLiveData(View.VISIBLE)

    // Paid messages, gifts, couple levels and limited tasks: the gift and task pages fill these.
    val userCard: LiveData<UserCard?> = MutableLiveData()
    val userCardError: LiveData<Boolean> = MutableLiveData()
    val playGiftEvent: LiveData<Int> = MutableLiveData()
    val updateReceiveGiftSuccessMessageEvent: LiveData<MessageUiModel.GiftItem?> = MutableLiveData()
    val updateReceiveGiftTimeoutMessageEvent: LiveData<MessageUiModel.GiftItem?> = MutableLiveData()
    val showMessageLimit: LiveData<Boolean> = MutableLiveData()
    val needBindPhone: LiveData<Boolean> = MutableLiveData()
    val showMessageCostHint: LiveData<Boolean> = MutableLiveData()
    val earningHint: LiveData<String> = MutableLiveData()
    val hideEarningHintEvent: LiveData<ConsumableEvent<Boolean>> = MutableLiveData()
    val hideAwardIconEvent: LiveData<ConsumableEvent<String>> = MutableLiveData()
    val messageCostHintDismiss: LiveData<Boolean> = MutableLiveData()
    val insufficientBalance: LiveData<Boolean> = MutableLiveData()
    val conversationConfig: LiveData<ConversationConfig> = MutableLiveData()
    /**
     * Holds true from the start, before any config is loaded.
     */
    val configError: LiveData<Boolean> = MutableLiveData(true)
    val uploadGreetingEvent: LiveData<ConsumableEvent<Boolean>> = MutableLiveData()
    val limitedTask: LiveData<LimitedTaskBean?> = MutableLiveData()
    val refreshLimitedTaskEvent: LiveData<ConsumableEvent<Boolean>> = MutableLiveData()

    /**
     * Runs once per view model, so a configuration change keeps what was loaded and does not fetch
     * again.
     */
    init {
        loadMessages()
        loadFastMessages()
        clearUnread()
    }

    /** The first page of the history, the newest message first. */
    fun loadMessages() {
        // Resetting the anchor and the end flag makes the next page start from the newest message
        // again.
        oldestMessageId = -1
        noMoreHistory = false
        loadHistory()
    }

    /**
     * Same as a fresh load: the history restarts from the newest page.
     */
    fun loadLatestMessages() = loadMessages()

    /** The user scrolled to the oldest message shown: the page before it. */
    fun onScrollToBottom() {
        // oldestMessageId stays -1 until a page with messages arrives, so scrolling before then,
        // or in an empty chat, loads nothing.
        if (!noMoreHistory && oldestMessageId > 0) {
            loadHistory()
        }
    }

    private fun loadHistory() {
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.PRIVATE, targetId, oldestMessageId, PAGE_SIZE,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>) {
                    // With PAGE_SIZE 20, a page of 20 leaves more to load, while a page of 7 sets
                    // noMoreHistory and stops further loads.
                    noMoreHistory = t.size < PAGE_SIZE
                    // Pages come newest first, so the last message is the oldest and anchors the
                    // next page; an empty page leaves the anchor unchanged.
                    t.lastOrNull()?.let { oldestMessageId = it.messageId }
                    // Each page is posted as a fresh ArrayList copy of the client's list.
                    _historyMessages.value = ArrayList(t)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    // A failed page is only logged; the anchor and flag stay as they were, so the
                    // next scroll to the bottom tries the same page again.
                    Logger2.e("history of $targetId: $errorCode")
                }
            })
    }

    /**
     * Posts the user from the handle as it is; nothing is fetched.
     */
    fun loadConversationInfo() {
        _targetUser.value = target
    }

    fun loadRemark() {
        viewModelScope.launch {
            // An empty or missing remark leaves the previous value in place rather than clearing
            // it.
            remarkRepository.fetchRemarkName(targetId)?.takeIf { it.isNotEmpty() }?.let { _remark.value = it }
        }
    }

    /** The quick phrases offered above the input bar. */
    private fun loadFastMessages() {
        if (isOfficial) return
        viewModelScope.launch {
            val result = awaitData {
                ApiServiceProvider.getAudioService().getSpeechList(ApiServiceProvider.buildRequestBody(hashMapOf<String, Any>()))!!
            }
            // Only a Success result fills the phrases; any other result leaves them as they were.
            if (result is HttpResult.Success) {
                // Only each phrase's text is kept, in the server's order.
                _fastMessages.value = result.data.list.map { it.content }
            }
        }
    }

    fun fetchCredential() {
        // Only onNext writes the credential; errors go to ErrorObserver's own handling.
        ApiServiceProvider.getAudioService().getCosToken(ApiServiceProvider.buildRequestBody(HashMap()))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<Credential>() {
                override fun onNext(credential: Credential) {
                    _credential.value = credential
                }
            })
    }

    fun sendTextMessage(text: String) {
        // Tells the page that send was pressed, before the message is even attached.
        _clickSendMessageButtonEvent.value = true
        // The wire content is the chat prefix followed directly by the text, and the extra is the
        // version 1.0 JSON.
        send(MessagePrefix.CHAT.value + text, plainExtra())
    }

    /**
     * Quick phrases go out exactly like typed text, including the send-pressed signal.
     */
    fun sendFastMessage(text: String) = sendTextMessage(text)

    /** A gift sent from the panel: its message ("giftSn|name|image") goes out and its animation plays. */
    fun sendGiftNotice(content: String) {
        // The JSON object's text follows the prefix, as in {"msg":"12|Rose|a.png"}. The animation
        // id is the text before the first '|': here it plays 12, and a head that is not a number
        // plays 0.
        send(MessagePrefix.GIFT.value + JSONObject().put("msg", content), ConversationMessageKt.buildVersionJson())
        (playGiftEvent as MutableLiveData).value = content.substringBefore('|').toIntOrNull() ?: 0
    }

    fun sendGreeting(targetId: String) {
        // Only a greeting for this chat's user is sent; a greeting for any other id is ignored.
        if (targetId == this.targetId) {
            sendTextMessage(resources.getString(com.chuliao.chuliao.R.string.chat_greeting_text))
        }
    }

    /** A message of another kind whose body is plain text. */
    fun sendMessage(content: String, prefix: MessagePrefix) {
        // Uses the plain version 1.0 extra, unlike voice, image, video and gift messages, which
        // use buildVersionJson.
        send(prefix.value + content, plainExtra())
    }

    fun sendAudioMessage(url: String, duration: Int) {
        // The duration goes into the body as given, next to the url, e.g.
        // {"msg":"[语音]","url":"…","duration":8}.
        val body = JSONObject().put("msg", "[语音]").put("url", url).put("duration", duration)
        send(MessagePrefix.VOICE.value + body, ConversationMessageKt.buildVersionJson())
    }

    /** A file's upload started: its row shows at once, loading, with the local path as its URL. */
    fun sendPrefixedMessage(fileUrl: String, prefix: MessagePrefix, prefixType: Int) {
        // A local placeholder only: it is posted to newMessage but never sent, and loading true
        // marks its row as in progress until mediaState reports on the upload.
        val body = JSONObject().put("msg", "").put("url", fileUrl).put("loading", true)
        val local = TextMessage.obtain(prefix.value + body)
        local.extra = ConversationMessageKt.buildVersionJson()
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, local)
        // Sender and time are set by hand because the IM client never attaches this message.
        message.senderUserId = UserSession.getUid2().toString()
        message.sentTime = System.currentTimeMillis()
        _newMessage.value = message
    }

    /**
     * The upload of cacheKey (kind 2 an image, else a video of duration seconds) is done: the
     * message goes out with the remote URL (an image with its size), and the row of the upload
     * stops loading.
     */
    fun sendTextMessage(uploadUrl: String, duration: Int, localPrefixType: Int, cacheKey: String) {
        // Kind 2 is an image; every other kind is treated as a video.
        val image = localPrefixType == 2
        val body = JSONObject().put("msg", if (image) "[图片]" else "[视频]").put("url", uploadUrl)
        if (image) {
            // inJustDecodeBounds reads only the size of the local file at cacheKey, without
            // allocating a bitmap; if decoding fails, outWidth and outHeight are -1.
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(cacheKey, size)
            body.put("width", size.outWidth).put("height", size.outHeight)
        } else {
            body.put("faceUrl", "").put("duration", duration)
        }
        // shown is false because the placeholder row from sendPrefixedMessage already stands for
        // this message.
        send((if (image) MessagePrefix.IMAGE else MessagePrefix.VIDEO).value + body, ConversationMessageKt.buildVersionJson(), shown = false)
        // mediaState carries the cacheKey, the same path the placeholder used, so the page can
        // find that row.
        _mediaState.value = MediaState(cacheKey, image, 0)
    }

    /** An upload failed: its row leaves the list. */
    fun uploadAudio(filePath: String, duration: Int, isRetry: Boolean) {
        // Only a retry reports failure here. Two states are posted, one as an image and one as a
        // video, because the file's kind is not known. setValue delivers each to active observers
        // at once, so both reach the page.
        if (isRetry) {
            _mediaState.value = MediaState(filePath, true, 0, fail = true)
            _mediaState.value = MediaState(filePath, false, 0, fail = true)
        }
    }

    /** Sends the message; unless shown is false (its row is already there) it joins the list. */
    private fun send(content: String, extra: String, shown: Boolean = true) {
        val text = TextMessage.obtain(content)
        text.extra = extra
        text.userInfo = userInfo()
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, text)
        // A gift's receiver sets its status on the message's expansion.
        message.isCanIncludeExpansion = content.startsWith(MessagePrefix.GIFT.value)
        // The two nulls are the push content and the push data.
        RongIMClient.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            // onAttached fires once the message is stored locally, before delivery, so the row
            // appears without waiting for the server.
            override fun onAttached(message: Message) {
                if (shown) {
                    _newMessage.value = message
                }
            }

            override fun onSuccess(message: Message) {
                // Success is broadcast on the EventBus as a ReceiveMessageEvent with false; a
                // failure posts no event.
                EventBus.getDefault().post(ReceiveMessageEvent(message, false))
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                Logger2.e("send to $targetId: $errorCode")
                // Among send errors, only the blacklist rejection is shown to the user, as a local
                // notice in this chat.
                if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                    addLocalNotice(resources.getString(com.chuliao.chuliao.R.string.chat_rejected_by_blacklist))
                }
            }
        })
    }

    private fun userInfo(): UserInfo {
        val me = UserSession.getUser()
        // A null nickname or avatar becomes an empty string, so neither the UserInfo nor the JSON
        // holds null.
        val info = UserInfo(me.uid.toString(), me.nickName ?: "", Uri.parse(me.avatarUrl ?: ""))
        // The fi keys hold this user's id, name and avatar, and the ti keys hold the target's, so
        // each message names both sides.
        info.extra = JSONObject()
            .put("fi", me.uid.toString()).put("fiName", me.nickName ?: "").put("fiAvatar", me.avatarUrl ?: "")
            .put("ti", targetId).put("tiName", target.nickname).put("tiAvatar", target.avatar)
            .toString()
        return info
    }

    /**
     * Version 1.0 marks plain text bodies; media and gifts use buildVersionJson instead.
     */
    private fun plainExtra() = JSONObject().put("version", "1.0").toString()

    fun receiveMessage(message: Message) {
        // A message from the target carries its id as sender, and one sent to it carries it as
        // target, so either match belongs to this chat. Each match also clears the unread state,
        // since the chat is open.
        if (message.targetId == targetId || message.senderUserId == targetId) {
            _newMessage.value = message
            clearUnread()
        }
    }

    fun clearUnread() {
        RongIMClient.getInstance().clearMessagesUnreadStatus(
            Conversation.ConversationType.PRIVATE, targetId, object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    // Posted as a sticky event, so a subscriber registered later still gets the
                    // last clear.
                    EventBus.getDefault().postSticky(ClearUnreadMessageEvent())
                }

                // A failure leaves the unread state as it was and posts nothing.
                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
    }

    fun onShielded() {
        if (!shielded) {
            shielded = true
            addLocalNotice(systemMessage.shieldSystemMessage())
        }
    }

    fun onUnshielded() {
        if (shielded) {
            shielded = false
            addLocalNotice(systemMessage.unshieldedSystemMessage())
        }
    }

    /** A notice shown in this chat only. */
    private fun addLocalNotice(text: String) {
        // Built as if it came from the target and never sent, so it exists only in this page's
        // list and is not in the history a reload fetches.
        val content = TextMessage.obtain(MessagePrefix.SYSTEM.value + text)
        content.extra = plainExtra()
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content)
        message.senderUserId = targetId
        message.sentTime = System.currentTimeMillis()
        _newMessage.value = message
    }

    fun recallMessage(message: Message) {
        Logger2.i("recall is not offered: ${message.uId}")
    }

    fun closeCivilizedHint() {
        _civilizedVisible.value = false
    }

    /**
     * The bean is not read; only the official chat hides the task.
     */
    fun isLimitedTaskHidden(bean: LimitedTaskBean): Boolean = isOfficial

    /** The chat's limited-time task, or none: the page's task entry follows it. */
    fun loadLimitedTask() {
        // The official chat never loads a task.
        if (isOfficial) return
        viewModelScope.launch {
            val result = awaitData {
                ApiServiceProvider.getAudioService().getTimingTask(
                    ApiServiceProvider.buildRequestBody(hashMapOf<String, Any>("toUserId" to targetId))
                )!!
            }
            // A success with no data or no task posts null.
            if (result is HttpResult.Success) {
                (limitedTask as MutableLiveData).value = result.data?.task
            }
        }
    }

    /** Claims the award of the chat's limited-time task; the task is loaded again after. */
    fun receiveGiftInternal(type: Int, autoReceive: Boolean) {
        viewModelScope.launch {
            val result = awaitData {
                ApiServiceProvider.getAudioService().receiveTimingAward(
                    ApiServiceProvider.buildRequestBody(hashMapOf<String, Any>("toUserId" to targetId, "type" to type, "autoReceive" to autoReceive))
                )!!
            }
            // Success posts a one-shot refresh event rather than the task itself; Failure toasts
            // the server's message, and Error shows a network error toast.
            when (result) {
                is HttpResult.Success -> (refreshLimitedTaskEvent as MutableLiveData).value = ConsumableEvent(true)
                is HttpResult.Failure -> ToastUtils.showShortToast(result.message)
                is HttpResult.Error -> ToastUtils.showShortToastRes(R.string.imi_toast_common_net_error)
            }
        }
    }

    fun updateCoupleLevel(level: Int) {}

    fun isCoupleEnabled(): Boolean = !isOfficial

    fun isPaidMessage(model: MessageUiModel): Boolean = model.feeVisible

    fun onNewMessage(model: MessageUiModel) {}

    fun onClickMessage(id: Long) {}

    fun receiveGift(giftId: Int, usn: String, isVideo: Boolean) {}

    fun onClickGreetingTip() {}

    /**
     * 0 clears the animation id, the same value a gift with no numeric id gets.
     */
    fun onGiftPlayed() {
        (playGiftEvent as MutableLiveData).value = 0
    }

    fun shouldShowFocusHint(playDuration: Long): Boolean = false

    fun shouldLoadFansStatus(): Boolean = !isOfficial

    /** The couple level of the chat: its level, the top level and the heart value. */
    class ConversationConfig(val cpLevel: Int, val cpTopLevel: Int, val cpNum: Double)

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle, resources: Resources): ConversationViewModel
    }

    companion object {
        /**
         * The size of each history request, and also the threshold below which noMoreHistory is
         * set.
         */
        private const val PAGE_SIZE = 20

        /**
         * Connects the assisted factory to the ViewModelProvider:
         * AbstractSavedStateViewModelFactory builds the SavedStateHandle from owner and
         * defaultArgs, and the resources are captured here.
         */
        fun provideFactory(
            factory: Factory,
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle?,
            resources: Resources,
        ) = object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            // The cast is unchecked: whatever modelClass is asked for, a ConversationViewModel is
            // returned.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                factory.create(handle, resources) as T
        }
    }
}
