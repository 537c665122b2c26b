package input

/**
 * What an IM input bar reports: its buttons, the text sent and the voice recordings made.
 */
interface IMInputListener {
    fun onVoiceClick()

    fun onMediaClick()

    fun onAudioCallClick()

    fun onVideoCallClick()

    fun onGiftClick()

    fun onSendText(text: String)

    fun onRecordingStarted()

    fun onVoiceRecorded(filePath: String, durationSeconds: Long)
}
