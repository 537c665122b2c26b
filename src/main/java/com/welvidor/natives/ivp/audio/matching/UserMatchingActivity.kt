package com.welvidor.natives.ivp.audio.matching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.base.ui.BaseRechargeActivity
import com.chuliao.chuliao.R

/**
 * 速配页：视频速配或语音速配，由 isVideoMatch 决定
 */
class UserMatchingActivity : BaseRechargeActivity() {

    override val layoutId: Int
        get() = R.layout.activity_user_matching

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isVideoMatch = intent.getBooleanExtra(EXTRA_VIDEO_MATCH, false)
        findViewById<TextView>(R.id.user_matching_title)?.setText(
            if (isVideoMatch) R.string.user_matching_video_title else R.string.user_matching_audio_title
        )
    }

    companion object {
        private const val EXTRA_VIDEO_MATCH = "video_match"

        fun start(context: Context, isVideoMatch: Boolean) {
            context.startActivity(Intent(context, UserMatchingActivity::class.java).putExtra(EXTRA_VIDEO_MATCH, isVideoMatch))
        }
    }
}
