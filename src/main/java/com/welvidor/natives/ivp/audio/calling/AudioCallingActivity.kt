package com.welvidor.natives.ivp.audio.calling

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.natives.ivp.R
import dagger.hilt.android.AndroidEntryPoint
import solmevex.HiltAudioCallingActivity

/**
 * Voice call page, opened by CallNavigator with the call in CALL_INFO and the local side in
 * AUDIO_IDENTITY.
 */
@AndroidEntryPoint
@Route(path = "/app/activity/audio_calling")
class AudioCallingActivity : HiltAudioCallingActivity() {

    override val layoutId: Int
        get() = R.layout.activity_call

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callInfo = intent.getParcelableExtra<AudioCallInfo>("CALL_INFO")
        findViewById<TextView>(R.id.call_peer_name)!!.text = callInfo?.nickname
    }
}
