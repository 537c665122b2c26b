package com.welvidor.rongim.message.event

/** Signal message with the couple level and value between the local user and userId. */
class CoupleUpdateEvent(
    val cpLevel: Int,
    val coupleNum: Double,
    val isTrue: Boolean,
    val userId: String,
) : SignalMessageEvent(null)
