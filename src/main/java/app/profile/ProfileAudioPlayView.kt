package app.profile

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The voice signature on the profile page: shows its length and plays or stops it on click. The
 * player is released when the page is paused or destroyed.
 */
class ProfileAudioPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs), DefaultLifecycleObserver {

    private var url: String? = null
    private var player: MediaPlayer? = null

    init {
        setOnClickListener { if (player == null) play() else stop() }
    }

    fun setAudio(url: String, seconds: Int) {
        stop()
        this.url = url
        text = "${seconds}\""
    }

    private fun play() {
        val source = url ?: return
        player = MediaPlayer().apply {
            try {
                setDataSource(source)
                setOnPreparedListener { it.start() }
                setOnCompletionListener { stop() }
                prepareAsync()
            } catch (e: Exception) {
                release()
                player = null
            }
        }
    }

    private fun stop() {
        player?.release()
        player = null
    }

    override fun onPause(owner: LifecycleOwner) {
        stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }
}
