/*
 * Groups vipType and remainDayNum with two required MemberInfoBean configs, while upgradeConfig
 * alone may be null.
 */
package com.welvidor.ivp.core.api.model

data class MemberInfoResponse(
    val vipType: Int,
    val remainDayNum: Int,
    val vipConfig: MemberInfoBean,
    val svipConfig: MemberInfoBean,
    val upgradeConfig: MemberInfoBean?,
)
