/*
 * Decides whether incoming chat messages should be hidden, based on each message's parsed extra
 * data. filterNewMessage handles new messages: it always keeps call messages, then tries the
 * self-sender, client-type and auto-greeting checks in that order and stops at the first match.
 * When it drops a message, it also clears the sender's unread count. The other public checks are
 * standalone predicates for history and greeting handling.
 */
package com.welvidor.rongim.message

import app.common.LoginSessionHolder
import app.session.ImIdHelper
import app.session.UserSession
import app.util.Logger2
import com.welvidor.ivp.core.api.model.MessageSection
import com.welvidor.rongim.message.parse.IMMessageExtra
import com.welvidor.rongim.message.parse.IMMessageParser
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

object MessageFilter {

    /**
     * Starts an asynchronous unread reset for the conversation. The result is only logged, so a
     * failure leaves the count as it was and the caller is never told.
     */
    private fun clearRongUnreadStatus(targetId: String, type: Conversation.ConversationType = Conversation.ConversationType.PRIVATE) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(success: Boolean?) {
                Logger2.i("RongIM clear $targetId UnreadStatus success")
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                Logger2.i("RongIM clear $targetId UnreadStatus onError: $errorCode")
            }
        })
    }

    private fun filterMyMessage(imMessageExtra: IMMessageExtra?, targetId: String): Boolean {
        // A null extra gives null here, which is not 0, so messages without extra data still go
        // through the sender check.
        if (imMessageExtra?.filterMySelfMsg == 0) {
            // filterMySelfMsg 为 0 时不过滤自己发送的消息
            return false
        }

        return ImIdHelper.INSTANCE.isSelfSender(targetId)
    }

    /**
     * Only the first character is read: "6.2" gives 6 and "10.0" gives 1. A null or empty version,
     * or a first character that is not a digit, also gives 1.
     */
    private fun getVersionInt(version: String?): Int {
        if (version.isNullOrEmpty())
            return 1
        return try {
            version[0].toString().toInt()
        } catch (e: Exception) {
            1
        }
    }

    fun filterAutoGreetingMessage(imMessageExtra: IMMessageExtra?, sentTime: Long, isAlias: Boolean): Boolean {
        val autoGreeting = imMessageExtra?.autoGreeting == 1
        // 发送时间是否已超过一天
        val sentTimeInterval = System.currentTimeMillis() - sentTime > 86_400_000L
        // Example: an auto-greeting sent two hours ago is kept for a normal user but dropped for
        // an alias user, while one sent 25 hours ago is dropped for both.
        return autoGreeting && (isAlias || sentTimeInterval)
    }

    /**
     * 已认证用户过滤历史喜欢消息
     */
    fun filterHistoryLikeMessage(extra: IMMessageExtra?): Boolean {
        return UserSession.getUser().isAuthenticated == 1 && isLikeMessage(extra)
    }

    /**
     * 是否过滤新消息
     */
    fun filterNewMessage(message: Message): Boolean {
        val extra = IMMessageParser.INSTANCE.getExtraFromRawMessage(message)
        val targetId = message.senderUserId

        // 呼叫消息不过滤
        if (extra?.section == MessageSection.CALL.value) {
            return false
        }

        if (filterMyMessage(extra, targetId) ||
            filterOtherFromType(extra) ||
            filterAutoGreetingMessage(extra, message.sentTime, ImIdHelper.INSTANCE.isAliasUser())
        ) {
            Logger2.d("filter new message $message")
            // The sender of the filtered message is used as the private conversation target for
            // the reset.
            clearRongUnreadStatus(targetId)
            return true
        }

        return false
    }

    /**
     * fromType 不包含 0000 和当前客户端类型时过滤
     * 仅大于5的版本支持,否则兼容以前的逻辑
     */
    fun filterOtherFromType(extra: IMMessageExtra?): Boolean {
        if (null == extra) return false
        val fromType: List<String>? = extra.limit?.fromType
        val currentUserFilter = fromType?.contains("0000") ?: false
                || fromType?.contains(LoginSessionHolder.fromType.toString()) ?: false
        // Example: version "6", fromType ["2"] and current type 1 give true. A null fromType list,
        // or a version of 5 or lower, keeps the message.
        return getVersionInt(extra.version) > 5 && fromType != null && !currentUserFilter
    }

    /**
     * 是否是打招呼消息
     */
    fun isGreetingMessage(message: Message): Boolean {
        val imMessageExtra = IMMessageParser.INSTANCE.getExtraFromRawMessage(message)
        return imMessageExtra?.greeting == 1
    }

    private fun isLikeMessage(imMessageExtra: IMMessageExtra?): Boolean {
        return imMessageExtra?.section == MessageSection.LIKE.value
    }

}
