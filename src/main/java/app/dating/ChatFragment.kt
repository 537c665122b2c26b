package app.dating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding3.FragmentSocialContainerBinding
import com.chuliao.chuliao.R
import com.google.android.material.tabs.TabLayoutMediator
import com.welvidor.natives.ivp.common.bean.event.ReceiveMessageEvent
import com.welvidor.natives.ivp.mainpage.MainActivity
import com.welvidor.rongim.RongIMViewModel
import com.welvidor.rongim.msgwall.MessageWallViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The social tab of the main page: a toolbar with the tabs of the social lists and the unread
 * messages entry, a pager of the lists (nearby users, recommended users) and the red-packet banner
 * container. It owns the message wall view model that its pages share.
 */
@AndroidEntryPoint
class ChatFragment : BaseHiltSupportFragment(), SocialContainerFragment {

    private var _binding: FragmentSocialContainerBinding? = null
    private val binding get() = _binding!!

    override val messageWallViewModel by lazy { ViewModelProvider(this).get(MessageWallViewModel::class.java) }
    private val rongIMViewModel by lazy { ViewModelProvider(requireActivity()).get(RongIMViewModel::class.java) }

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSocialContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val showSocialBanner = arguments?.getBoolean(SHOW_SOCIAL_BANNER_KEY) ?: true
        val titles = resources.getStringArray(R.array.social_tab_titles)
        binding.socialPager.adapter = SocialPagerAdapter(this, showSocialBanner)
        TabLayoutMediator(binding.tabLayout, binding.socialPager) { tab, position -> tab.text = titles[position] }.attach()
        rongIMViewModel.unreadCount.observe(viewLifecycleOwner) { binding.unreadView.unreadCount = it ?: 0 }
        binding.unreadView.setOnClickListener { (activity as? MainActivity)?.selectTab(2) }
        EventBus.getDefault().register(this)
    }

    /** The entry's count follows each arriving message, as the main page's badge does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(event: ReceiveMessageEvent) {
        rongIMViewModel.refreshUnreadCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    private class SocialPagerAdapter(fragment: Fragment, private val showSocialBanner: Boolean) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment =
            if (position == 0) SocialNearbyFragment.newInstance(showSocialBanner) else DatingListFragment.newInstance(showSocialBanner)
    }
}
