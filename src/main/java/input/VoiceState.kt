package input

/**
 * Stages of a hold-to-talk recording in the chat page's input bar.
 */
enum class VoiceState {
    START,
    RECORDING,
    END,
}
