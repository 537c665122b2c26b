/*
 * Holds the list of conversation id strings that a response marks as deletable.
 */
package com.welvidor.ivp.core.api.model

data class DeletableConversationIdListResponse(val list: List<String>)
