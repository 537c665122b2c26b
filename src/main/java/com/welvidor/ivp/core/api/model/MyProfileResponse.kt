package com.welvidor.ivp.core.api.model

/**
 * The signed-in user's profile settings (getMyProfile): recommendSetup 1 has personalised
 * recommendations on. The rest is the profile page's data.
 */
data class MyProfileResponse(
    val recommendSetup: Int = 0,
    val userType: Int = 0,
    val avatar: String? = null,
    val phone: String? = null,
    val audioAddress: String? = null,
    val audioTime: Int = 0,
    val signature: String? = null,
    val albums: List<ProfileMedia>? = null,
    val videos: List<ProfileMedia>? = null,
    val nickName: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
    val height: Int = 0,
    val vocation: String? = null,
    val education: String? = null,
    val house: String? = null,
    val marriage: String? = null,
    val hometown: String? = null,
    val minMonthIncome: String? = null,
    val maxSelectedTagNum: Int = 0,
    val friendTags: List<TagBean> = emptyList(),
)
