package beautyparams

import android.content.Context
import furender.BeautyRenderer

/** Hands saved beauty parameters to the renderer. */
class FaceBeautyLoader(private val context: Context?, private val params: Map<String, Float>) {
    fun load() {
        BeautyRenderer.getInstance().params = params
    }
}
