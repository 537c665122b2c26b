package com.welvidor.ivp.core.api.model

/** One sender on a red packet ranking: who, and the coins sent. */
class RedPacketRankItem(
    val userId: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val gender: String = "",
    val coin: Int = 0,
)
