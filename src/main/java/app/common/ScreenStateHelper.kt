/*
 * Reports screen state as a numeric code, adding a room-active variant while the screen is on.
 */
package app.common

import android.content.Context
import android.os.PowerManager
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.jvm.JvmStatic
import app.common2.AppPrefs

@StabilityInferred(parameters = 0)
object ScreenStateHelper {
    // 1: screen on, 2: screen off, 3: screen on while AppPrefs.isRoomActive is set
    @JvmStatic
    fun getScreenStatus(context: Context): Int {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // isInteractive is true while the device is awake for user input.
        if (powerManager.isInteractive) {
            return if (AppPrefs.isRoomActive) 3 else 1
        }
        return 2
    }
}
