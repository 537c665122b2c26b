/*
 * Binds each VisitorInfo into an item_visitor row, either unlocked or locked. A row is unlocked
 * when the activity has set member mode or the IM helper reports isAuthenticatedOrAlias; it then
 * shows the avatar and nickname, with the greeting button when isVip is true and the heartbeat
 * button when it is false. Locked rows blur the avatar, show fixed text instead of the nickname
 * and hide both buttons. Button taps go to the listener the activity installs, which does the chat
 * and gift work.
 */
package com.welvidor.natives.ivp.member.visit

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.welvidor.ivp.core.api.model.VisitorInfo
import com.welvidor.ivp.core.widget.UserInfoChipGroup
import com.welvidor.natives.ivp.R
import com.bumptech.glide.load.MultiTransformation
import app.image.ImageLoader
import java.text.SimpleDateFormat
import java.util.Locale
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.adapter.BaseRecyclerAdapter
import app.adapter.RecyclerViewHolder
import app.session.ImIdHelper
import jp.wasabeef.glide.transformations.BlurTransformation
import com.bumptech.glide.request.RequestOptions

/**
 * 来访者列表
 */
class VisitorAdapter(
    list: List<VisitorInfo> = arrayListOf()
) : BaseRecyclerAdapter<VisitorInfo>(list) {

    /**
     * Both callbacks receive the row's userId string unchanged.
     */
    interface VisitorClickListener {
        fun onGiftClick(userId: String)
        fun onChatClick(userId: String)
    }

    private var listener : VisitorClickListener? = null

    fun setOnItemActionListener(listener: VisitorClickListener) {
        this.listener = listener
    }

    /**
     * setMemberMode does not notify the adapter, so only rows bound afterwards use the new value;
     * the activity sets it before clearing and refilling.
     */
    private var memberMode = false

    fun setMemberMode(memberMode: Boolean) {
        this.memberMode = memberMode
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: RecyclerViewHolder, position: Int, item: VisitorInfo) {
        val avatar: ImageView = holder.getImageView(R.id.avatar)
        val nickName: TextView = holder.getTextView(R.id.nickname)
        val userInfoGroup = holder.getView(R.id.sex_age) as UserInfoChipGroup
        val visitTime: TextView = holder.getTextView(R.id.visit_time)
        val greetingGroup: ImageView = holder.getImageView(R.id.greeting)
        val heartbeatGroup: View = holder.getTextView(R.id.heartbeat)

        // Read on every bind, unlike the activity's field, which is read once.
        val isVip = ImIdHelper.INSTANCE.isAuthenticatedOrAlias

        if (memberMode || isVip) {
            ImageLoader.loadAvatar(avatar.context, avatar, item.avatar)
            nickName.text = item.nickname
            greetingGroup.isVisible = isVip
            heartbeatGroup.isVisible = !isVip
        } else {
            // Blur with radius 20, then center crop to the view.
            val rect = MultiTransformation(BlurTransformation(20), CenterCrop())
            Glide.with(avatar).load(item.avatar).apply(RequestOptions.bitmapTransform(rect))
                .placeholder(R.drawable.ivp_common_default_avatar_80)
                .into(avatar)
            nickName.text = "Ta偷偷地查看了你"
            greetingGroup.visibility = View.GONE
            heartbeatGroup.visibility = View.GONE
        }

        // Gender and age are bound in both modes.
        userInfoGroup.bindUserInfo(item.gender, item.age, "")

        // item.time is in seconds; multiplying by 1000 gives the milliseconds SimpleDateFormat
        // expects, printed as month, day and 24-hour time in the default locale.
        visitTime.text = "来访时间：" + SimpleDateFormat(
            "MM月dd日 HH:mm",
            Locale.getDefault()
        ).format(item.time * 1000)

        // Attached in both modes, but in locked mode both views are GONE and cannot be tapped.
        greetingGroup.setOnClickListener {
            listener?.onChatClick(item.userId)
        }

        heartbeatGroup.setOnClickListener {
            listener?.onGiftClick(item.userId)
        }
    }

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_visitor
    }
}
