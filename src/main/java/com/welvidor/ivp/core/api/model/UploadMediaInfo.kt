package com.welvidor.ivp.core.api.model

/**
 * One photo (type 2) or video (type 3) of a new moment; time is the video length in seconds.
 */
data class UploadMediaInfo(
    val type: Int,
    val url: String,
    val time: Int
)
