package com.welvidor.ivp.core.data

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A social gift kept on the device; notShowGift marks the gifts that are not listed.
 */
@Entity
data class RemoteSocialGift(
    @Id
    var id: Long = 0,
    var giftSn: Int = 0,
    var giftName: String = "",
    var giftSendCur: Int = 0,
    var weiXinType: Int = 0,
    var notShowGift: Boolean = false,
)
