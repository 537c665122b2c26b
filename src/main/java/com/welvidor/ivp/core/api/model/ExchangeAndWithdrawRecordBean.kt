/*
 * Describes one exchange or withdrawal record as flat fields, with times kept as raw strings and
 * amounts, statuses and ids kept as plain Int values.
 */
package com.welvidor.ivp.core.api.model

data class ExchangeAndWithdrawRecordBean(val addTime: String, val amount: Int, val auditId: Int, val auditTime: String, val id: Int, val remitId: Int, val remitStatus: Int, val remitTime: String, val retryState: Int, val rmbPrice: Int, val surplus: Int, val type: Int, val userId: Int, val withdrawNo: String)
