package com.welvidor.rongim.gift

/**
 * A gift of the chat's gift panel: a social gift bought with coins (price) or, with store set, one
 * held in the user's store (stuffNum of it, price 0). imagePath and animationPath are the server's
 * picture and animation folders, the gift's files named by its giftSn.
 */
data class SocialGift(
    val giftSn: Int,
    val giftName: String,
    val price: Int,
    var selected: Boolean,
    val customWxGift: Boolean,
    val imagePath: String,
    val animationPath: String,
    val store: Boolean,
    var stuffNum: Int = 0,
) {
    val imageUrl: String get() = "$imagePath$giftSn.png"
}
