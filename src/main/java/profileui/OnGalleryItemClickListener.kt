package profileui

/**
 * Delete clicks on the profile page's photo and video slots.
 */
interface OnGalleryItemClickListener {
    fun onDeleteClick(position: Int, media: ProfileDetailMedia)
}
