/*
 * Gallery result: a message, a result code and the gallery items.
 */
package com.welvidor.ivp.core.api.model

data class GalleryResponse(
    var message: String,
    var result: Int,
    var list: List<GalleryItem>
)
