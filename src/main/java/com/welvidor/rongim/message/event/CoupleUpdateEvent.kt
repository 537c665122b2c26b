package com.welvidor.rongim.message.event

/** Signal message with the couple level and value between the local user and userId. */
class CoupleUpdateEvent(
    val cpLevel: Int,
    val coupleNum: Double,
    val isTrue: Boolean,
    val userId: String,
) : SignalMessageEvent(null) {

    // The names the call pages read the event by: the peer's IM id, the level and whether it rose.
    val peerIMUserId: String
        get() = userId

    val level: Int
        get() = cpLevel

    val upgrade: Boolean
        get() = isTrue
}
