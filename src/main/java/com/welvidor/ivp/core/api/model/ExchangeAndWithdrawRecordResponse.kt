/*
 * Pairs a list of exchange and withdrawal records with a totalPage count for paging.
 */
package com.welvidor.ivp.core.api.model

data class ExchangeAndWithdrawRecordResponse(
        val list: List<ExchangeAndWithdrawRecordBean>,
        val totalPage: Int)
