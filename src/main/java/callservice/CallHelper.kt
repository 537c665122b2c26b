package callservice

import android.content.Context
import android.media.AudioManager

/**
 * The device's side of a call: once a call page starts, the audio is routed for a conversation
 * (communication mode, loudspeaker on) until release.
 */
class CallHelper private constructor() {

    private var audioManager: AudioManager? = null

    fun init(context: Context) {
        val manager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        manager.mode = AudioManager.MODE_IN_COMMUNICATION
        manager.isSpeakerphoneOn = true
        audioManager = manager
    }

    fun release() {
        audioManager?.isSpeakerphoneOn = false
        audioManager?.mode = AudioManager.MODE_NORMAL
        audioManager = null
    }

    companion object {
        private val instance = CallHelper()

        @JvmStatic
        fun getInstance(): CallHelper = instance
    }
}
