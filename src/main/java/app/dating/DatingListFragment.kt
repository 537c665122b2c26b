/*
 * Shows a paged list of recommended users from the audio service, with pull-to-refresh, load-more
 * and a message wall above the list. onViewCreated wires the view models and the list, then starts
 * the first refresh. onRefresh and onLoadMore pass page numbers to loadDatingList, whose observer
 * clears or appends items, drops duplicates and stops further loading once a page comes back
 * short. The fields pageNo, noMoreData and loading are shared by these paths and keep the scroll
 * listener from starting a second request while one is running. EventBus registration lasts from
 * onCreate to onDestroy, longer than the view, so code that can run without a view reads _binding
 * rather than binding.
 */
package app.dating

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.http.call.ApiServiceProvider
import app.common2.AuthController
import app.encoded.GiftListState
import app.encoded.RealCertStatusManager
import conversation.ui.ChatRoomInMemoryDatasource
import com.welvidor.ivp.core.api.model.DatingItem
import com.welvidor.ivp.core.api.model.DatingListResponse
import com.welvidor.natives.ivp.audio.matching.UserMatchingActivity
import com.welvidor.natives.ivp.common.widget.ImRefreshHeader
import com.welvidor.natives.ivp.mainpage.MainViewModel
import com.welvidor.natives.ivp.profile.SocialProfileActivity
import com.welvidor.rongim.AudioViewModel
import com.welvidor.rongim.msgwall.MessageWallViewModel
import com.welvidor.rongim.msgwall.ReceiveWallMsgEvent
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.FragmentSocialRecommendBinding
import alert.showAuditTip
import app.shared.MainTabReSelectedEvent
import javax.inject.Inject
import observer.ErrorObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.http.mapper.ResponseMapper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.util.DoubleClickGuard
import app.util.Logger2
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions

@AndroidEntryPoint
class DatingListFragment : BaseHiltAppFragmentC(), OnRefreshLoadMoreListener {

    private var _binding: FragmentSocialRecommendBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; it throws outside that
     * window.
     */
    private val binding get() = _binding!!

    private lateinit var rxPermissions: RxPermissions

    @Inject lateinit var authController: AuthController
    @Inject lateinit var chatRoomInMemoryDatasource: ChatRoomInMemoryDatasource
    @Inject lateinit var realCertStatusManager: RealCertStatusManager

    private lateinit var adapter: DatingItemAdapter
    /**
     * The last page requested, starting at 1. onLoadMore raises it before the request and onError
     * lowers it again.
     */
    private var pageNo = 1
    /**
     * Set when a page returns fewer than 20 items; only onRefresh clears it.
     */
    private var noMoreData = false
    /**
     * True while a request is in flight, so reaching the list end cannot stack requests.
     */
    private var loading = false
    /**
     * True only between onResume and onPause, which limits tab re-select refreshes to a visible
     * fragment.
     */
    private var resumed = false
    private var showBanner = true

