package helper

import androidx.fragment.app.FragmentManager
import com.welvidor.natives.ivp.beauty.FaceBeautyActivity

/** The beauty settings a call page opens. */
object BeautyDialogHelper {
    @JvmStatic
    fun show(fragmentManager: FragmentManager) {
        fragmentManager.fragments.firstOrNull()?.context?.let { FaceBeautyActivity.start(it) }
    }
}
