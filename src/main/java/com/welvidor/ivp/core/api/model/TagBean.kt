package com.welvidor.ivp.core.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A friend tag: type 0 is a hobby, any other type a character or appearance tag.
 */
@Parcelize
data class TagBean(
    val id: Int = 0,
    val type: Int = 0,
    val content: String = "",
) : Parcelable
