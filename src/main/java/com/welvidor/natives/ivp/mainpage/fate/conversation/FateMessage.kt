/*
 * Models the rows of a fate conversation as a sealed hierarchy, and turns both server beans and
 * instant-messaging messages into those rows through one factory. Each of the two from overloads
 * takes the sender id, avatar, type code, content and duration from its source. It sets isSelf by
 * comparing the sender with the caller's own id, then hands everything to create, which picks the
 * row kind from the type code.
 */
package com.welvidor.natives.ivp.mainpage.fate.conversation

import com.welvidor.ivp.core.api.model.FateMessageBean
import com.welvidor.rongim.message.IMFateMessage

/**
 * One row of a fate conversation. Text, voice, image and video rows belong to a user; any other
 * type is a system notice.
 */
sealed class FateMessage {
    /**
     * These defaults of 0, an empty string and false are what a System row reports, since only the
     * user rows override them.
     */
    open val userId: Int = 0
    open val avatar: String = ""
    open val isSelf: Boolean = false

    data class TextMessage(
        override val userId: Int,
        override val avatar: String,
        override val isSelf: Boolean,
        val text: String,
    ) : FateMessage()

    data class VoiceMessage(
        override val userId: Int,
        override val avatar: String,
        override val isSelf: Boolean,
        val url: String,
        val duration: Int,
    ) : FateMessage()

    data class ImageMessage(
        override val userId: Int,
        override val avatar: String,
        override val isSelf: Boolean,
        val url: String,
    ) : FateMessage()

    data class VideoMessage(
        override val userId: Int,
        override val avatar: String,
        override val isSelf: Boolean,
        val url: String,
    ) : FateMessage()

    /**
     * A System row keeps only the raw content string, whatever unknown type code produced it; type
     * 7 with content "x" gives System("x").
     */
    data class System(val text: String) : FateMessage()

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_VOICE = 2
        const val TYPE_IMAGE = 3
        const val TYPE_VIDEO = 4

        /**
         * Any type code outside 1 to 4, including 0 or a negative value, becomes a System row
         * built from content alone, and userId, avatar and isSelf are dropped.
         */
        fun create(userId: Int, avatar: String, isSelf: Boolean, type: Int, content: String, duration: Int?): FateMessage {
            return when (type) {
                TYPE_TEXT -> TextMessage(userId, avatar, isSelf, content)
                // A null duration becomes 0, so a voice row always carries a number; type 2 with a
                // null duration gives VoiceMessage(..., duration = 0).
                TYPE_VOICE -> VoiceMessage(userId, avatar, isSelf, content, duration ?: 0)
                TYPE_IMAGE -> ImageMessage(userId, avatar, isSelf, content)
                TYPE_VIDEO -> VideoMessage(userId, avatar, isSelf, content)
                else -> System(content)
            }
        }

        fun from(bean: FateMessageBean, selfId: Int): FateMessage {
            // isSelf is true only when fromUserId equals selfId; with selfId 7 and fromUserId 7
            // the row counts as the user's own.
            return create(bean.fromUserId, bean.fromAvatar, bean.fromUserId == selfId, bean.type, bean.content, bean.duration)
        }

        fun from(message: IMFateMessage, selfId: Int): FateMessage {
            // This overload uses logUserId both as the row's userId and for the isSelf comparison,
            // while the avatar still comes from fromAvatar.
            return create(message.logUserId, message.fromAvatar, message.logUserId == selfId, message.type, message.content, message.duration)
        }
    }
}
