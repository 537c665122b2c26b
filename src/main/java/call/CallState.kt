package call

/** Where a call page is: calling out, ringing in, joining an invited call, or talking. */
enum class CallState {
    CALLING,
    ANSWERING,
    INVITING,
    CHATTING,
}
