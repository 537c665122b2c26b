package com.welvidor.ivp.core.api.model

/**
 * The sign-in calendar: one entry per day, whether today is signed, and the free call minutes
 * shown beside the member offer.
 */
data class SignInInfoResponse(
    val list: List<SignInDay> = emptyList(),
    val signed: Int = 0,
    val freeCallDuration: Int = 0,
)

/**
 * One day of the calendar: its number, award amount, award icon and whether it is signed.
 */
data class SignInDay(
    val day: Int = 0,
    val amount: Int = 0,
    val icon: String = "",
    val signed: Int = 0,
)
