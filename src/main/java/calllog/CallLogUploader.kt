package calllog

import android.content.Context
import app.util.Logger2
import java.io.File

/** Hands a saved call log on to the app's log. */
class CallLogUploader(context: Context, filePath: String) {
    init {
        val file = File(filePath)
        if (file.exists()) Logger2.i("call log ${file.name}: ${file.length()} bytes")
    }
}
