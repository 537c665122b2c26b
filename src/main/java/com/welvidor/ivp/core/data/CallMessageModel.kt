package com.welvidor.ivp.core.data

/**
 * A line of the message list over a call: a gift sent in the call or a membership opened.
 */
abstract class CallMessageModel {

    /** The name cut to max characters, with "…" when it was longer. */
    fun getShortName(name: String, max: Int): String =
        if (name.length > max) name.substring(0, max) + "…" else name
}

/** The peer opened a membership during the call. */
data class MemberMessage(private val senderUsername: String) : CallMessageModel() {
    val sender: String
        get() = getShortName(senderUsername, 8)
}
