package callwindow

import app.util.ActivityStack
import com.welvidor.natives.ivp.audio.video.VideoCallActivity

/**
 * Ends the open video call page when a signal hangs the call up.
 */
object VideoCallActivityHelper {

    fun hangUp() {
        ActivityStack.getInstance().finishActivity(VideoCallActivity::class.java.name)
    }
}
