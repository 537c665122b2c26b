package com.welvidor.natives.ivp.util

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.chuliao.chuliao.R

/**
 * Countdown on the splash ad's skip button: shows the seconds left once a second and runs the
 * given action when they run out. It stops when its lifecycle is destroyed.
 */
class SkipAdTimer(private val lifecycle: Lifecycle, private val skipButton: TextView) : DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = SECONDS

    fun start(onFinish: Runnable) {
        lifecycle.addObserver(this)
        tick(onFinish)
    }

    private fun tick(onFinish: Runnable) {
        if (secondsLeft <= 0) {
            lifecycle.removeObserver(this)
            onFinish.run()
            return
        }
        skipButton.text = skipButton.context.getString(R.string.splash_skip_countdown, secondsLeft)
        secondsLeft--
        handler.postDelayed({ tick(onFinish) }, 1000L)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val SECONDS = 5
    }
}
