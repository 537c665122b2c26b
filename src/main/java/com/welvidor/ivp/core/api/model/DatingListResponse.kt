/*
 * Holds a list of dating profiles with total page and item counts, both defaulting to zero.
 */
package com.welvidor.ivp.core.api.model

data class DatingListResponse(
    var totalPages: Int = 0,
    val totalNums : Int = 0,
    var list: List<DatingItem>
){
}
