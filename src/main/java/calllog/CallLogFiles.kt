package calllog

import android.content.Context
import java.io.File

/** Where the video call page keeps its call logs. */
object CallLogFiles {
    @JvmStatic
    fun getLogPath(context: Context, fileName: String): String = File(File(context.filesDir, "call_log"), fileName).path
}
