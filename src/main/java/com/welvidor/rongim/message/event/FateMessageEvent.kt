package com.welvidor.rongim.message.event

import com.welvidor.rongim.message.IMFateMessage

/**
 * Posted when a fate message arrives by signal.
 */
class FateMessageEvent(val fateMessage: IMFateMessage)
