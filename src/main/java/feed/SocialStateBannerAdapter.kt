/*
 * Header adapter of the state list. Its one row is a horizontal RecyclerView of banners, each as
 * wide as the screen. Callers fill the public banners list and must notify the adapter themselves.
 * Tapping a banner passes its url to onBannerClick.
 */
package feed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.welvidor.ivp.core.api.model.RalsaNiaBannerBean

/**
 * Header of the state list: one row holding the banners side by side; a tap hands the banner's url
 * to onBannerClick. No row is shown while there are no banners.
 */
class SocialStateBannerAdapter(
    val lifecycleOwner: LifecycleOwner,
    private val onBannerClick: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val banners: MutableList<RalsaNiaBannerBean> = arrayListOf()

    /**
     * Whether there are one banner or ten, this is still a single row, and with no banners there
     * is no row.
     */
    override fun getItemCount(): Int = if (banners.isEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val list = RecyclerView(parent.context)
        list.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        list.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        return object : RecyclerView.ViewHolder(list) {}
    }

    /**
     * Each bind gives the row a new inner adapter over a copy, so later changes to banners don't
     * reach it until the row is bound again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as RecyclerView).adapter = BannerItemAdapter(banners.toList())
    }

    private inner class BannerItemAdapter(private val items: List<RalsaNiaBannerBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val density = parent.resources.displayMetrics.density
            val image = ImageView(parent.context)
            // Each banner is the full screen width and 100dp tall, for example 300px at density 3.
            image.layoutParams = RecyclerView.LayoutParams(parent.resources.displayMetrics.widthPixels, (100 * density).toInt())
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val banner = items[position]
            val image = holder.itemView as ImageView
            ImageLoader.loadImage(image.context, image, banner.image)
            // The banner read in this bind is the one captured, so a recycled cell opens the url
            // of its current banner.
            image.setOnClickListener { onBannerClick(banner.url) }
        }
    }
}
