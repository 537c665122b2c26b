/*
 * Base screen for audio calls: it creates the ZegoExpress engine with one event handler, and that
 * handler appends each room, stream, user, publisher and player callback to `events`, then passes
 * selected states to abstract hooks that subclasses implement. Around that flow it runs a
 * one-second elapsed timer, a low-balance countdown and a delayed room login that waits for the
 * view. It also shows the busy, hang-up and WeChat dialogs. Work is set up in onCreate, and the
 * timers and subscriptions are released in onDestroyView and onDestroy, so subclasses must call
 * super in those lifecycle methods.
 */
package com.welvidor.natives.ivp.audio.calling

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope

import app.gift2.SvgaGiftPlayer
import app.gift2.WechatDialogFragment
import app.session.UserSession
import app.util.AccountManager
import app.util.Logger2

import solmevex.AudioRingServiceExtKt.startAudioRingService
import solmevex.AudioRingServiceExtKt.stopAudioRingService

import callevent.AudioCallEvent

import callservice.CallHelper

import chatmedia.PermissionBaseFragment

import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.ivp.core.data.RemoteSocialGift
import com.welvidor.ivp.core.data.User
import com.welvidor.ivp.core.data.dao.SocialGiftDao
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.audio.widget.AudioLoading
import com.welvidor.rongim.message.SignalMessageConverter
import com.welvidor.rongim.report.ReportActivity

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType
import im.zego.zegoexpress.constants.ZegoDeviceType
import im.zego.zegoexpress.constants.ZegoEngineState
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser

import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

import org.json.JSONObject

import ui.dialog.Dialogs

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

abstract class AudioCallBaseFragment : PermissionBaseFragment() {
    /**
     * Created by startElapsedTimer and cancelled only in onDestroy.
     */
    private var pollTimer: Timer? = null
    /**
     * Counts up on the Timer's own thread; the first tick runs at once, so the value is 1 right
     * after the timer starts.
     */
    var elapsedSeconds = 0

    /**
     * Receives gift values from notifyListenerValue; with no listener set, those calls do nothing.
     */
    var listener: SvgaGiftPlayer? = null

    var heartbeatActive = false
    /**
     * Disposed in onDestroyView, and only when it is set and not already disposed.
     */
    private var heartbeatDisposable: Disposable? = null

    private var insufficientTimer: CountDownTimer? = null
    /**
     * Seconds still to show in the low-balance hint; startInsufficientCountdown sets it and each
     * tick lowers it.
     */
    private var insufficientCountdown = 0

    var remoteReady = false
    var localReady = false
    /**
     * Set by onHangupConfirm before hangUp() runs, so a hangUp implementation can tell a confirmed
     * local hang-up from other endings.
     */
    var hangupConfirmed = false // 本地用户是否点击了挂断
    /**
     * Disposed in onDestroy so a pending login poll cannot fire after the fragment is gone.
     */
    private var loginDisposable: Disposable? = null

    /**
     * Written through setCallStageValue.
     */
    var callStage = 0

    /**
     * toggleMicrophone flips this after muting, so it always holds the state the engine was last
     * set to.
     */
    var microphoneOn = true // 麦克风开启状态
    /**
     * The next three fields are filled together by updateCallInfo.
     */
    var publishStreamId = ""
    var publishCdnUrl = ""
    var peerStreamUrl = ""
    /**
     * Read once when the fragment is constructed, so later session changes do not reach it.
     */
    val currentUser: User = UserSession.getUser()
    // BaseFragment.getUserId() reads the session; this keeps the uid read at creation.
    @get:JvmName("getCallUserId")
    @set:JvmName("setCallUserId")
    var userId = currentUser.uid
    /**
     * Passed to WechatDialogFragment by showWeixinDialog.
     */
    var weixin = ""

    abstract fun onPublishingStream(streamId: String?)

    abstract fun onPlayingStream(streamId: String?)

    abstract fun onStreamAdded()

    abstract fun onRoomUserAdded()

    abstract fun onRoomConnected()

