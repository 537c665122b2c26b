package com.welvidor.ivp.core.data

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * One fate conversation of the user ownerId: the other party, the latest message and how many of
 * the other party's messages are unread.
 */
@Entity
data class FateInfo(
    @Id
    var id: Long = 0,
    var logId: Int = 0,
    var ownerId: Int = 0,
    var otherUserId: String = "",
    var nickName: String = "",
    var avatar: String = "",
    var content: String = "",
    var unreadCount: Int = 0,
    var updateTime: Long = 0,
)
