/*
 * Groups a family's id with its badge name, badge type and desc; only familyId is reassignable.
 */
package com.welvidor.ivp.core.api.model

data class Family(
        var familyId: Int,
        val badgeName: String,
        val badgeType: Int,
        val desc: Int
)
