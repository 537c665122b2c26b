package com.welvidor.ivp.core.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One comment of a state; replyUserId and replyNickName are set when it answers another comment.
 */
@Parcelize
data class StateComment(
    val id: Int = 0,
    val userId: Int = 0,
    val avatar: String = "",
    @SerializedName("nickName")
    val nickname: String = "",
    val vipType: Int = 0,
    val content: String = "",
    val replyUserId: Int? = null,
    val replyNickName: String? = null,
    val showAddTime: Long = 0,
) : Parcelable
