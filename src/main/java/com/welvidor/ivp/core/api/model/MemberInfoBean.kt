/*
 * An immutable record of four integer settings and four display strings, none of which may be
 * null.
 */
package com.welvidor.ivp.core.api.model

data class MemberInfoBean(
    val totalPrice: Int,
    val totalAward: Int,
    val dayNum: Int,
    val buyType: Int,
    val bubble: String,
    val title: String,
    val introduce: String,
    val mark: String,
)