    private lateinit var messageWallViewModel: MessageWallViewModel
    /**
     * Scoped to the activity, so the instance is shared with other fragments of the same activity;
     * lazy because requireActivity fails before attach.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private val audioViewModel: AudioViewModel by lazy {
        ViewModelProvider(this)[AudioViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Falls back to true when arguments or the key are missing; newInstance always sets the
        // key.
        showBanner = arguments?.getBoolean(BANNER_ARG_KEY) ?: true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistered only in onDestroy, so events can arrive while no view exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSocialRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rxPermissions = RxPermissions(this)
        // Takes the parent's message wall view model; the cast throws if the parent is another
        // fragment type.
        messageWallViewModel = (parentFragment as SocialContainerFragment).messageWallViewModel
        viewLifecycleOwner.lifecycle.addObserver(binding.messageWall)

        observeViewModels()
        setupList()
        // Initial load; it has to run after setupList, because the response handler uses the
        // adapter.
        onRefresh(binding.refreshLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; late network callbacks and wall events check for null.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelected(event: MainTabReSelectedEvent) {
        // Acts only for tab index 0 while resumed, so a hidden fragment does not start a refresh.
        if (event.index == 0 && resumed) {
            binding.refreshLayout.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWallMessage(event: ReceiveWallMsgEvent) {
        _binding?.messageWall?.onReceiveMessage(event.model)
    }

    private fun observeViewModels() {
        // Observers are bound to the view lifecycle, so they are removed with the view.
        mainViewModel.isAlias.observe(viewLifecycleOwner) {
            updateBackground(it)
        }
        audioViewModel.auditFlag.observe(viewLifecycleOwner) {
            requireContext().showAuditTip()
        }
        messageWallViewModel.latestMessage.observe(viewLifecycleOwner) {
            binding.messageWall.setMessage(it, false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupList() {
        binding.refreshLayout.run {
            setEnableRefresh(true)
            setRefreshHeader(ImRefreshHeader(context))
            setOnRefreshLoadMoreListener(this@DatingListFragment)
        }
        adapter = DatingItemAdapter().apply {
            // A fast repeat click on the same view id is ignored; otherwise the record-audio
            // permission must be granted before a direct call to that userId.
            setItemClickListener { viewId, userId -> if (!DoubleClickGuard.isFastDoubleClick(viewId)) {
                checkAudioPermission({
                    audioViewModel.sendDirectCall("$userId", true)
                }, null, "需要开启录音权限")
            } }
            setOnItemClickListener { _, position ->
                val item = data[position] as DatingItem
                SocialProfileActivity.start(requireContext(), item.userId)
            }
        }
        binding.recommendList.run {
            // Returns false, so touch events still reach the list's own handling.
            setOnTouchListener { _, _ -> false }
            adapter = this@DatingListFragment.adapter
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Load the next page once the last item is visible
                    if (layoutManager.findLastVisibleItemPosition() == this@DatingListFragment.adapter.itemCount - 1) {
                        if (!noMoreData && !loading) {
                            onLoadMore(binding.refreshLayout)
                        }
                    }
                }
            })
        }
    }

    private fun startVoiceMatch() {
        MobclickAgent.onEvent(context, "voice_match_entry_clicked")
        checkVideoPermissions(rxPermissions, {
            UserMatchingActivity.start(requireContext(), isVideoMatch = false)
        }, "缺少必要权限", null)
    }

    private fun checkAndStartMatching() {
        if (!realCertStatusManager.showVerificationDialogIfNeeded(requireContext(), childFragmentManager, GiftListState.LAUNCH_VIDEO_MATCH)) {
            checkAudioPermission({
                Logger2.i("start UserMatchingActivity")
                UserMatchingActivity.start(requireContext(), isVideoMatch = true)
            }, null, "需要开启录音权限")
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment: with pageNo 3, page 4 is requested and stored before the response
        // arrives.
        loadDatingList(++pageNo)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        noMoreData = false
        // Turns load-more back on after notifyNoMoreData disabled it.
        binding.refreshLayout.setEnableLoadMore(true)
        loadDatingList()
    }

    /**
     * Page size 20 matches the threshold used in onNext to detect the last page.
     */
    private fun loadDatingList(pageNo: Int = 1) {
        val params = hashMapOf<String, Any>(
            "pageSize" to 20,
            "pageNo" to pageNo,
        )
        loading = true
        ApiServiceProvider.getAudioService().getRecommendationList(ApiServiceProvider.buildRequestBody(params))
            .compose(ResponseMapper())
            .subscribe(object : ErrorObserver<DatingListResponse>() {
                override fun onNext(t: DatingListResponse) {
                    // Cleared before the binding check, so a response that arrives after the view
                    // is gone does not leave loading stuck at true.
                    loading = false
                    if (_binding == null) {
                        return
                    }
                    with(binding.refreshLayout) {
                        // Both are finished because the same handler serves refresh and load-more.
                        finishRefresh()
                        finishLoadMore()
                    }
                    if (pageNo == 1) {
                        // Cleared only once page 1 arrives, so the old list stays visible during a
                        // refresh.
                        adapter.clear()
                    }
                    val items = t.list
                    // With 20 items, more may follow. With 13, they are appended and loading
                    // stops. With 0, only loading stops.
                    if (items.isEmpty()) {
                        notifyNoMoreData()
                    } else if (items.size < 20) {
                        appendItems(items)
                        notifyNoMoreData()
                    } else {
                        appendItems(items)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    loading = false
                    // Rolls back only a load-more page that is still the current one. For example,
                    // if page 4 fails while pageNo is 4, pageNo returns to 3 and the next
                    // load-more asks for 4 again.
                    if (pageNo > 1 && pageNo == this@DatingListFragment.pageNo) this@DatingListFragment.pageNo--
                    if (_binding == null) {
                        return
                    }
                    with(binding.refreshLayout) {
                        finishRefresh()
                        finishLoadMore()
                    }
                }
            })
    }

    private fun appendItems(newItems: List<DatingItem>) {
        // Skip items that are already shown
        newItems.forEach {
            // Relies on DatingItem equality; each new item is scanned against the whole current
            // list.
            if (!adapter.data.contains(it)) {
                adapter.addData(it)
            }
        }
    }

    private fun notifyNoMoreData() {
        noMoreData = true
        // Disables the refresh layout's load-more; the scroll listener is stopped by the
        // noMoreData flag instead.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun updateBackground(grayBackground: Boolean) {
        // Light gray when the flag is true, opaque white otherwise.
        binding.root.setBackgroundColor(if (grayBackground) Color.parseColor("#F8F8F8") else 0xffffffff.toInt())
    }

    companion object {
        const val BANNER_ARG_KEY = "social_banner"

        @JvmStatic
        fun newInstance(showBanner: Boolean = true): DatingListFragment {
            return DatingListFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BANNER_ARG_KEY, showBanner)
                }
            }
        }
    }
}
