/*
 * Binds each Lover to a list row with its avatar and nickname, and outlines the avatar with a
 * stroke color picked from the lover's level in bands of five.
 */
package app.profile

import android.content.res.ColorStateList
import android.graphics.Color
import app.image.ImageLoader
import app.adapter.BaseRecyclerAdapter
import app.adapter.RecyclerViewHolder
import carbon.widget.ImageView
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.Lover

class LoverAdapter(list: List<Lover> = ArrayList()) : BaseRecyclerAdapter<Lover>(list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_profile_love
    }

    override fun bindItem(holder: RecyclerViewHolder, position: Int, lover: Lover) {
        // Cast to the carbon ImageView so the stroke can be set below; any other view type under
        // this id would make the cast throw.
        val clipImageView = holder.getImageView(R.id.item_love_avatar) as ImageView
        val nickname = holder.getTextView(R.id.item_love_nick)
        ImageLoader.load(mContext, clipImageView, lover.avatar)
        val color = Color.parseColor(levelColor(lover.level))
        clipImageView.setStroke(ColorStateList.valueOf(color))
        nickname.text = lover.nickname
    }

    /**
     * The bands are checked in order and include their upper bound, so level 5, and any lower or
     * negative level, gets the first color, 6 gets the second, and 26 or more gets the last.
     */
    fun levelColor(level: Int): String {
        return when {
            level <= 5 -> "#6DD400";
            level <= 10 -> "#44D7B6";
            level <= 15 -> "#9ABBFC";
            level <= 20 -> "#D36CFC";
            level <= 25 -> "#FB63B6";
            else -> "#FBC536";
        }
    }
}
