package app.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.databinding2.ProfileAudioPlayBinding
import com.welvidor.ivp.core.widget.BaseAudioPlayView
import com.welvidor.natives.ivp.sdk.R

/**
 * The voice signature on the profile detail page: its length, a play/pause icon and a progress
 * bar while it plays. Added as a lifecycle observer, it pauses with the page.
 */
class ProfileAudioPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseAudioPlayView(context, attrs) {

    private val binding = ProfileAudioPlayBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAudio(url: String, seconds: Int) {
        setData(url, seconds, true)
    }

    override fun initPlayer() {
        updateDuration(audioDurationInSecond)
        setPlayIcon()
        binding.root.setOnClickListener { togglePlayback() }
    }

    override fun updateDuration(duration: Int) {
        binding.durationText.text = "$duration\""
    }

    override fun setPlayIcon() {
        binding.playIcon.setImageResource(R.drawable.social_profile_audio_play)
        binding.progressBar.visibility = View.GONE
    }

    override fun setPauseIcon() {
        binding.playIcon.setImageResource(R.drawable.social_profile_audio_pause)
        binding.progressBar.visibility = View.VISIBLE
    }
}
