package recharge

/**
 * The pay channel under the name the pay widgets and dialogs use.
 */
typealias PayType = PayWay
