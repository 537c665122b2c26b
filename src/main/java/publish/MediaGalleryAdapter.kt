/*
 * Renders each UploadGalleryModel in item_upload_gallery, switching views by mode and upload
 * state, and forwards delete taps to the gallery listener. add appends through the base adapter's
 * addData.
 */
package publish

import android.view.View
import app.adapter.BaseRecyclerAdapter
import app.adapter.RecyclerViewHolder
import app.profile.GalleryMode
import app.profile.OnGalleryItemClickListener
import app.profile.UploadGalleryModel
import com.bumptech.glide.Glide
import com.welvidor.natives.ivp.sdk.R

/**
 * The photos or video of a new moment, with the ADD tile; an item shows its delete icon once its
 * upload is done.
 */
class MediaGalleryAdapter(val itemList: MutableList<UploadGalleryModel> = ArrayList()) :
    BaseRecyclerAdapter<UploadGalleryModel>(itemList) {

    private var galleryItemClickListener: OnGalleryItemClickListener? = null

    fun add(item: UploadGalleryModel) {
        addData(item)
    }

    fun setOnGalleryItemClickListener(listener: OnGalleryItemClickListener) {
        galleryItemClickListener = listener
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_upload_gallery

    override fun convert(holder: RecyclerViewHolder, position: Int, item: UploadGalleryModel) {
        val border = holder.getImageView(R.id.item_gallery_border)
        val photo = holder.getImageView(R.id.item_gallery)
        val loading = holder.getView<View>(R.id.item_gallery_auditing)
        val delete = holder.getImageView(R.id.item_gallery_delete)
        // Three states: an ADD tile shows only the border, a loading item shows the photo with the
        // auditing overlay, and a finished item shows the photo with the delete icon.
        val isAdd = item.mode == GalleryMode.ADD
        border.visibility = if (isAdd) View.VISIBLE else View.GONE
        photo.visibility = if (isAdd) View.GONE else View.VISIBLE
        loading.visibility = if (!isAdd && item.loading) View.VISIBLE else View.GONE
        delete.visibility = if (!isAdd && !item.loading) View.VISIBLE else View.GONE
        // The ADD tile's photo view is hidden, so no image is loaded for it.
        if (!isAdd) {
            Glide.with(photo).load(item.url).into(photo)
        }
        // The listener is read at tap time, so it may be set after binding. The delete icon is
        // GONE in the ADD and loading states, so it takes no taps there.
        delete.setOnClickListener { galleryItemClickListener?.onItemClick(position, item) }
    }
}
