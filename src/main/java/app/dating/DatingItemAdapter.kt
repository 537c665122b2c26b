/*
 * Binds each DatingItem into a recycled row of the social recommend layout, filling the avatar
 * through Glide, the nickname, the online label, the gift icon and the auth badge. The call button
 * is the only interaction. It passes the clicked view's id and the item's user id to a listener
 * that callers supply through setItemClickListener.
 */
package app.dating

import android.view.View
import app.profile.ProfileViews
import com.bumptech.glide.Glide
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.DatingItem
import com.welvidor.ivp.core.widget.AuthBadge
import app.adapter.BaseRecyclerAdapter
import app.adapter.RecyclerViewHolder

class DatingItemAdapter(list: MutableList<DatingItem> = mutableListOf()) :
    BaseRecyclerAdapter<DatingItem>(list) {

    /**
     * Stays null until setItemClickListener is called, and while it is null, call clicks do
     * nothing.
     */
    private var itemClickListener: ((Int, Int) -> Unit)? = null

    override fun convert(holder: RecyclerViewHolder, position: Int, item: DatingItem) {
        val avatar = holder.getImageView(R.id.avatar)
        val nickname = holder.getTextView(R.id.nickname)
        val onlineStatus = holder.getTextView(R.id.online_status)
        val gift: View = holder.getImageView(R.id.wx_gift_icon)
        val call = holder.getView<View>(R.id.call)
        val authBadge = holder.getView(com.faceunity.nama.R.id.auth_badge) as AuthBadge
        // The image is requested at 500 pixels, and the same default drawable shows while loading
        // and when loading fails.
        Glide.with(avatar.context)
            .load(item.avatar)
            .override(500)
            .placeholder(R.drawable.default_host_avatar_square)
            .error(R.drawable.default_host_avatar_square)
            .into(avatar)
        nickname.text = item.nickName
        ProfileViews.INSTANCE.setStatusLabelAlt(onlineStatus, item.active == 1, item.onlineStatus)
        // Rows are recycled, so the icon is set both ways: only weiXinUser == 1 shows it, and any
        // other value hides it.
        gift.visibility = if (item.weiXinUser == 1) View.VISIBLE else View.GONE
        // The listener is read when the click happens, so a listener set after binding still
        // reaches rows already on screen.
        call.setOnClickListener { view ->
            itemClickListener?.let { listener ->
                listener(view.id, item.userId)
            }
        }
        authBadge.setAuth(item.auth)
    }

    override fun getLayoutId(position: Int) = R.layout.item_social_recommend

    fun setItemClickListener(listener: (id: Int, userId: Int) -> Unit) {
        itemClickListener = listener
    }
}