    /**
     * Ordered record of engine callbacks and status messages; every handler method appends before
     * it calls any hook, so hooks already see their own event here.
     */
    val events = ArrayList<AudioCallEvent>()

    abstract fun updateInviteId(inviteId: String = "")

    /**
     * Each override calls super, logs, records the event, and forwards only one state to a hook:
     * PLAYING, PUBLISHING, CONNECTED or an ADD update.
     */
    private val zegoEventHandler: IZegoEventHandler = object : IZegoEventHandler() {
        override fun onEngineStateUpdate(state: ZegoEngineState?) {
            super.onEngineStateUpdate(state)
            Logger2.i("Zego engine: $state")
        }

        override fun onLocalDeviceExceptionOccurred(
            exceptionType: ZegoDeviceExceptionType?,
            deviceType: ZegoDeviceType?,
            extra: String?
        ) {
            super.onLocalDeviceExceptionOccurred(exceptionType, deviceType, extra)
            Logger2.i("exceptionType $exceptionType")
        }

        override fun onPlayerStateUpdate(
            streamID: String?,
            state: ZegoPlayerState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
            Logger2.i("Zego play streamID: $streamID, state: $state, error: $errorCode")
            events.add(AudioCallEvent.PlayerState(streamID, state, errorCode))
            if (state == ZegoPlayerState.PLAYING) {
                onPlayingStream(streamID)
            }
        }

        override fun onPublisherStateUpdate(
            streamID: String?,
            state: ZegoPublisherState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
            Logger2.i("Zego publish streamID: $streamID, state: $state, error: $errorCode")
            events.add(AudioCallEvent.PublisherState(streamID, state, errorCode))
            if (state == ZegoPublisherState.PUBLISHING) {
                onPublishingStream(streamID)
            }
        }

        override fun onRoomStateUpdate(
            roomID: String?,
            state: ZegoRoomState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            super.onRoomStateUpdate(roomID, state, errorCode, extendedData)
            Logger2.i("Zego room: $state, ${Thread.currentThread().name}")
            events.add(AudioCallEvent.RoomState(roomID, state, errorCode))
            if (state == ZegoRoomState.CONNECTED) {
                onRoomConnected()
            }
        }

        override fun onRoomStreamUpdate(
            roomID: String?,
            updateType: ZegoUpdateType?,
            streamList: ArrayList<ZegoStream>?,
            extendedData: JSONObject?
        ) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            Logger2.i("Zego stream: $updateType $streamList")
            events.add(AudioCallEvent.StreamUpdate(roomID, updateType, streamList))
            if (updateType == ZegoUpdateType.ADD) {
                onStreamAdded()
            }
        }

