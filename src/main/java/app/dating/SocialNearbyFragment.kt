/*
 * Hosts the nearby social screen. It inflates a data-bound layout, places a NearbyFragment in its
 * container, shows a message wall and can show a Compose banner. The message wall gets its latest
 * message from the parent SocialContainerFragment's view model and live messages from EventBus.
 * EventBus stays registered from onCreate to onDestroy, while the view may be created and
 * destroyed several times in between. The activity-scoped MainViewModel's alias flag sets the
 * background color and feeds the banner.
 */
package app.dating

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding3.FragmentSocialNewBinding
import app.encoded.GiftListState
import app.encoded.RealCertStatusManager
import app.session.ImIdHelper
import app.session.UserSession
import app.task.DailyTaskTabs
import app.task.TaskPointManager
import app.util.Logger2 as LogUtil
import chatmedia.PermissionBaseFragment
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.data.dao.FateInfoDao
import com.welvidor.natives.ivp.audio.matching.UserMatchingActivity
import com.welvidor.natives.ivp.coupleface.CoupleFaceActivity
import com.welvidor.natives.ivp.mainpage.MainViewModel
import com.welvidor.natives.ivp.mainpage.fate.search.SearchFateActivity
import com.welvidor.natives.ivp.samebirth.SameBirthActivity
import com.welvidor.rongim.msgwall.MessageWallViewModel
import com.welvidor.rongim.msgwall.ReceiveWallMsgEvent
import com.tbruyelle.rxpermissions2.RxPermissions
import conversation.ui.ChatRoomInMemoryDatasource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mainpage.LoginStateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SocialNearbyFragment : BaseHiltAppFragmentA() {
    private var _binding: FragmentSocialNewBinding? = null
    private lateinit var rxPermissions: RxPermissions
    @Inject
    lateinit var sp: SharedPreferences
    @Inject
    lateinit var realCertStatusManager : RealCertStatusManager

    @Inject
    lateinit var chatRoomInMemoryDatasource: ChatRoomInMemoryDatasource
    private var viewCreated = false
    /**
     * Scoped to the host activity, so the alias state is shared with it. The first access needs
     * the fragment attached, because requireActivity throws otherwise.
     */
    private val mainViewModel by lazy { requireActivity().run { ViewModelProvider(this).get(MainViewModel::class.java) } }

    @Inject
    lateinit var authController: LoginStateManager
    private lateinit var messageWallViewModel: MessageWallViewModel

    @Inject
    lateinit var taskPointDatasource: TaskPointManager

    @Inject
    lateinit var fateInfoDao: FateInfoDao

    private var showBanner = false

    companion object {
        const val SOCIAL_BANNER_KEY = "social_banner"

        @JvmStatic
        fun newInstance(showSocialBanner: Boolean = false): SocialNearbyFragment {
            val socialFragment = SocialNearbyFragment()
            val args = Bundle()
            args.putBoolean(SOCIAL_BANNER_KEY, showSocialBanner)
            socialFragment.arguments = args
            return socialFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments, or no stored key, the banner stays off.
        showBanner = arguments?.getBoolean(SOCIAL_BANNER_KEY) ?: false

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because registration spans the whole fragment life, events can arrive while no view
        // exists, and onReceiveWallMessage guards for that.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate<FragmentSocialNewBinding>(inflater, R.layout.fragment_social_new, container, false)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until the next onCreateView sets a new one.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        rxPermissions = RxPermissions(this)
        setBanner()
        // Precondition: the parent must be a SocialContainerFragment, or this cast throws
        // ClassCastException. The wall's view model belongs to the parent, not to this fragment.
        messageWallViewModel = (parentFragment as SocialContainerFragment).messageWallViewModel
        // The message wall follows the view's lifecycle rather than the fragment's, so it stops
        // along with the view.
        viewLifecycleOwner.lifecycle.addObserver(binding.messageWall)
        addWallFragment()
        observeViewModels()
        LogUtil.i("refresh social list on view created")
    }

    private fun observeViewModels() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not receive duplicate callbacks.
        mainViewModel.isAlias.observe(viewLifecycleOwner) { alias ->
            LogUtil.i("update identity, is alias: $alias")
            updateBackground(alias)
        }
        messageWallViewModel.latestMessage.observe(viewLifecycleOwner) { model ->
            binding.messageWall.setMessage(model, false)
        }
    }

    private fun addWallFragment() {
        val clsName = NearbyFragment::class.java.canonicalName
        // After recreation, the child fragment manager restores the NearbyFragment under this tag,
        // and adding it again would stack a second copy in the container.
        if (childFragmentManager.findFragmentByTag(clsName) != null) return
        childFragmentManager.beginTransaction()
            .add(com.faceunity.nama.R.id.fragment_container, NearbyFragment.newInstance(), clsName)
            .commit()
    }

    private fun updateBackground(isAlias: Boolean) {
        val color = if (isAlias) Color.parseColor("#F8F8F8") else Color.WHITE
        binding.root.setBackgroundColor(color)
    }

    private fun startUserMatching() {
        // The matching activity, with isVideoMatch set, starts only through the success callback
        // handed to checkVideoPermissions.
        checkVideoPermissions(rxPermissions, { UserMatchingActivity.start(requireContext(), isVideoMatch = true) }, "缺少必要权限", null)
    }

    private fun openCoupleFace(){
        CoupleFaceActivity.start(requireContext())
    }
    private fun openSearchFate(){
        SearchFateActivity.start(requireContext())
    }
    private fun openSameBirth(){
        SameBirthActivity.start(requireContext())
    }

    private fun showCertDialog() {
        DailyTaskTabs.show3(childFragmentManager, "")
    }

    private fun startVideoMatch() {
        // Matching starts only when showVerificationDialogIfNeeded returns false, and a true
        // result ends the call here.
        if (!realCertStatusManager.showVerificationDialogIfNeeded(requireContext(),childFragmentManager, GiftListState.LAUNCH_VIDEO_MATCH)) {
            startUserMatching()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWallMessage(event: ReceiveWallMsgEvent) {
        // Uses safe calls because an event can arrive after onDestroyView, when _binding is null,
        // and the message is then dropped.
        _binding?.messageWall?.onReceiveMessage(event.model)
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and reading it outside that span
     * throws.
     */
    private val binding get() = _binding!!

    private fun setBanner() {
        // Logged-in users, and fragments created without the banner flag, get no banner content at all.
        if (authController.isLoggedIn || !showBanner) return
        // Each LiveData is observed with an initial value, so the banner renders before the first
        // emission. The alias state starts from ImIdHelper's current answer, and the unread count
        // is read for the current user id.
        binding.bannerCompose.setContent {
            UserBannerKt.UserSocialBanner(
                mainViewModel.isAlias.observeAsState(initial = ImIdHelper.INSTANCE.isAliasUser()),
                taskPointDatasource.pendingPoint.observeAsState(false),
                fateInfoDao.totalUnreadCountLiveData(UserSession.getUid2()).observeAsState(null),
                {
                // The banner reports an index: 0 opens the cert dialog, 1 starts video match, 2
                // opens couple face, 3 opens same birth and 4 opens search fate. Any other value
                // does nothing, since the when has no else branch.
                when (it) {
                    0 -> showCertDialog()
                    1 -> startVideoMatch()
                    2 -> openCoupleFace()
                    3 -> openSameBirth()
                    4 -> openSearchFate()
                }
            }, currentComposer, 0, 0)
        }
    }
}
