package input

/**
 * Stages of a hold-to-talk recording.
 */
enum class RecordState {
    START,
    RECORDING,
    END,
}
