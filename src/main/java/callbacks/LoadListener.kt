package callbacks

import android.net.Uri

/**
 * Listener for loading events.
 */
interface LoadListener {
    /**
     * Called with the resolved URI.
     *
     * @param uri the resolved URI or `null`
     */
    fun onUriResolved(uri: Uri?)

    /**
     * Called when the duration is known.
     *
     * @param durationMs duration in milliseconds
     */
    fun onDurationChanged(durationMs: Long)

    /**
     * Called when a loading error occurs.
     *
     * @param message error description
     */
    fun onError(message: String)
}
