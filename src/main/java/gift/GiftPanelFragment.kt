package gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.welvidor.ivp.core.data.IMUser

/**
 * The gift panel under a chat's input bar; the gift pages fill it. Until then it is empty.
 */
class GiftPanelFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun refresh() {}

    companion object {
        fun newInstance(target: IMUser, fromNearby: Boolean, roomId: String) = GiftPanelFragment().apply {
            arguments = Bundle().apply {
                putParcelable("target_user", target)
                putBoolean("from_nearby", fromNearby)
                putString("roomId", roomId)
            }
        }
    }
}
