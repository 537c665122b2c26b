/*
 * Drives one audio invite, identified by an invite id, from the view model side. Each action posts
 * a request to the audio service and reports its outcome through one of four LiveData streams,
 * each wrapped in a ConsumableEvent. Zego room login and logout use the invite id as the room id.
 * Hang-up always leaves the Zego room before it publishes its result, whether the request succeeds
 * or fails.
 */
package solmevex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.mapper.ResponseMapper
import app.session.ImIdHelper
import app.shared.ConsumableEvent
import app.util.Logger2
import app.util.ToastUtils

import audio.binding.InviteEvent

import com.welvidor.ivp.core.api.model.AudioAnswerResponse
import com.welvidor.ivp.core.api.model.AudioHangUpResponse
import com.welvidor.natives.ivp.common.bean.ResponseInfo
import com.welvidor.natives.ivp.common.http.ApiException

import im.zego.zegoexpress.ZegoExpressEngine
import io.reactivex.android.schedulers.AndroidSchedulers
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser

import kotlinx.coroutines.launch

import observer.ErrorObserver

import org.greenrobot.eventbus.EventBus

class SolmeVexViewModel(private val inviteId: String) : ViewModel() {
    private val dismissResult = MutableLiveData<ConsumableEvent<Boolean>>()
    /**
     * Exposed with the read-only LiveData type so that only this class can post values.
     */
    var dismissResultLive: LiveData<ConsumableEvent<Boolean>> = dismissResult

    private val answerResult = MutableLiveData<ConsumableEvent<AudioAnswerResponse>>()
    var answerResultLive: LiveData<ConsumableEvent<AudioAnswerResponse>> = answerResult

    private val rejectResult = MutableLiveData<ConsumableEvent<Boolean>>()
    var rejectResultLive: LiveData<ConsumableEvent<Boolean>> = rejectResult

    /**
     * A ConsumableEvent(null) here means the hang-up gave no usable response.
     */
    private val hangUpResult = MutableLiveData<ConsumableEvent<ResponseInfo<AudioHangUpResponse>>>()
    var hangUpResultLive: LiveData<ConsumableEvent<ResponseInfo<AudioHangUpResponse>>> = hangUpResult

    /**
     * Sends type 0 when muting and 1 otherwise. A rejection is published only when isMute is true
     * and the request succeeds; unmuting posts nothing.
     */
    fun updateMute(isMute: Boolean) {
        val map = hashMapOf<String, Any>("inviteId" to inviteId, "type" to if (isMute) 0 else 1)
        ApiServiceProvider.getAudioService().cancelCall(ApiServiceProvider.buildRequestBody(map))
                .compose(ResponseMapper())
                .subscribe(object : ErrorObserver<Any>() {
                    override fun onNext(t: Any) {
                        if (isMute) {
                            rejectResult.value = ConsumableEvent(true)
                        }
                    }
                })
    }

    /**
     * Accepting (recvType 1) publishes the answer response, and declining (recvType 0) publishes a
     * dismissal. If the API reports an error, a rejection is published in either case.
     */
    fun updateRecvType(isRecv: Boolean) {
        val map = hashMapOf<String, Any>("inviteId" to inviteId, "recvType" to if (isRecv) 1 else 0)
        ApiServiceProvider.getAudioService().receiveJoinOne(ApiServiceProvider.buildRequestBody(map))
                .compose(ResponseMapper())
                .subscribe(object : ErrorObserver<AudioAnswerResponse>() {
                    override fun onNext(response: AudioAnswerResponse) {
                        if (isRecv) {
                            answerResult.value = ConsumableEvent(response)
                        } else {
                            dismissResult.value = ConsumableEvent(true)
                        }
                    }

                    override fun onResultError(e: ApiException?) {
                        rejectResult.value = ConsumableEvent(true)
                    }
                })
    }

