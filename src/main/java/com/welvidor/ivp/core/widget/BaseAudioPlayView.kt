package com.welvidor.ivp.core.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.AppLog

/**
 * A button that plays one voice clip. Subclasses draw the button: the duration text and the
 * play/pause icons. Added as a lifecycle observer, it pauses with its page and is released with it.
 */
abstract class BaseAudioPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    private var audioUrl = ""
    private var player: MediaPlayer? = null
    private var prepared = false
    private var paused = false
    private var startOnResume = false

    /** The clip's length in seconds as the server gave it. */
    var audioDurationInSecond = 0
        private set

    /**
     * A new clip drops the old player; with initNow the subclass sets itself up at once.
     */
    fun setData(url: String, durationInSecond: Int, initNow: Boolean = false) {
        release()
        audioUrl = url
        audioDurationInSecond = durationInSecond
        if (initNow) {
            initPlayer()
        }
    }

    open fun initPlayer() {}

    open fun onPlaybackReady() {}

    abstract fun updateDuration(duration: Int)

    abstract fun setPlayIcon()

    abstract fun setPauseIcon()

    /** Starts the clip, or pauses it while it plays. The first start prepares the player. */
    fun togglePlayback() {
        val current = player
        if (current == null) {
            prepare()
        } else if (!prepared) {
            return
        } else if (current.isPlaying) {
            current.pause()
            setPlayIcon()
        } else {
            current.start()
            setPauseIcon()
        }
    }

    private fun prepare() {
        if (audioUrl.isEmpty()) return
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(audioUrl)
            mediaPlayer.setOnPreparedListener {
                prepared = true
                audioDurationInSecond = it.duration / 1000
                onPlaybackReady()
                if (paused) {
                    startOnResume = true
                } else {
                    it.start()
                    setPauseIcon()
                }
            }
            mediaPlayer.setOnCompletionListener { setPlayIcon() }
            mediaPlayer.setOnErrorListener { mp, what, extra ->
                AppLog.e("audio play failed: $what/$extra")
                if (player === mp) {
                    release()
                    setPlayIcon()
                }
                true
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            AppLog.e("audio play failed: ${e.message}")
            release()
        }
    }

    private fun release() {
        player?.release()
        player = null
        prepared = false
        startOnResume = false
    }

    override fun onResume(owner: LifecycleOwner) {
        paused = false
        if (startOnResume) {
            startOnResume = false
            if (prepared) {
                player?.start()
                setPauseIcon()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        paused = true
        if (prepared && player?.isPlaying == true) {
            player?.pause()
            setPlayIcon()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        release()
    }
}
