/*
 * Carries the needFateCard and logState ints, both zero unless they are set.
 */
package com.welvidor.ivp.core.api.model

class ReplyFateMessageResponse(
    val needFateCard: Int = 0,
    val logState: Int = 0,
)
