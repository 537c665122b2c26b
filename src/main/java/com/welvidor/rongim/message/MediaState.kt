/*
 * Describes one media item: its URL, image flag, fee, and failure flag.
 */
package com.welvidor.rongim.message

data class MediaState(
    val accessUrl: String,
    val isImage: Boolean,
    val fee: Int,
    val fail: Boolean = false,
)
