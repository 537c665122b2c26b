package com.welvidor.ivp.core.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One liker shown under a state.
 */
@Parcelize
data class StateLikeBean(
    val userId: Int = 0,
    @SerializedName("nickName")
    val nickname: String = "",
    val avatar: String = "",
) : Parcelable
