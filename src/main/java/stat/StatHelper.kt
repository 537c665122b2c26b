package stat

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * Counts a user action under its event id.
 */
object StatHelper {

    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        MobclickAgent.onEvent(context, eventId)
    }
}
