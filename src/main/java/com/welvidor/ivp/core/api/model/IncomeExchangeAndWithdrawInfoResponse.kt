package com.welvidor.ivp.core.api.model

/**
 * The exchange and withdraw page (getWithdrawInfo): the diamonds held (currency), the Alipay
 * account on file, the e-signature state, today's withdrawals and the exchange options.
 */
data class IncomeExchangeAndWithdrawInfoResponse(
    val currency: Long = 0,
    val realName: String? = null,
    val zfbAccount: String? = null,
    val withdrawType: Int = 0,
    val piggySign: PiggySign = PiggySign(),
    val hasWithdraw: Int = 0,
    val maxWithdrawNum: Int = 0,
    val exchangeList: List<ExchangeItem> = emptyList(),
) {
    /** showSignPop 1: the flexible-employment agreement at signUrl is still to be signed. */
    data class PiggySign(val showSignPop: Int = 0, val signUrl: String = "")

    /** One exchange option: consumeDiaNum diamonds for receiveGoldNum coins. */
    data class ExchangeItem(val confId: Int = 0, val receiveGoldNum: Int = 0, val consumeDiaNum: Int = 0)
}
