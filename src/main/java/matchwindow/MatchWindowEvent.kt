package matchwindow

import com.welvidor.ivp.core.data.AudioCallInfo

/**
 * A video match window to show on the page that is in front.
 */
data class MatchWindowEvent(val info: AudioCallInfo)
