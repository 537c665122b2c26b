package timeutil

import app.social.state.RalsaNiaMapperKt

/** Relative time of a timestamp in ms ("刚刚", "5分钟前", "3小时前", else the date). */
fun Long.formatTime(): String = RalsaNiaMapperKt.formatRelativeTime(System.currentTimeMillis(), this)
