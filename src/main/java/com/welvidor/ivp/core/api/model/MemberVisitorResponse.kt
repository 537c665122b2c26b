/*
 * Unlike the other models here, every property is a var, so an instance can be changed after it is
 * built.
 */
package com.welvidor.ivp.core.api.model

data class MemberVisitorResponse(
    var isVip: Int,
    var endTime: String,
    var viewNum: Int,
    var viewAdd: Int,
    var vipType: Int,
)
