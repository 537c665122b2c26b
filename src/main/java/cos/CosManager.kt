/*
 * Uploads local files with HTTP PUT to a key under the credential's baseUrl and reports progress
 * and the result to a listener through the main looper. The same key can be deleted later, and
 * uploads still pending can be cancelled. setCredential must come first, or upload reports onError
 * and delete sends nothing. Each running call is kept in a locked list so cancelUpload can reach
 * it, and each call's callback removes it from that list when it ends.
 */
package cos

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.welvidor.ivp.core.api.model.Credential
import com.welvidor.ivp.core.data.WMMediaType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.IOException

/**
 * 上传文件到对象存储：文件以 PUT 写到凭证的 baseUrl 下，路径按媒体类型和用户 id 分开
 */
class CosManager(private val context: Context, private val uid: Int) {

    interface UploadListener {
        fun onProgress(percent: Int)
        fun onSuccess(accessUrl: String, bucketName: String, cosPath: String)
        fun onError()
    }

    private var credential: Credential? = null
    /**
     * Every listener call except the early onError in upload is posted here, so listeners run on
     * the main thread and release can drop the ones not yet run.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * OkHttp callbacks change this list from its own threads, so every access holds the list's
     * lock.
     */
    private val calls = ArrayList<Call>()

    fun setCredential(credential: Credential) {
        this.credential = credential
    }

    /**
     * Without a credential, or when the file is missing, the listener gets onError.
     */
    fun upload(path: String, bucketName: String = "", mediaType: WMMediaType, listener: UploadListener) {
        val baseUrl = credential?.baseUrl
        val file = File(path)
        // An empty baseUrl counts as missing, and this onError runs at once on the caller's
        // thread, not through mainHandler.
        if (baseUrl.isNullOrEmpty() || !file.exists()) {
            listener.onError()
            return
        }
        // E.g. uid 42, file a.jpg and clock 1700000000000 give value/42/1700000000000_a.jpg. The
        // millisecond prefix keeps two uploads of one name apart unless they start in the same
        // millisecond.
        val cosPath = "${mediaType.value}/$uid/${System.currentTimeMillis()}_${file.name}"
        // trimEnd drops every trailing slash, so there is exactly one slash before cosPath.
        val accessUrl = baseUrl.trimEnd('/') + "/" + cosPath
        val request = Request.Builder()
            .url(accessUrl)
            .put(ProgressBody(file) { percent -> mainHandler.post { listener.onProgress(percent) } })
            .build()
        val call = client.newCall(request)
        // The call is registered before enqueue, so cancelUpload can reach it before any callback
        // runs.
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                synchronized(calls) { calls.remove(call) }
                // A call stopped by cancelUpload ends here, and returning keeps the cancellation
                // silent.
                if (call.isCanceled()) return
                mainHandler.post { listener.onError() }
            }

            override fun onResponse(call: Call, response: Response) {
                synchronized(calls) { calls.remove(call) }
                val ok = response.isSuccessful
                response.close()
                if (ok) {
                    // This is posted before the result on the same handler, so the listener sees
                    // 100 before onSuccess, because ProgressBody never reports 100 itself.
                    mainHandler.post { listener.onProgress(100) }
                }
                mainHandler.post {
                    if (ok) {
                        listener.onSuccess(accessUrl, bucketName, cosPath)
                    } else {
                        listener.onError()
                    }
                }
            }
        })
    }

    /**
     * Deletes an uploaded object again; failures are ignored.
     */
    fun delete(bucketName: String, cosPath: String) {
        val baseUrl = credential?.baseUrl
        if (baseUrl.isNullOrEmpty() || cosPath.isEmpty()) return
        val request = Request.Builder().url(baseUrl.trimEnd('/') + "/" + cosPath).delete().build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    /**
     * Cancels the uploads still running; their listeners are not called.
     */
    fun cancelUpload() {
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }

    /**
     * Drops the listener calls not delivered yet.
     */
    fun release() {
        // Removes every pending post, progress and results alike; requests keep running unless
        // cancelUpload is also called.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The same file served from baseUrl; an empty baseUrl keeps the access URL.
     */
    fun getFastUrl(accessUrl: String, baseUrl: String): String {
        if (baseUrl.isEmpty()) return accessUrl
        val path = accessUrl.substringAfter("://").substringAfter('/', "")
        return baseUrl.trimEnd('/') + "/" + path
    }

    /**
     * The file as the request body; the share of it written so far goes to onProgress as it is sent,
     * until the last part: 100 waits until the store has kept it.
     */
    private class ProgressBody(private val file: File, private val onProgress: (Int) -> Unit) : RequestBody() {
        override fun contentType(): MediaType = "application/octet-stream".toMediaType()

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = file.length()
            var sent = 0L
            file.source().use { source ->
                while (true) {
                    // Moves up to 8192 bytes from the file into the sink's buffer, and flush
                    // passes them on, so progress counts bytes handed to the connection.
                    val read = source.read(sink.buffer, 8192)
                    if (read == -1L) break
                    sent += read
                    sink.flush()
                    // Progress stops short of 100. For 20000 bytes the reports are 40 and 81, and
                    // the last chunk, which reaches 20000, is skipped. An empty file reports
                    // nothing and never divides by zero.
                    if (sent < total) {
                        onProgress((sent * 100 / total).toInt())
                    }
                }
            }
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
