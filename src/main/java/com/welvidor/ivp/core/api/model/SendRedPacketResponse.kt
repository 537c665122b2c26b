package com.welvidor.ivp.core.api.model

/** The answer to sending a red packet: the sender's chat messages left in the room. */
class SendRedPacketResponse(val chatNum: Int = 0)
