/*
 * Binds conversation-list row views from a ConversationItem through DataBinding adapters keyed by
 * their XML attribute names. Each adapter is static and works alone: it reads the item's user,
 * sometimes looks up cached data through RemoteUserDao or ShieldStore, and sets the view's image,
 * text or visibility. System or notice ids take a special path in both avatar and level binding:
 * they get a bundled icon and never show a level badge.
 */
package app.conversation.di

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.databinding.BindingAdapter
import app.common.LevelIconResolver
import app.image.ImageLoader
import app.session.ImIdHelper
import app.text.SymbolTextUtils
import app.util.Logger2
import app.util.normalizeUrl
import com.welvidor.ivp.core.api.model.MessagePrefix
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.ivp.core.data.dao.RemoteUserDao
import com.welvidor.rongim.R
import com.welvidor.rongim.message.RichMessageGenerator
import com.welvidor.rongim.message.showAvatarBorder
import com.opensource.svgaplayer.SVGAImageView
import im.shield.ShieldStore
import kotlin.jvm.JvmStatic

/**
 * 消息列表 DataBinding
 */
object ConversationBindings {

    @JvmStatic
    @BindingAdapter("conversationListItemAvatar")
    fun bindAvatar(view: ImageView, info: ConversationItem) {
        Logger2.i("target info: ${info.user}")
        val avatar = info.user.avatar
        // The id is converted to Int because the ImIdHelper checks take an Int; the icon lookup
        // turns it back into a String.
        val userId = info.user.id.toInt()
        // Branch order matters: a system or notice id gets its bundled icon even when an avatar
        // URL is set. Otherwise an empty URL falls back to the user's own icon resource. Only a
        // non-empty URL is loaded remotely, with the default avatar as placeholder.
        when {
            ImIdHelper.isSystemOrNoticeId(userId) -> {
                view.setImageResource(ImIdHelper.getUserIconRes(userId.toString()))
            }
            avatar.isEmpty() -> {
                view.setImageResource(info.user.icon)
            }
            else -> {
                ImageLoader.load(view.context, view, avatar.normalizeUrl(), R.drawable.ivp_common_default_avatar_80)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("conversationListItemLevel")
    fun bindLevel(view: ImageView, info: ConversationItem) {
        val user = info.user
        // The badge is hidden for system or notice ids, for a user whose nickname equals the
        // nearby title string, and for any user whose alias flag is set.
        view.visibility = if (ImIdHelper.isSystemOrNoticeId(user.id.toInt())
            || user.nickname == view.context.getString(R.string.nearby_title)
            || info.user.alias
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The image is set even while the view is hidden; resource 0 clears a badge left over from
        // a recycled row whenever authentication is not 1.
        if (user.authentication == 1) {
            view.setImageResource(LevelIconResolver.resolve(user.level))
        } else {
            view.setImageResource(0)
        }
    }

    @JvmStatic
    @BindingAdapter("conversationListItemTime")
    fun bindTime(view: TextView, formatTime: String) {
        view.visibility = if (formatTime.isNotEmpty()) View.VISIBLE else View.GONE
        view.text = formatTime
    }

    @JvmStatic
    @BindingAdapter("conversationListItemContent")
    fun bindContent(view: TextView, info: ConversationItem) {
        val summary = info.summary
        // The first six characters are treated as a message-type prefix. The view is visible only
        // when the summary is longer than six characters, so a summary of exactly six is bound but
        // stays hidden.
        view.visibility = if (summary.isNotEmpty() && summary.length > 6) View.VISIBLE else View.GONE
        view.text = if (summary.length < 6) {
            ""
        } else {
            // Example: for a 10-character summary, the prefix is characters 0–5 and the body is
            // the last 4. A video prefix shows the generated video text only when hasVideo is set;
            // every other case shows the body with its symbols converted.
            val prefix = summary.substring(0, 6)
            val body = summary.removePrefix(prefix)
            if (prefix == MessagePrefix.VIDEO.value && info.hasVideo) {
                RichMessageGenerator.generateVideoMessageDesc().toCharSequence()
            } else {
                SymbolTextUtils.convertSymbols(view.context.resources, body)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("conversationListItemIntimate")
    fun bindIntimate(view: TextView, user: IMUser?) {
        // A null user returns early and leaves whatever visibility the view already had.
        if (user == null) return
        val userInfo = RemoteUserDao.getUser(user.imUserId)
        // Shown only when the cached user has closeness 1; a missing cache entry hides the view.
        view.visibility = if (userInfo?.closeness == 1) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("conversationListItemShield")
    fun bindShield(view: ImageView, info: ConversationItem) {
        view.visibility = if (ShieldStore.isShielded(info.user.imUserId)) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("conversationListItemSvga")
    fun bindSvga(view: SVGAImageView, info: ConversationItem?) {
        info ?: return
        val imUserId = info.user.imUserId
        val userInfo = RemoteUserDao.getUser(imUserId)
        // With no cached user the level falls back to 0 before the border is drawn.
        val cpLevel = userInfo?.cpLevel ?: 0
        Logger2.i("${info.user.nickname} cp: $cpLevel")
        showAvatarBorder(view, cpLevel, ImIdHelper.isEtpId(imUserId))
    }
}
