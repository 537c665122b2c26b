/*
 * Shows a list of image URLs as square thumbnails and reports each tap with the tapped view and
 * its position. setData replaces the whole list and redraws every row. The click listener can be
 * set at any time, because rows read it only when tapped.
 */
package photo

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader

/**
 * A row of photos, each loaded from its URL; a tap reports the photo's position.
 */
class PhotoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val photos = ArrayList<String>()
    private var onItemClick: ((ImageView, Int) -> Unit)? = null

    fun setData(list: List<String>) {
        photos.clear()
        photos.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (ImageView, Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Converts 64dp to pixels for a square cell, e.g. density 3.0 gives 192 px; the view is
        // built in code, so no layout file sets the size.
        val size = (parent.resources.displayMetrics.density * 64).toInt()
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.MarginLayoutParams(size, size)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        ImageLoader.displayImage(image.context, image, photos[position])
        // The position is read at tap time rather than captured at bind, so it follows rows that
        // have moved since they were bound.
        image.setOnClickListener { onItemClick?.invoke(image, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = photos.size
}
