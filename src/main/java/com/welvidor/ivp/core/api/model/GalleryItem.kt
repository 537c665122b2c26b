/*
 * A gallery entry that can pass between Android components as a Parcelable.
 */
package com.welvidor.ivp.core.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson reads the JSON keys time and faceUrl into duration and cover.
 */
@Parcelize
data class GalleryItem(
    val userId: Int,
    val url: String,
    @SerializedName("time")
    val duration: Long = 0,
    val addTime: Long = 0,
    @SerializedName("faceUrl")
    val cover: String = ""
) : Parcelable
