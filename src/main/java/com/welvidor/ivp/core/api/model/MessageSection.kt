package com.welvidor.ivp.core.api.model

/**
 * The section a chat message's extra files it under: likes are kept out of the conversation list,
 * call records are never filtered.
 */
enum class MessageSection(val value: String) {
    NORMAL("normal"),
    LIKE("like"),
    CALL("call"),
}
