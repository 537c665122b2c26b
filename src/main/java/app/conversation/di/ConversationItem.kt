package app.conversation.di

import app.common.TimeFormatter
import com.welvidor.ivp.core.data.IMUser

/**
 * One row of the conversation list: the user on the other side, the latest message's summary (the
 * six-character type prefix and its text), when it was sent and how many messages are unread.
 * Fixed entries carry Long.MAX_VALUE as their time and show none.
 */
data class ConversationItem(
    val conversationType: Int = 0,
    val user: IMUser = IMUser(),
    val msgSelf: Boolean = false,
    val summary: String = "",
    val timeStamp: Long = 0,
    val unreadCount: Int = 0,
    val hasVideo: Boolean = false,
    val remark: String? = null,
    val section: String? = null,
    val isGreeting: Boolean = false,
    val sourceFrom: String? = null,
    val sortId: Int = 0,
    val intimate: Boolean = false,
    val operator: Boolean = false,
    val isTop: Boolean = false,
    val isFriend: Boolean = false,
    val filterAutoGreetMsg: Boolean = false,
) {
    val content: String get() = summary
    val isVideo: Boolean get() = hasVideo
    val isIntimate: Boolean get() = intimate
    val isOperator: Boolean get() = operator
    val isHighlighted: Boolean get() = isTop
    val timeText: String
        get() = if (timeStamp <= 0 || timeStamp == Long.MAX_VALUE) "" else TimeFormatter.formatTimestamp(timeStamp)
    val time: String get() = timeText
}
