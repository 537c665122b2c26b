package com.welvidor.natives.ivp.audio.video

import android.os.Bundle
import app.databinding3.ActivityVideoCallBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvidor.ivp.core.data.AudioCallInfo
import dagger.hilt.android.AndroidEntryPoint
import io.HiltVideoCallActivity

/**
 * Video call page, opened by CallNavigator with the call in CALL_INFO; VideoCallFragment runs the
 * call, for the caller and for the receiver alike.
 */
@AndroidEntryPoint
@Route(path = "/app/activity/video_calling")
class VideoCallActivity : HiltVideoCallActivity() {

    private lateinit var binding: ActivityVideoCallBinding

    override fun setContentViewByBinding() {
        binding = ActivityVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callInfo = intent.getParcelableExtra<AudioCallInfo>("CALL_INFO")!!
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, VideoCallFragment.newInstance(callInfo))
                .commit()
        }
    }
}
