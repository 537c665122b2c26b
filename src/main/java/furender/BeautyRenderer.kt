package furender

import android.content.Context

/**
 * Runs each captured camera frame through the beauty SDK. The SDK is stood in here: a frame goes
 * out as it came in; the mosaic flag is kept for the page that sets it.
 */
class BeautyRenderer private constructor() {
    var params: Map<String, Float> = emptyMap()
    var mosaic = false
        private set
    private var running = false

    fun setup(context: Context?) {
        running = true
    }

    fun resume(context: Context?) {
        running = true
    }

    fun renderTexture(context: Context?, textureId: Int, width: Int, height: Int): Int = textureId

    fun setMosaic(on: Boolean) {
        mosaic = on
    }

    fun release() {
        running = false
    }

    companion object {
        private val instance = BeautyRenderer()

        @JvmStatic
        fun getInstance() = instance
    }
}
