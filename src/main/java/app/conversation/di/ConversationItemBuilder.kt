@file:JvmName("ConversationItemBuilder")

package app.conversation.di

import app.common.IMUserMapper
import app.session.ImIdHelper
import app.session.UserSession
import app.util.Logger2
import com.welvidor.ivp.core.api.model.MessageSection
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.ivp.core.data.UnreadConversationHint
import com.welvidor.ivp.core.data.dao.RemoteUserDao
import com.welvidor.ivp.core.data.dao.UnreadConversationHintDao
import com.welvidor.natives.ivp.common.bean.event.UnreadConversationChangeEvent
import com.welvidor.rongim.conversation.ConversationMessageKt.buildChatText
import com.welvidor.rongim.message.MessageFilter
import com.welvidor.rongim.message.parse.IMMessageParser
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus

fun buildConversationItem(
    targetId: String,
    conversation: Conversation,
    fallbackUser: IMUser? = null,
    sourceFrom: String? = null,
    dao: UnreadConversationHintDao? = null,
    onFiltered: ((String) -> Unit)? = null,
): ConversationItem? {
    val user = UserSession.getUser()
    val remoteUser = RemoteUserDao.getUser(targetId)
    val userId = user.uid.toString()
    val msgSelf = targetId == conversation.senderUserId
    Logger2.i("senderId: ${conversation.senderUserId}, targetId: ${conversation.targetId}")
    Logger2.i("${userId}'s latest message: ${conversation.latestMessage}")
    val latestMessage = conversation.latestMessage
    val messageContent = IMMessageParser.INSTANCE.getContentFromRawMessage(latestMessage)
    val messageExtra = IMMessageParser.INSTANCE.getExtraFromRawMessage(latestMessage)
    if (latestMessage == null || messageContent == null) {
        onFiltered?.invoke(targetId)
        return null
    }
    // 过滤 like 会话
    val section = messageExtra?.section ?: ""
    if (!ImIdHelper.INSTANCE.isSystemOrNoticeId(userId.toInt()) && section == MessageSection.LIKE.value) {
        Logger2.d("filter like conversation")
        onFiltered?.invoke(targetId)
        return null
    }
    // 过滤自动打招呼会话
    val filterAuto = MessageFilter.filterAutoGreetingMessage(
        messageExtra, conversation.sentTime, user.isAlias
    )
    if (filterAuto) {
        Logger2.d("clear autoGreeting unread")
        onFiltered?.invoke(targetId)
    }
    if (MessageFilter.filterOtherFromType(messageExtra)) {
        onFiltered?.invoke(targetId)
    }
    Logger2.i("$userId's message extra: $messageExtra")
    val isGreeting = messageExtra?.greeting == 1 && msgSelf
    val chatText = buildChatText(
        conversation.senderUserId, conversation.targetId, messageContent, messageExtra
    )
    val extraUser = IMMessageParser.getUserFromRawMessage(conversation)
    val targetUser = when {
        RemoteUserDao.containsUser(conversation.targetId) -> {
            IMUserMapper.findUserById(conversation.targetId)
        }

        extraUser != null -> {
            IMUser(
                id = ImIdHelper.INSTANCE.stripEtpPrefix(extraUser.userId).toLongOrNull() ?: 0,
                imUserId = extraUser.userId,
                nickname = extraUser.nickname,
                avatar = extraUser.avatar,
            )
        }

        else -> fallbackUser
    } ?: IMUser(imUserId = conversation.targetId)
    val sortId = if (ImIdHelper.INSTANCE.isSystemOrNoticeUser(conversation.targetId)) 0 else Int.MAX_VALUE
    val conversationItem = ConversationItem(
        conversationType = Conversation.ConversationType.PRIVATE.value,
        user = targetUser,
        msgSelf = msgSelf,
        summary = chatText,
        timeStamp = conversation.sentTime,
        unreadCount = conversation.unreadMessageCount,
        section = section,
        isGreeting = isGreeting,
        sourceFrom = sourceFrom,
        sortId = sortId,
        intimate = remoteUser?.closeness == 1,
        operator = remoteUser?.operator == 1,
        isTop = conversation.isTop,
        isFriend = remoteUser?.isFriend == 1,
        filterAutoGreetMsg = filterAuto,
    )
    if (msgSelf && conversation.unreadMessageCount > 0) {
        Logger2.i("update conversation")
        if (dao != null) {
            dao.add(
                UnreadConversationHint(
                    conversation.latestMessageId.toLong(),
                    conversation.sentTime,
                    targetUser.imUserId,
                    targetUser.avatar,
                    targetUser.nickname,
                    chatText
                )
            )
            EventBus.getDefault().post(UnreadConversationChangeEvent())
        }
    }
    Logger2.d("$conversationItem")
    return conversationItem
}
