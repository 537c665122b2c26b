package com.welvidor.natives.ivp.audio.calling

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding3.ActivityInviteCallBinding
import app.deviceid.ForegroundNotificationServiceManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.rongim.message.SignalMessageConverter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import solmevex.AudioRingServiceExtKt.stopAudioRingService
import solmevex.HiltAudioCallingActivity
import solmevex.InviteViewModelFactory
import solmevex.SolmeVexViewModel

/**
 * Voice call page, opened by CallNavigator with the call in CALL_INFO and the local side in
 * AUDIO_IDENTITY: the caller's page (AudioCallingFragment) or the receiver's
 * (AudioHostCallingFragment), which share this page's SolmeVexViewModel for the call.
 */
@AndroidEntryPoint
@Route(path = "/app/activity/audio_calling")
class AudioCallingActivity : HiltAudioCallingActivity() {

    @Inject
    lateinit var foregroundNotificationServiceManager: ForegroundNotificationServiceManager

    private lateinit var binding: ActivityInviteCallBinding

    override val layoutId: Int
        get() = 0

    override fun setContentViewByDataBinding() {
        binding = ActivityInviteCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callInfo = intent.getParcelableExtra<AudioCallInfo>("CALL_INFO")!!
        ViewModelProvider(this, InviteViewModelFactory(callInfo.inviteId)).get(SolmeVexViewModel::class.java)
        if (savedInstanceState == null) {
            val fragment = if (intent.getSerializableExtra("AUDIO_IDENTITY") == SignalMessageConverter.AudioIdentity.AUDIO_HOST) {
                AudioHostCallingFragment.newInstance(callInfo)
            } else {
                AudioCallingFragment.newInstance(callInfo)
            }
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commit()
        }
    }

    /** Both sides are in the room: the ringing is over. */
    fun finishCall() {
        stopAudioRingService(this)
    }
}
