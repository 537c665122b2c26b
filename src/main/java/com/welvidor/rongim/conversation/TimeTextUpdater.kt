/*
 * Formats a time once, posts it on the default EventBus wrapped in JsonHelper, and shows the same
 * string in timeText.
 */
package com.welvidor.rongim.conversation

import app.common.TimeUtils
import org.greenrobot.eventbus.EventBus
import task.JsonHelper

private suspend fun updateTimeText(time: Long, fragment: ConversationFragment) {
    val timeString = TimeUtils.formatTime(time)
    EventBus.getDefault().post(JsonHelper(timeString))
    fragment.binding.timeText.text = timeString
}
