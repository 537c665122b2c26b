package com.welvidor.ivp.core.api.model

/**
 * One fate conversation: the other party and the log's state (logState 1 is read-only); in the
 * conversation list also the latest message and how many are unread.
 */
data class FateConversationBean(
    val logId: Int = 0,
    val otherUserId: Int = 0,
    val otherNickName: String = "",
    val otherAvatar: String = "",
    val otherMember: Int = 0,
    val otherVipType: Int = 0,
    val edgeFlag: Int = 0,
    val logState: Int = 0,
    val content: String = "",
    val unreadCount: Int = 0,
)
