/*
 * Binds StateComment items into rows, each with an avatar, a nickname colored by member status, a
 * badge, the content and a formatted time. The content shows either a GIF emotion image or
 * emotion-parsed text, and the other view is hidden. The collapsed flag is fixed at construction
 * and limits text to two lines.
 */
package ralsania.ui

import android.graphics.Color
import android.view.View
import app.util.MemberUtils
import app.util.ThemeColor
import app.util.UrlUtilsKt
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.StateComment
import com.welvidor.ivp.core.widget.MemberBadge
import emotion.SymbolTextUtils
import app.image.ImageLoader
import app.adapter.BaseRecyclerAdapter
import app.adapter.RecyclerViewHolder
import timeutil.formatTime

/**
 * collapsed applies to every row for the adapter's lifetime.
 */
class CommentAdapter(
    items: MutableList<StateComment> = arrayListOf(),
    private val collapsed: Boolean
) : BaseRecyclerAdapter<StateComment>(items) {

    /**
     * Every position uses the same layout, whatever the item.
     */
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_social_state_comment
    }


    override fun convert(holder: RecyclerViewHolder, position: Int, item: StateComment) {

        val avatar = holder.getImageView(R.id.avatar)
        val nickname = holder.getTextView(R.id.nickname)
        val vipBadge = holder.getView(com.faceunity.nama.R.id.member_badge) as MemberBadge

        val tvContent = holder.getTextView(R.id.comment)
        val ivContent = holder.getImageView(R.id.gif_emotion)

        val tvTime = holder.getTextView(R.id.comment_time)


        ImageLoader.loadImage(avatar.context, avatar, UrlUtilsKt.normalizeUrl(item.avatar))
        val isMember = MemberUtils.isMember(item.vipType)
        nickname.text = item.nickname
        // Non-members always get a fixed gray, whatever the theme.
        nickname.setTextColor(if (isMember) ThemeColor.getPrimaryColor() else Color.parseColor("#6D7278"))
        vipBadge.setType(item.vipType)
        // handle content
        val emojiIndex = SymbolTextUtils.getEmotionGifId(item.content)
        // A result above zero means the content maps to a GIF emotion. Both visibilities are set
        // in each branch because recycled holders keep their previous state.
        if (emojiIndex > 0) {
            ivContent.visibility = View.VISIBLE
            tvContent.visibility = View.GONE
            ImageLoader.loadGifEmotion(ivContent.context, ivContent, emojiIndex)
        } else {
            ivContent.visibility = View.GONE
            tvContent.visibility = View.VISIBLE
            tvContent.maxLines = if (collapsed) 2 else Int.MAX_VALUE
            // The prefix is added only when both reply fields are non-null. For example,
            // replyNickName "A" with content "hi" gives "回复：A hi".
            val prfix = if (item.replyUserId != null && item.replyNickName != null) "回复：${item.replyNickName} " else ""
            val content = prfix + item.content
            tvContent.text = SymbolTextUtils.parseEmotionText(tvContent.resources, content)
        }

        // handle time
        tvTime.text = item.showAddTime.formatTime()
    }

}