        override fun onRoomUserUpdate(
            roomID: String?,
            updateType: ZegoUpdateType?,
            userList: ArrayList<ZegoUser>?
        ) {
            super.onRoomUserUpdate(roomID, updateType, userList)
            events.add(AudioCallEvent.RoomUser(roomID, updateType, userList))
            // Hooks run once per listed user, so one ADD update with two users calls
            // onRoomUserAdded twice. A DELETE for any user finishes the host activity. A null list
            // records the event but runs no hook.
            userList?.forEach {
                Logger2.i("Zego user: ${it.userID} $updateType")
                if (updateType == ZegoUpdateType.ADD) {
                    onRoomUserAdded()
                } else if (updateType == ZegoUpdateType.DELETE) {
                    events.add(AudioCallEvent.Message("${it.userID} 退出房间"))
                    activity?.finish()
                }
            }
        }
    }

    /**
     * CallHelper is set up first, so it is ready before any EventBus event reaches this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initCallService()
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        pollTimer?.cancel()
        insufficientTimer?.cancel()
        loginDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (heartbeatDisposable != null) {
            Logger2.i("heartbeat disposable: ${heartbeatDisposable?.isDisposed}")
            if (!heartbeatDisposable!!.isDisposed) {
                heartbeatDisposable!!.dispose()
            }
        }
    }

    abstract fun onCallReady()

    private fun initCallService() {
        CallHelper.getInstance().init(requireContext())
    }

    abstract fun hangUp()

    fun clearCache() {
        CallHelper.getInstance().release()
    }

    /**
     * Both dialog arguments are ignored. The handler records the timeout message and closes the
     * host activity.
     */
    private fun onInviteTimeoutConfirm(dialog: DialogInterface, whichButton: Int) {
        events.add(AudioCallEvent.Message("呼叫超时(30秒)"))
        activity?.finish()
    }

    private fun onHangupConfirm(dialog: DialogInterface, whichButton: Int) {
        hangupConfirmed = true
        hangUp()
        dialog.dismiss()
    }

    /**
     * Not cancelable, so the only way out is OK, which records the timeout message and finishes
     * the activity.
     */
    fun showPeerBusyDialog() {
        Dialogs.AlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage("对方正忙，暂时无法接通！")
            .setPositiveButton(R.string.imi_common_button_ok) { dialog: DialogInterface, whichButton: Int ->
                onInviteTimeoutConfirm(dialog, whichButton)
            }
            .create()
            .show()
    }

    fun hideLoading(loading: AudioLoading?) {
        loading?.stop()
        loading?.visibility = View.GONE
    }

    /**
     * Only OK goes through onHangupConfirm; Cancel just dismisses the dialog.
     */
    fun showHangupConfirmDialog() {
        Dialogs.AlertDialogBuilder(requireContext())
            .setMessage("是否确认挂断？")
            .setPositiveButton(R.string.imi_common_button_ok) { dialog: DialogInterface, whichButton: Int ->
                onHangupConfirm(
                    dialog,
                    whichButton
                )
            }
            .setNegativeButton(R.string.imi_common_button_cancel, null)
            .create()
            .show()
    }

    fun showWeixinDialog(nickname: String) {
        val tag = WechatDialogFragment::class.java.canonicalName
        // The tag lookup keeps repeated calls from stacking a second WeChat dialog on top of the
        // first.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            WechatDialogFragment.Companion().newInstance(nickname, weixin).show(childFragmentManager, tag)
        }
    }

    /**
     * TimerTask runs on the Timer thread, so onElapsedTick is launched in lifecycleScope, which
     * dispatches to the main thread where subclasses can update views.
     */
    fun startElapsedTimer() {
        pollTimer = Timer().apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        elapsedSeconds++
                        lifecycleScope.launch {
                            onElapsedTick()
                        }
                    }
                },
                0,
                1000
            )
        }
    }

    open fun onElapsedTick() = Unit

    /**
     * With the mic on, the icon switches to closed, muteMicrophone(true) runs and the flag becomes
     * false; the next call reverses each step. If no engine exists, only the icon and flag change.
     */
    fun toggleMicrophone(speakerView: ImageView) {
        if (microphoneOn) {
            speakerView.setImageResource(R.drawable.audio_speaker_closed)
        } else {
            speakerView.setImageResource(R.drawable.audio_speaker_opened)
        }

        zegoEngine?.muteMicrophone(microphoneOn)

        microphoneOn = !microphoneOn
    }

    fun updateCallInfo(info: AudioCallInfo) {
        publishStreamId = info.publishingStream
        publishCdnUrl = info.publishCdnUrl
        peerStreamUrl = info.peer?.streamUrl.orEmpty()
        Logger2.i("${userId}, publish: $publishStreamId, play: $peerStreamUrl")
    }

    fun hideInsufficient(view: View?) {
        view?.visibility = View.GONE
        insufficientTimer?.cancel()
    }

    /**
     * Any running countdown is cancelled first, so only one updates the view. Each tick shows the
     * current value and then lowers it. With seconds = 60, the first tick shows 60, and
     * onInsufficientWarning fires on the tick that shows 31, when the value drops to 30. With
     * seconds of 30 or less, the value never equals 30 after a decrement, so the warning never
     * fires. onFinish is empty, so the layout stays visible until hideInsufficient.
     */
    fun startInsufficientCountdown(layout: View?, countdownView: TextView?, seconds: Int) {
        layout?.visibility = View.VISIBLE
        insufficientCountdown = seconds

        insufficientTimer?.cancel()

        insufficientTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                Logger2.i("tick: $millisUntilFinished")
                countdownView?.text = HtmlCompat.fromHtml(
                    getString(R.string.audio_insufficient_hint, insufficientCountdown),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                insufficientCountdown--
                if (insufficientCountdown == 30) {
                    onInsufficientWarning()
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

    open fun onInsufficientWarning() {}

    /**
     * ZegoExpressEngine.getEngine() returns null until createEngine has run, so callers use safe
     * calls.
     */
    val zegoEngine: ZegoExpressEngine?
        get() = ZegoExpressEngine.getEngine()

    /**
     * Registers zegoEventHandler with the new engine; from then on, all Zego callbacks reach the
     * hooks through it.
     */
    fun initZegoEngine(cameraEnable: Boolean) {
        val appId = 0L
        val appSign = "YOUR_ZEGO_APP_SIGN"

        val profile = ZegoEngineProfile()
        profile.appID = appId
        profile.appSign = appSign
        profile.scenario = ZegoScenario.GENERAL
        profile.application = AccountManager.getApp()
        ZegoExpressEngine.createEngine(profile, zegoEventHandler).enableCamera(cameraEnable)

        events.add(AudioCallEvent.CameraEnabled(cameraEnable))
    }

    /**
     * True only when the action type equals the MATCH_SUCCESS value of
     * SignalMessageConverter.AudioType.
     */
    fun isMatchSuccess(info: AudioCallInfo): Boolean {
        return info.actionType == SignalMessageConverter.AudioType.MATCH_SUCCESS.value
    }

    // Polls every 100 ms for up to 30 seconds, until the view (and with it the viewModel that
    // onCreateView sets) exists, before logging in to the room
    open fun loginRoomAfterDelay(shouldAutoLogin: Boolean, loginRoom: () -> Unit) {
        // With auto login, the room is joined at once on the calling thread. Otherwise, if the
        // view never appears within 30 seconds, the interval completes and loginRoom is never
        // called. Disposing inside the subscriber stops the ticks after the first successful
        // login.
        if (shouldAutoLogin) {
            loginRoom()
        } else {
            loginDisposable =
                    Observable.interval(100L, 100L, TimeUnit.MILLISECONDS)
                        .take(30L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (view != null) {
                                loginRoom()
                                loginDisposable?.dispose()
                            }
                        }
        }
    }

    fun openReport(reportType: Int) {
        ReportActivity.start(requireContext(), reportType)
    }

    /**
     * The value is sent as its decimal string, for example 520 becomes "520".
     */
    fun notifyListenerValue(giftValue: Int) {
        listener?.onGiftRequest(giftValue.toString())
    }

    /**
     * The DAO call moves to the IO dispatcher, so callers may run on the main thread.
     */
    private suspend fun queryGift(dao: SocialGiftDao, id: Int): RemoteSocialGift? {
        return withContext(Dispatchers.IO) {
            dao.queryGift(id)
        }
    }

    /**
     * Returns an empty string when no gift has that id or it has no name.
     */
    suspend fun queryGiftName(dao: SocialGiftDao, id: Int): String {
        return queryGift(dao, id)?.giftName.orEmpty()
    }

    /**
     * Does nothing when the host is not an AudioCallingActivity or the fragment is detached.
     */
    fun exitCallPage() {
        (activity as? AudioCallingActivity)?.finishCall()
    }

    /**
     * keepScreenOn and keepActivityAwake have the same body: both stop the ring service for the
     * host activity and do nothing once detached.
     */
    fun keepScreenOn() {
        activity?.let { stopAudioRingService(it) }
    }

    fun keepActivityAwake() {
        activity?.let { stopAudioRingService(it) }
    }

    /**
     * allowScreenOff and preventScreenOff both start the ring service and differ only in the
     * boolean passed, false here and true below.
     */
    fun allowScreenOff() {
        activity?.let { startAudioRingService(it, false) }
    }

    fun preventScreenOff() {
        activity?.let { startAudioRingService(it, true) }
    }

    fun setCallStageValue(value: Int) {
        callStage = value
    }
}
