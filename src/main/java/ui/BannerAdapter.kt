package ui

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** One banner of a looping banner: its image, what a tap does, and whether it shows a red point. */
data class BannerItem(
    val imageRes: Int,
    val onClick: () -> Unit,
    var showPoint: Boolean = false,
)

/**
 * The banners of a LoopingViewPager, each an image; a red point marks an item that has news.
 */
class BannerAdapter(val itemList: List<BannerItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val frame = FrameLayout(parent.context)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        frame.addView(ImageView(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return object : RecyclerView.ViewHolder(frame) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList!![position]
        val image = (holder.itemView as FrameLayout).getChildAt(0) as ImageView
        image.setImageResource(item.imageRes)
        image.isActivated = item.showPoint
        holder.itemView.setOnClickListener { item.onClick() }
    }

    override fun getItemCount(): Int = itemList?.size ?: 0
}
