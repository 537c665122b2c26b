/*
 * One page of folded conversations, with totals for paging through the rest.
 */
package com.welvidor.ivp.core.api.model

data class FoldConversationListResponse(
    val totalPage: Int,
    val totalRows: Int,
    val list: List<SimpleConversationBean>
)
