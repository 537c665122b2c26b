package com.welvidor.rongim.message

/**
 * A gift message's expansion: whether its receiver took the gift in time ("giftStatus"), which
 * gift it was and what it earned.
 */
enum class GiftExpansionStatus(val value: Int) {
    RECEIVE_SUCCESS(1),
    RECEIVE_FAIL(2),
}

fun giftStatusExpansion(status: GiftExpansionStatus, giftId: Int): HashMap<String, String> =
    hashMapOf("giftStatus" to status.value.toString(), "giftId" to giftId.toString())

fun isGiftExpansion(expansion: Map<String, String>): Boolean = expansion.containsKey("giftStatus")

fun Map<String, String>?.giftStatus(): Int = this?.get("giftStatus")?.toIntOrNull() ?: 0

fun Map<String, String>?.giftEarning(): Int = this?.get("earning")?.toIntOrNull() ?: 0
