package com.welvidor.ivp.core.api.model

/**
 * An uploaded media item of the moment being written: the local file it came from, what is sent
 * with the moment, and where the object lies so it can be deleted again.
 */
data class TempMediaInfo(
    val localPath: String,
    val mediaInfo: UploadMediaInfo,
    val bucketName: String,
    val cosPath: String
)