    /**
     * Uses the inviteId passed in here, not the one from the constructor. The caller sends type 1
     * and anyone else sends type 2.
     */
    fun hangUp(
        isCaller: Boolean = false,
        inviteId: String,
    ) {
        val map = hashMapOf<String, Any>("inviteId" to inviteId, "type" to if (isCaller) 1 else 2)
        ApiServiceProvider.getAudioService().hangUpInvite(ApiServiceProvider.buildRequestBody(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ErrorObserver<ResponseInfo<AudioHangUpResponse>>() {
                    override fun onNext(response: ResponseInfo<AudioHangUpResponse>) {
                        logoutZegoRoom(inviteId)
                        // Code 100000 publishes the full response. Code 100328 shows a toast and
                        // publishes null, and any other code publishes null.
                        when (response.code) {
                            100328 -> {
                                ToastUtils.showShortToast("对方已挂断")
                                hangUpResult.value = ConsumableEvent(null)
                            }

                            100000 -> hangUpResult.value = ConsumableEvent(response)

                            else -> {
                                hangUpResult.value = ConsumableEvent(null)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // After the base error handling runs, the room is still left and a null
                        // result is published, so observers get an event on failure too.
                        super.onError(e)
                        logoutZegoRoom(inviteId)
                        hangUpResult.value = ConsumableEvent(null)
                    }
                })
    }

    fun postEvent() {
        EventBus.getDefault().post(InviteEvent())
    }

    fun notifyReceiveConnectSuccessEvent(inviteId: String) {
        // Alias users skip the callback entirely.
        if (ImIdHelper.INSTANCE.isAliasUser()) return
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. The
        // fetched value is discarded.
        viewModelScope.launch {
            fetchInvite(inviteId)
        }
    }

    fun joinZegoRoom(inviteId: String, userId: String) {
        Logger2.i("Zego $userId login room")
        val zegoUser = ZegoUser(userId)
        val roomConfig = ZegoRoomConfig()
        // Turns on user join and leave notifications for the room.
        roomConfig.isUserStatusNotify = true
        // Does nothing when no Zego engine exists.
        getZegoEngine()?.loginRoom(inviteId, zegoUser, roomConfig)
    }

    fun logoutZegoRoom(inviteId: String) {
        Logger2.i("Zego logoutRoom")
        getZegoEngine()?.logoutRoom(inviteId)
    }

    /**
     * The callback is only invoked, with true, on success. On failure it is never called.
     */
    fun checkInvite(
        inviteId: String,
        callback: ((success: Boolean) -> Unit)? = null,
    ) {
        val map = hashMapOf<String, Any>("inviteId" to inviteId)
        ApiServiceProvider.getAudioService().startTalk(ApiServiceProvider.buildRequestBody(map))
                .compose(ResponseMapper())
                .subscribe(object : ErrorObserver<Any>() {
                    override fun onNext(t: Any) {
                        callback?.invoke(true)
                    }
                })
    }

    fun reportUser(
        targetId: String,
        type: Int,
    ) {
        // Maps the UI type to a server reason id: types 3 and 4 become 5 and 6, while other types
        // shift by one (0 becomes 1, 2 becomes 3).
        val reportId = when (type) {
            3, 4 -> type + 2
            else -> type + 1
        }
        val map = hashMapOf<String, Any>("toUserId" to targetId, "reportId" to reportId, "imageUrl" to "")
        ApiServiceProvider.getAudioService().reportSetup(ApiServiceProvider.buildRequestBody(map))
                .compose(ResponseMapper())
                .subscribe(object : ErrorObserver<Any>() {
                    override fun onNext(t: Any) {
                        ToastUtils.showShortToast("举报成功")
                    }
                })
    }

    private suspend fun fetchInvite(inviteId: String): Any? {
        val map = hashMapOf<String, Any>("inviteId" to inviteId)
        return awaitData {
            // The !! throws inside awaitData if the service returns null instead of a call.
            ApiServiceProvider.getAudioService().talkStartCallback(ApiServiceProvider.buildRequestBody(map))!!
        }
    }

    /**
     * Null until an engine has been created, which is why callers use safe calls.
     */
    private fun getZegoEngine() = ZegoExpressEngine.getEngine()
}
