package account

/**
 * What withdrawing needs besides the amount: the e-signature page still to sign (empty when none),
 * and today's withdrawals against the day's limit.
 */
data class WithdrawInfo(
    val signUrl: String = "",
    val hasWithdraw: Int = 0,
    val maxWithdrawNum: Int = 0,
)
