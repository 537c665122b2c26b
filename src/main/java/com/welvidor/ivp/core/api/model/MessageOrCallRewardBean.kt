/*
 * A single entry that pairs an integer incomeAmount with its addTime string.
 */
package com.welvidor.ivp.core.api.model

data class MessageOrCallRewardBean(val incomeAmount: Int, val addTime: String)
