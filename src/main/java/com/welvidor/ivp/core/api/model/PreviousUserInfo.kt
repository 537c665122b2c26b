package com.welvidor.ivp.core.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The signed-in user's profile from v1/user/getGenderAge, read after a login: userType picks the
 * host identity (session.HostType), gender, avatar and nickname decide whether basic info is
 * complete, and the audit fields pick the next profile page. Every field has a default, so an
 * empty instance (a newly registered user) can be sent to the sex-setting page; it travels there
 * as an Intent extra.
 */
@Parcelize
data class PreviousUserInfo(
    val userType: Int = 0,
    val gender: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val age: Int = 0,
    val audit: Int = 0,
    val femaleAllow: Int = 0,
    val detailCompleted: Int = 0,
) : Parcelable
