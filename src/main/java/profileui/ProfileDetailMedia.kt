package profileui

import app.profile.GalleryMode

/**
 * One slot of the profile page's photo or video list. The default is the add slot. isChecking
 * marks media still under review; isEditing shows the delete icon.
 */
data class ProfileDetailMedia(
    var mode: GalleryMode = GalleryMode.ADD,
    var id: Int = 0,
    var url: String? = null,
    var minUrl: String? = null,
    var isEditing: Boolean = false,
    var isChecking: Boolean = false,
)
