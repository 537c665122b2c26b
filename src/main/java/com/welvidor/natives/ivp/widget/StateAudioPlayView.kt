/*
 * Displays a voice-message button with a wave icon and the clip length, built on the
 * BaseAudioPlayView hooks. setPauseIcon starts an animated wave. setPlayIcon and onPlayCompleted
 * restore the static wave icon. updateDuration writes the seconds text. setPlaying switches
 * between the two icon states, and a click on the root calls togglePlayback.
 */
package com.welvidor.natives.ivp.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.databinding3.ViewStateAudioPlayBinding
import com.welvidor.ivp.core.widget.BaseAudioPlayView
import com.welvidor.natives.ivp.R

/**
 * 带有语音播放状态的按钮
 */
class StateAudioPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseAudioPlayView(context, attrs) {

    val binding =
        ViewStateAudioPlayBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only in initPlayer, so changing it afterwards neither adds nor removes the click
     * listener.
     */
    var clickEnabled = true

    override fun initPlayer() {
        updateDuration(audioDurationInSecond)
        if (clickEnabled) {
            binding.root.setOnClickListener(this::onRootClick)
        }
    }

    override fun setPauseIcon() {
        // A new drawable is loaded on every call and started after it becomes the background. The
        // cast fails if state_audio_anim is not an AnimationDrawable.
        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.state_audio_anim,
            context.theme
        ) as AnimationDrawable
        binding.voiceWave.background = drawable
        drawable.start()
    }

    fun setPlaying(playing: Boolean) {
        if (playing) {
            setPauseIcon()
        } else {
            setPlayIcon()
        }
    }

    fun onPlayCompleted() {
        showIdleIcon()
    }

    override fun setPlayIcon() {
        showIdleIcon()
    }

    override fun updateDuration(duration: Int) {
        // Posted to the view's message queue, so the text is set later on the UI thread.
        binding.voiceDuration.post { showDuration(duration) }
    }

    fun showIdleIcon() {
        binding.voiceWave.setBackgroundResource(R.drawable.voice_wave_icon)
    }

    private fun onRootClick(view: View) {
        togglePlayback()
    }

    private fun showDuration(duration: Int) {
        binding.voiceDuration.text = context.getString(R.string.second_with_unit, duration)
    }
}
