/*
 * Starts a match as soon as the page opens, sending mediaType 1 for video or 0 for voice, and
 * follows the shared MatchViewModel's state to know when to close. Once the state has been seen
 * running, a later stop closes the page. Cancel sets a flag, stops the match and closes at once;
 * if the server answers after that, the success callback stops the match it has just enabled. A
 * failed launch closes the page.
 */
package com.welvidor.natives.ivp.audio.matching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.ui.BaseRechargeActivity
import app.common2.MatchViewModel
import app.http.call.ApiServiceProvider
import app.http.mapper.ResponseMapper
import com.alibaba.android.arouter.facade.annotation.Route
import com.androidisland.vita.vita
import com.chuliao.chuliao.R
import observer.ErrorObserver

/**
 * 速配页：视频速配或语音速配，由 match_type 决定。
 * 打开即发起速配；匹配成功的信令由主页接收并转到通话页，本页随之关闭。返回键离开时速配在后台继续。
 */
@Route(path = "/app/activity/match")
class UserMatchingActivity : BaseRechargeActivity() {

    override val layoutId: Int
        get() = R.layout.activity_user_matching

    private lateinit var matchViewModel: MatchViewModel
    /**
     * Set once the state is seen running, so a false state before the match starts, such as one
     * already in the shared view model, does not close the page.
     */
    private var matching = false
    /**
     * Tells the launch callback that the user left while the request was still in flight.
     */
    private var cancelled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isVideoMatch = intent.getBooleanExtra(EXTRA_MATCH_TYPE, false)
        findViewById<TextView>(R.id.user_matching_title)?.setText(
            if (isVideoMatch) R.string.user_matching_video_title else R.string.user_matching_audio_title
        )
        // The main page and the chat page share this MatchViewModel.
        matchViewModel = vita.multipleOwnerProvider(MatchViewModel::class.java, this, null)[MatchViewModel::class.java]
        matchViewModel.matchState.observe(this) { running ->
            if (running) {
                matching = true
                findViewById<TextView>(R.id.user_matching_status)!!.setText(R.string.user_matching_waiting)
            } else if (matching) {
                // Matched (the main page opens the call) or stopped elsewhere.
                finish()
            }
        }
        findViewById<View>(R.id.user_matching_cancel)!!.setOnClickListener {
            cancelled = true
            matchViewModel.stopMatch()
            finish()
        }
        launchMatch(isVideoMatch)
    }

    private fun launchMatch(video: Boolean) {
        // true maps to 1 and false to 0; the extra defaults to false, so a missing match_type
        // starts a voice match.
        val params = hashMapOf<String, Any>("mediaType" to if (video) 1 else 0)
        ApiServiceProvider.getAudioService().launchMatching(ApiServiceProvider.buildRequestBody(params))
            .compose(ResponseMapper())
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                    // Enabled first so that, when the page was cancelled in the meantime,
                    // stopMatch below has a started match to stop.
                    matchViewModel.setMatchEnabled(true)
                    // Cancelled before the server answered.
                    if (cancelled) {
                        matchViewModel.stopMatch()
                    }
                }

                override fun onError(e: Throwable) {
                    // The base handler runs first, then the page closes since no match was
                    // started.
                    super.onError(e)
                    finish()
                }
            })
    }

    companion object {
        private const val EXTRA_MATCH_TYPE = "match_type"

        fun start(context: Context, isVideoMatch: Boolean) {
            context.startActivity(Intent(context, UserMatchingActivity::class.java).putExtra(EXTRA_MATCH_TYPE, isVideoMatch))
        }
    }
}
