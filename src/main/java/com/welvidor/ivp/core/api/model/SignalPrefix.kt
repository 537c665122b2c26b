package com.welvidor.ivp.core.api.model

/**
 * The six-character prefix that opens a signal message's content and selects its type; the JSON
 * body follows it.
 */
enum class SignalPrefix(val value: String) {
    CALL("#CALL#"),
    COUPLE("#CPLE#"),
    CONTROL("#CTRL#"),
    MSG_WALL("#WALL#"),
    FREE_VIDEO_CALL("#FVID#"),
    DIALOG("#DLOG#"),
    NOTIFICATION("#NOTI#"),
    FATE("#FATE#"),
}
