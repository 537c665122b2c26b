package com.welvidor.ivp.core.api.model

/**
 * The six-character prefix that opens a chat message's text and selects its kind; the body
 * follows it (plain text, or JSON with "msg" when the extra's version is not "1.0").
 */
enum class MessagePrefix(val value: String) {
    SYSTEM("#SYST#"),
    CHAT("#CHAT#"),
    IMAGE("#IMAG#"),
    GIFT("#GIFT#"),
    VIDEO("#VIDE#"),
    WEB("#WEBL#"),
    ROOM("#ROOM#"),
    VOICE("#VOIC#"),
    RED_PACKET("#REDP#"),
    RECOMMEND("#RCMD#"),
    DESTROY_CHAT_ROOM("#DSTR#"),
    STATE("#STAT#"),
}
