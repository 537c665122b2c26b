package com.welvidor.ivp.core.api.model

/**
 * A photo (type 1) or video (type 3) added to the profile, with its server id.
 */
data class UploadMediaResponse(
    val id: Int = 0,
    val type: Int = 0,
    val url: String? = null,
    val coverOrThumbnail: String? = null,
)
