package app.dating

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chuliao.chuliao.R
import com.welvidor.rongim.msgwall.MessageWallViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The social tab of the main page: a container that holds SocialNearbyFragment as its only child
 * and owns the message wall view model it shares.
 */
@AndroidEntryPoint
class ChatFragment : BaseHiltSupportFragment(R.layout.fragment_chat), SocialContainerFragment {

    override val messageWallViewModel by lazy { ViewModelProvider(this).get(MessageWallViewModel::class.java) }

    companion object {
        private const val SHOW_SOCIAL_BANNER_KEY = "show_social_banner"

        @JvmStatic
        @JvmOverloads
        fun newInstance(showSocialBanner: Boolean = true): ChatFragment {
            val fragment = ChatFragment()
            fragment.arguments = Bundle().apply { putBoolean(SHOW_SOCIAL_BANNER_KEY, showSocialBanner) }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child manager restores the child after recreation, so it is added only once.
        if (childFragmentManager.findFragmentById(R.id.chat_container) == null) {
            val showSocialBanner = arguments?.getBoolean(SHOW_SOCIAL_BANNER_KEY) ?: true
            childFragmentManager.beginTransaction()
                .add(R.id.chat_container, SocialNearbyFragment.newInstance(showSocialBanner))
                .commit()
        }
    }
}
