package com.welvidor.rongim.message.parse

/**
 * The JSON extra of a chat message. version other than "1.0" means the body is JSON; section,
 * greeting and autoGreeting steer the filters; fee is what the receiver pays to read it and
 * shareFeeNew what its sender earns; unreadMsg stands for it in the conversation list; limit
 * names the client types it is for.
 */
data class IMMessageExtra(
    val version: String? = null,
    val section: String? = null,
    val greeting: Int = 0,
    val autoGreeting: Int = 0,
    val filterMySelfMsg: Int? = null,
    val fee: Int = 0,
    val shareFeeNew: Int = 0,
    val unreadMsg: String? = null,
    val limit: Limit? = null,
    val senderInfo: ExtraUserInfo? = null,
) {
    data class Limit(val fromType: List<String>? = null)
}
