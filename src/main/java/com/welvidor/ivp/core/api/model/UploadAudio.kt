package com.welvidor.ivp.core.api.model

/**
 * The voice clip of a new moment. bucketName and cosPath name the uploaded object and are not
 * sent with the moment.
 */
data class UploadAudio(
    val url: String,
    val time: Int,
    @Transient val bucketName: String,
    @Transient val cosPath: String
)
