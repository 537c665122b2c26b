package app.conversation.di

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.session.ImIdHelper
import app.text.SymbolTextUtils
import app.util.ThemeColor
import app.util.normalizeUrl
import com.welvidor.ivp.core.api.model.MessagePrefix
import com.welvidor.ivp.core.data.dao.RemoteUserDao
import com.welvidor.rongim.R
import com.welvidor.rongim.message.RichMessageGenerator
import im.shield.ShieldStore

/**
 * 消息列表的 ViewHolder
 */
class ConversationViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun createViewHolder(parent: ViewGroup): ConversationViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_conversation_list1, parent, false)
            return ConversationViewHolder(view)
        }
    }

    fun bind(info: ConversationItem) {
        val avatarView = itemView.findViewById<ImageView>(R.id.iv_item_conversation_avatar)
        val avatar = info.user.avatar
        val userId = info.user.id.toInt()
        when {
            ImIdHelper.isSystemOrNoticeId(userId) -> {
                avatarView.setImageResource(ImIdHelper.getUserIconRes(userId.toString()))
            }
            avatar.isEmpty() -> {
                avatarView.setImageResource(info.user.icon)
            }
            else -> {
                ImageLoader.load(avatarView.context, avatarView, avatar.normalizeUrl(), R.drawable.ivp_common_default_avatar_80)
            }
        }

        val imUserId = info.user.imUserId
        val remoteUser = RemoteUserDao.getUser(imUserId)
        val isOperator = remoteUser?.operator == 1
        val shielded = ShieldStore.isShielded(info.user.imUserId)

        itemView.findViewById<ImageView>(R.id.iv_item_conversation_shield).visibility =
            if (shielded) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(R.id.wx_gift_icon).visibility =
            if (info.user.hasWxGift && !shielded) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.tv_item_conversation_nick).also { tv ->
            val remark = info.remark
            tv.text = if (remark.isNullOrEmpty()) info.user.nickname else remark
            if (info.user.member) {
                tv.setTextColor(ThemeColor.getPrimaryColor())
            } else {
                val typedValue = TypedValue()
                tv.context.theme.resolveAttribute(R.attr.im_text_primary, typedValue, true)
                tv.setTextColor(typedValue.data)
            }
        }

        itemView.findViewById<TextView>(R.id.operator_tag).visibility =
            if (remoteUser?.operator == 1) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tv_item_conversation_intimate).visibility =
            if (remoteUser?.closeness == 1 && !isOperator) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(R.id.member_badge).visibility =
            if (info.user.member && !isOperator) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.tv_item_conversation_desc).also { tv ->
            val summary = info.summary
            tv.visibility = if (summary.isNotEmpty() && summary.length > 6) View.VISIBLE else View.GONE
            tv.text = if (summary.length < 6) {
                ""
            } else {
                val prefix = summary.substring(0, 6)
                val body = summary.removePrefix(prefix)
                if (prefix == MessagePrefix.VIDEO.value && info.hasVideo) {
                    RichMessageGenerator.generateVideoMessageDesc().toCharSequence()
                } else {
                    SymbolTextUtils.convertSymbols(tv.context.resources, body)
                }
            }
        }

        itemView.findViewById<TextView>(R.id.tv_item_conversation_time).also { tv ->
            val time = info.timeText
            tv.visibility = if (time.isNotEmpty()) View.VISIBLE else View.GONE
            tv.text = time
        }

        itemView.findViewById<TextView>(R.id.tv_item_conversation_count).also { tv ->
            tv.visibility = if (info.unreadCount > 0) View.VISIBLE else View.GONE
            tv.text = info.unreadCount.toString()
        }
    }
}
