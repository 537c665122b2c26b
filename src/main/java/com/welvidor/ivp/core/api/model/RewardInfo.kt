package com.welvidor.ivp.core.api.model

/**
 * The income detail page's summary: today's income, as the server words it.
 */
data class RewardInfo(val todayIncome: String = "")
