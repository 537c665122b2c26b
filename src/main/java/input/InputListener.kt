package input

/**
 * What the chat page's input bar reports: the voice, album, call and gift buttons, a text to send
 * and a finished voice recording.
 */
interface InputListener {
    fun onSelectVoice()

    fun onStartRecord()

    fun onRecordFinished(path: String, duration: Long)

    fun onClickGift()

    fun onClickVideoCall()

    fun onClickAlbum()

    fun onSendMessage(message: String)

    fun onClickAudioCall()
}
