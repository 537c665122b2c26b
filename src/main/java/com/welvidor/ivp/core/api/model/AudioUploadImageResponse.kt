package com.welvidor.ivp.core.api.model

/**
 * An uploaded file: showUrl is the address to display, url the stored one.
 */
data class AudioUploadImageResponse(
    val showUrl: String? = null,
    val url: String? = null,
)
