/*
 * One page of MessageOrCallRewardBean entries, with totalPage and totalRows counts for paging.
 */
package com.welvidor.ivp.core.api.model

data class MessageOrCallRewardResponse(
    val list: List<MessageOrCallRewardBean>,
    val totalPage: Int,
    val totalRows: Int,
)
