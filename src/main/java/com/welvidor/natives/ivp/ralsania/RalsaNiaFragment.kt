/*
 * Shows a list of social posts whose behaviour depends on a mode name read from the fragment
 * arguments: the mode decides pull-to-refresh, the banner, comment-count updates and scroll
 * events. RalsaNiaViewModel LiveData feeds RalsaNiaAdapter, which sits behind a banner adapter in
 * a ConcatAdapter when the banner is enabled. EventBus events, adapter listener callbacks and an
 * activity-result launcher change single items in the adapter's current list in place, then call
 * notifyItemChanged. One MediaPlayer, one Timer and playingItemPosition hold the playback state,
 * so only one row plays at a time. GreetingViewModel results set greeting flags and open dialogs.
 */
package com.welvidor.natives.ivp.ralsania

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvidor.ivp.core.api.model.RalsaNiaBannerBean
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.natives.ivp.audio.greet.GreetingViewModel
import com.welvidor.natives.ivp.common.bean.event.MainPageRefreshEvent
import com.welvidor.natives.ivp.common.bean.event.RefreshConversationListEvent
import com.welvidor.natives.ivp.common.widget.ImRefreshHeader
import com.welvidor.natives.ivp.ralsania.data.RalsaNia
import com.welvidor.natives.ivp.statedetail.StateDetailActivity
import com.welvidor.rongim.conversation.ConversationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.util.Timer
import java.util.TimerTask
import app.common.RouteNavigator
import app.shared.MainTabReSelectedEvent
import app.shared.MainTabSelectedEvent
import app.util.AppLog
import app.session.ImIdHelper
import app.util.ToastUtils
import app.util.isIndexInBounds
import app.databinding3.FragmentRalsaNiaBinding
import ui.dialog.DialogUtils
import greet.GreetDialogUtils
import popup.ConfirmPopup
import datasource.RemoteUserDatasource
import ralsania.ui.RalsaNiaAdapter
import ralsania.ui.RalsaNiaListener
import ralsania.ui.StateListMode
import ralsania.ui.LoadState
import feed.BaseSocialStateFragment
import feed.SocialStateBannerAdapter
import feed.StateCountChangedEvent
import comment.AddCommentEvent
import comment.DeleteCommentEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 社交模块主容器：列表、Banner、评论/点赞刷新。
 */

@AndroidEntryPoint
class RalsaNiaFragment : BaseSocialStateFragment(), RalsaNiaListener {

    /**
     * Assigned in onCreateView. EventBus handlers can run before then, so onTabSelectedRefresh
     * checks isInitialized before using it.
     */
    private lateinit var binding: FragmentRalsaNiaBinding

    @Inject
    lateinit var vmFactory: RalsaNiaViewModel.RalsaNiaViewModelFactory
    /**
     * Created on first access in observeViewModel, after Hilt has injected vmFactory. The
     * saved-state factory gets the fragment arguments as default args, so the SavedStateHandle
     * passed to vmFactory holds ARG_STATE_LIST, ARG_STATE_ITEM and the user id. The cast to T is
     * unchecked, so vmFactory must return a RalsaNiaViewModel.
     */
    private val viewModel: RalsaNiaViewModel by lazy {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, this.arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return vmFactory.create(handle) as T
            }
        }).get(RalsaNiaViewModel::class.java)
    }

    /**
     * Assigned in setupRecyclerView, which runs after observeViewModel has registered its
     * observers. LiveData only delivers to viewLifecycleOwner once it is started, and by then the
     * adapter exists.
     */
    private lateinit var adapter: RalsaNiaAdapter
    /**
     * Stays null when the list is shown without banners. The banner observer then does nothing.
     */
    private var bannerAdapter: SocialStateBannerAdapter? = null
    private var viewCreated = false
    /**
     * Only onTabReselected reads this, to decide whether autoRefresh may run.
     */
    private var resumed = false

    /**
     * Created by the first playAudio call and reused by restartAudio for later rows. It is
     * released only on failure or in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Elapsed playback in milliseconds. It is counted up by the Timer in TIMER_GAP steps rather
     * than read back from the player on each tick.
     */
    private var currentPosition: Int = 0
    private var timer: Timer? = null

    @Inject
    lateinit var remoteUserDatasource: RemoteUserDatasource

    /**
     * Holds a StateListMode name and is compared against the literals "DETAIL", "MINE", "USER" and
     * "FOLLOW".
     */
    private var stateList = ""
    /**
     * Index into adapter.currentList of the row that owns the player. A value of -1 means no row
     * has been chosen yet, or the last playAudio failed.
     */
    private var playingItemPosition = -1
    /**
     * Saved by onRangeChanged before its checks. When sendSuccess fires, onReceiveReplySuccessMsg
     * marks every row whose userId equals this value.
     */
    private var targetIdForGreeting = -1

    private val greetingViewModel by lazy {
        ViewModelProvider(this).get(GreetingViewModel::class.java)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Only a RESULT_OK result that carries an "updated_state" parcelable
     * reaches onStateChanged.
     */
    private val replyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                data.getParcelableExtra<RalsaNia>("updated_state")?.let { state ->
                    onStateChanged(state)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Falls back to NORMAL's name when there are no arguments or the key is missing.
        stateList = arguments?.getString(ARG_STATE_LIST) ?: DEFAULT_TYPE.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subscription lasts from onCreate to onDestroy, so the @Subscribe handlers can run
        // while no view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRalsaNiaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true

        // Changes the empty-hint text only in FOLLOW mode. Other modes keep the layout's text.
        showEmptyHintForFollow()

        // Observers are registered before the adapter is built. This works only because delivery
        // waits until the view lifecycle is started.
        observeViewModel()

        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)

        // Stops the progress task and frees the player, so neither runs after the fragment is
        // gone.
        timer?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()

        resumed = false

        // Leaving the foreground pauses any playing audio and clears the row's playing flag.
        pause()
    }

    override fun onResume() {
        super.onResume()

        resumed = true
    }

    private fun observeViewModel() {
        viewModel.pagedStates.observe(viewLifecycleOwner) {
            // submitList replaces the whole list. An empty list ends the refresh spinner and shows
            // emptyHint.
            adapter.submitList(it)
            binding.refreshLayout.finishRefresh()
            binding.emptyHint.isVisible = it.isEmpty()
        }

        // Only DONE and ERROR end the refresh spinner. Any other load state leaves it as it is.
        viewModel.getStateList().observe(viewLifecycleOwner) { loadState ->
            when (loadState) {
                LoadState.DONE -> {
                    binding.refreshLayout.finishRefresh()
                }

                LoadState.ERROR -> {
                    binding.refreshLayout.finishRefresh()
                }

                else -> Unit
            }
        }

        viewModel.stateCount.observe(viewLifecycleOwner) {
            // The emitted value is a stateId, and -1 or below means nothing to apply. For example,
            // 42 marks every row with stateId 42 as liked.
            if (it > -1) {
                onLikeAdded(it)
            }
        }

        viewModel.followCount.observe(viewLifecycleOwner) {
            // The emitted value is a stateId whose rows get hasFollowed set. Values of -1 or below
            // are skipped.
            if (it > -1) {
                showLikeOverlayFor(it)
            }
        }

        greetingViewModel.sendSuccess.observe(viewLifecycleOwner) {
            // Comparing with == true means a null result from consume() is treated as not handled.
            if (it.consume() == true) {
                onReceiveReplySuccessMsg()
                // After a greeting succeeds, the matching rows are flagged and a
                // RefreshConversationListEvent is posted.
                EventBus.getDefault().post(RefreshConversationListEvent())
            }
        }

        greetingViewModel.uploadGreetingEvent.observe(viewLifecycleOwner) {
            if (it.consume() == true) {
                GreetDialogUtils.showUploadGreetingDialog(requireContext())
            }
        }

        greetingViewModel.insufficientBalance.observe(viewLifecycleOwner) { event ->
            if (event.consume() == true) {
                context?.let {
                    DialogUtils.showInsufficientBalanceDialog(
                        it,
                        "您的余额不足，充值后就可以立即发起打招呼别让ta等太久哦～。",
                    )
                }
            }
        }

        viewModel.banners.observe(viewLifecycleOwner) { bannerList: List<RalsaNiaBannerBean> ->
            bannerAdapter?.let {
                // Copies the new banners into the banner adapter's own list and redraws all banner
                // rows.
                it.banners.clear()
                it.banners.addAll(bannerList)
                it.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteComment(event: DeleteCommentEvent) {
        // Comment deletions change counts only in DETAIL mode.
        if (stateList == "DETAIL") {
            AppLog.i("stateId: ${event.stateId}")
            onCommentDeleted(event.stateId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddComment(event: AddCommentEvent) {
        if (stateList == "DETAIL") {
            // Every row whose stateId matches gets its commentNum raised by one. If the same post
            // appears twice, both rows are raised.
            adapter.currentList?.forEachIndexed { index, item ->
                if (item.stateId == event.stateId) {
                    item.commentNum++
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 删除SocialStateFragment数据中对应评论（的数量）
     */
    private fun onCommentDeleted(stateId: Int) {
        // Changes the list items in place. This relies on them being the same objects the adapter
        // draws, so notifyItemChanged shows the new count.
        adapter.currentList?.let { list ->
            list.forEachIndexed { index, item ->
                if (item.stateId == stateId) {
                    list[index]?.let { state ->
                        state.commentNum--
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    private fun onLikeAdded(stateId: Int) {
        // For each row with the given stateId, sets hasLike and adds one to likeNum. When hosted
        // in StateDetailActivity, it also hands the updated item to that activity.
        adapter.currentList?.let { list ->
            list.forEachIndexed { index, item ->
                if (item.stateId == stateId) {
                    val state = list[index]?.apply {
                        hasLike = true
                        likeNum++
                        adapter.notifyItemChanged(index)
                    }

                    (activity as? StateDetailActivity)?.ralsaNia = state
                }
            }
        }
    }

    private fun showLikeOverlayFor(stateId: Int) {
        // Sets hasFollowed on every row whose stateId matches and redraws those rows.
        adapter.currentList?.let { list ->
            list.forEachIndexed { index, item ->
                if (item.stateId == stateId) {
                    list[index]?.let { state ->
                        state.hasFollowed = true
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    private fun onStateChanged(state: RalsaNia) {
        // Only hasLike and likeNum are copied from the returned state. Comment counts and other
        // fields keep their list values.
        adapter.currentList?.let { list ->
            list.forEachIndexed { index, item ->
                if (item.stateId == state.stateId) {
                    list[index]?.let { target ->
                        target.hasLike = state.hasLike
                        target.likeNum = state.likeNum
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Receives whole seconds from the Timer's background thread. The item field is written there,
     * and the redraw is posted to the RecyclerView so it runs on the main thread.
     */
    private fun onAudioProgressChanged(progress: Int) {
        val list = adapter.currentList
        if (list != null) {
            // playingItemPosition can be stale if the list shrank, so it is bounds-checked before
            // indexing.
            if (playingItemPosition >= 0 && playingItemPosition < list.size) {
                val state = list[playingItemPosition]
                if (state != null) {
                    state.voicePlayingSeconds = progress
                    binding.recyclerState.post {
                        adapter.notifyItemChanged(playingItemPosition)
                    }
                }
            }
        }
    }

    override fun onRangeChanged(position: Int, targetId: Int) {
        targetIdForGreeting = targetId
        // An index outside the current list does nothing, but targetIdForGreeting has already been
        // updated.
        if (adapter.currentList?.isIndexInBounds(position) == true) {
            val ralsaNia = adapter.currentList?.get(position)
            // Greeting goes ahead only when "target is 女" differs from ImIdHelper.INSTANCE.isAliasUser().
            // When both are equal, a toast is shown and nothing is sent.
            if ((ralsaNia?.gender == "女") == ImIdHelper.INSTANCE.isAliasUser()) {
                ToastUtils.showShortToast("身份不符无法打招呼")
                return
            }
            greetingViewModel.sendGreeting(targetId.toLong())
        }
    }

    override fun onRangeRemoved(position: Int, userId: Int) {
        // Turns the int user id into the IM id by calling formatId with the opposite of
        // isAliasUser. The conversation opens only if the fragment is still attached when the user
        // arrives.
        val targetLongId = ImIdHelper.INSTANCE.formatId(userId, !ImIdHelper.INSTANCE.isAliasUser())
        remoteUserDatasource.getIMUser(targetLongId) { user: IMUser ->
            val activity = getActivity()
            if (activity != null) {
                ConversationActivity.start(activity, user)
            }
        }
    }

    override fun onFieldUpdated(position: Int, value: String) {
        // There are three cases. The first tap ever creates a player, a tap on the playing row
        // toggles pause and resume, and a tap on another row stops the old row and restarts the
        // player.
        if (this.playingItemPosition == -1) {
            this.playingItemPosition = position

            playAudio(value)
        } else {

            // For example, if row 3 owns the player and row 3 is tapped while playing, it pauses.
            // Tapping it again resumes from the same point.
            if (this.playingItemPosition == position) {

                if (mediaPlayer?.isPlaying == true) {
                    pause()
                } else {
                    resume()
                }

            } else {
                // 原来播放点【停止】
                stopAudioIfNecessary(this.playingItemPosition)
                this.playingItemPosition = position
                // restartAudio calls stopCurrentAudioPlayer after playingItemPosition already
                // points at the new row, so the new row's seconds are reset too.
                restartAudio(value)
            }
        }
    }

    private fun setupRecyclerView() {
        val refreshLayout = binding.refreshLayout

        // 个人主页和详情页的列表不支持下拉刷新
        when (stateList) {
            "MINE",
            "USER",
            "DETAIL",
            -> {
                // These three modes get no refresh header, and pulling down is disabled.
                refreshLayout.setEnableRefresh(false)
            }

            else -> {
                refreshLayout.setEnableRefresh(true)
                refreshLayout.setRefreshHeader(ImRefreshHeader(refreshLayout.context))
            }
        }

        // The listener is set in every mode. autoRefresh and tab events can still start a refresh
        // through refreshStates.
        refreshLayout.setOnRefreshListener { refreshStates() }
        refreshLayout.setEnableLoadMore(false)

        // The adapter gets the mode name, so its row rendering can depend on the mode as well.
        adapter = RalsaNiaAdapter(stateList, childFragmentManager)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                AppLog.i("onItemRangeInserted: $positionStart")
                // 列表头部数据动态变化，或者下拉刷新时，列表跳转到头部
                if (positionStart == 0 || positionStart == 20) {
                    binding.recyclerState.scrollToPosition(0)
                }
            }
        })
        adapter.setListener(this)
        // Removes change animations, so the frequent notifyItemChanged calls from progress ticks
        // and count updates redraw rows in place.
        binding.recyclerState.itemAnimator = null

        // Banners are loaded and placed above the post rows only when shouldRefreshNormalList is
        // true. Otherwise the post adapter is used directly and bannerAdapter stays null.
        binding.recyclerState.adapter = if (viewModel.shouldRefreshNormalList()) {
            viewModel.loadBanners()
            val banner = SocialStateBannerAdapter(lifecycleOwner = this,
                onBannerClick = { url ->
                    openBannerUrl(url)
                })
            bannerAdapter = banner
            ConcatAdapter(banner, adapter)
        } else {
            adapter
        }

        // In DETAIL mode, every scroll-state change (dragging, settling, idle) posts a
        // StateCountChangedEvent.
        binding.recyclerState.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (stateList == "DETAIL") {
                    EventBus.getDefault().post(StateCountChangedEvent())
                }
            }
        })
    }

    private fun showEmptyHintForFollow() {
        if (stateList == "FOLLOW") {
            binding.emptyHint.text = "暂无动态"
        }
    }

    private fun openBannerUrl(url: String) {
        // Only this exact URL is handled, by opening the member dialog. Any other banner URL is
        // ignored.
        if (url == "apps://bugSvip") {
            RouteNavigator.showMemberDialog(childFragmentManager)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselected(event: MainTabReSelectedEvent) {
        // Reselecting tab index 1 refreshes only while the fragment is resumed.
        if (event.index == 1) {
            if (resumed) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelected(event: MainTabSelectedEvent) {
        if (event.index == 1) {
            onTabSelectedRefresh()
        }
    }

    /**
     * The binding may not exist yet if this event arrives before onCreateView, so the check comes
     * first.
     */
    private fun onTabSelectedRefresh() {
        if (::binding.isInitialized) {
            val manager = binding.recyclerState.layoutManager as LinearLayoutManager

            // 列表不在顶部时刷新并回到顶部
            if (manager.findFirstCompletelyVisibleItemPosition() != 0) {
                AppLog.i("refresh social list on user tab")
                refreshStates()
                binding.recyclerState.scrollToPosition(0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedRefresh(event: MainPageRefreshEvent) {
        // Refreshes in every mode, whether or not the fragment is visible.
        refreshStates()
    }

    private fun pause() {
        // The timer is cancelled even when nothing is playing. The row flag is cleared only when
        // the player was actually playing.
        timer?.cancel()

        val player = mediaPlayer
        if (player != null && player.isPlaying) {
            player.pause()
            onPause(false)
        }
    }

    /**
     * 播放前会停止
     */
    private fun restartAudio(url: String) {
        // Does nothing when no player exists. That happens only before the first playAudio or
        // after it failed, and then playingItemPosition is -1, so onFieldUpdated takes the
        // playAudio branch instead.
        mediaPlayer?.apply {
            stopCurrentAudioPlayer()
            reset()
            setDataSource(url)
            prepareAsync()
        }
    }

    /**
     * Writes voicePlaying for the current row: false after a pause, true after a resume. Indexes
     * outside the list are skipped.
     */
    private fun onPause(playing: Boolean) {
        val list = adapter.currentList
        if (list != null && playingItemPosition > -1) {
            if (list.size > playingItemPosition) {
                list[playingItemPosition]?.voicePlaying = playing
                adapter.notifyItemChanged(playingItemPosition)
            }
        }
    }

    // 内部会判断里面的position
    private fun stopAudioIfNecessary(position: Int) {
        val list = adapter.currentList
        // The bounds check turns -1 or a stale index into a no-op.
        if (list != null && position >= 0 && position < list.size) {

            val box = list[position]
            if (box != null) {
                box.voicePlayingSeconds = 0
                box.voicePlaying = false

                binding.recyclerState.post {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun playAudio(url: String) {
        // A fresh player is made for the first row played. Its prepared listener starts playback
        // through resume, and its completion listener resets the row.
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.apply {
                setDataSource(url)

                setOnPreparedListener {
                    resume()
                }

                setOnCompletionListener {
                    AppLog.i("OnCompletion $url ");
                    // Completion rewinds the player but keeps playingItemPosition. A later tap on
                    // the same row finds the player not playing, so resume plays it again from the
                    // start.
                    stopCurrentAudioPlayer()
                }

                prepareAsync()
            }
        } catch (e: Exception) {
            AppLog.e(e.toString())
            player.release()
            mediaPlayer = null
            playingItemPosition = -1
            ToastUtils.showShortToast("播放失败")
        }
    }

    /**
     * Resets the current row's display and rewinds to 0 without releasing the player or clearing
     * playingItemPosition.
     */
    private fun stopCurrentAudioPlayer() {
        stopAudioIfNecessary(playingItemPosition)
        currentPosition = 0
        timer?.cancel()
        mediaPlayer?.seekTo(0)
    }

    private fun startProgress() {
        // Starts counting from the player's real position, so a resume continues from where the
        // pause left off.
        currentPosition = mediaPlayer?.currentPosition ?: 0
        // The task first runs at once (delay 0), then every TIMER_GAP ms. Each run adds 50 before
        // checking the time.
        timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    currentPosition += TIMER_GAP.toInt()
                    val second = currentPosition / 1000
                    AppLog.i("currentPosition $currentPosition")
                    if (second > 0) {
                        // A second is reported when the remainder is at most 50. Starting from 0,
                        // the ticks at 1000 and 1050 both report 1, and 950 reports nothing.
                        if (currentPosition % 1000 <= TIMER_GAP) {
                            onAudioProgressChanged(second)
                        }
                    }
                }
            }, 0, TIMER_GAP)
        }
    }

    private fun resume() {
        val player = mediaPlayer
        // Only a player that is not already playing is started, followed by a new progress timer
        // and the row's playing flag.
        if (player != null && !player.isPlaying) {
            player.start()
            startProgress()
            onPause(true)
        }
    }

    override fun onItemAdded(id: Int) {
        // Shows the report popup. reportState runs only if its first item is chosen.
        showReportDialog(requireContext()) {
            viewModel.reportState(id)
        }
    }

    /**
     * 打招呼成功后标记对应用户的动态
     */
    private fun onReceiveReplySuccessMsg() {
        // Flags every post by the greeted user, not only the row that was tapped.
        adapter.currentList?.let { list ->
            list.forEachIndexed { index, item ->
                if (item.userId == targetIdForGreeting) {
                    list[index]?.let { state ->
                        state.hasGreeting = true
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun onItemDeleted(id: Int) {
        // Passes the id straight to viewModel.followUser.
        viewModel.followUser(id)
    }

    override fun onItemClicked(id: Int) {
        // Passes the id straight to viewModel.unfollowUser.
        viewModel.unfollowUser(id)
    }

    fun refreshStates() {
        viewModel.refreshStates()
    }

    override fun onStateUpdated(state: RalsaNia) {
        if (stateList != "DETAIL") {
            // Outside DETAIL mode, opens the detail screen through replyLauncher, so a changed
            // like state comes back into onStateChanged. In DETAIL mode, it asks the host activity
            // to show the keyboard instead.
            val intent = Intent(requireContext(), StateDetailActivity::class.java).apply {
                putExtra("state_id", state.stateId)
            }
            replyLauncher.launch(intent)
        } else {
            (activity as? StateDetailActivity)?.showSoftKeyboard()
        }
    }

    private fun showReportDialog(context: Context, report: () -> Unit) {
        // The two items sit at positions 0 and 1. Only position 0 runs report, and any choice
        // dismisses the popup.
        ConfirmPopup.Builder(context)
            .addItem("举报")
            .addItem("取消")
            .setOnItemClick { popup, _, position, _ ->
                if (position == 0) {
                    report()
                }
                popup.dismiss()
            }
            .build()
            .show()
    }

    companion object {

        /**
         * Used both as newInstance's default and as onAttach's fallback when no mode is given.
         */
        val DEFAULT_TYPE = StateListMode.NORMAL

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            type: StateListMode = DEFAULT_TYPE,
            state: RalsaNia? = null,
            userId: Int? = null,
        ): RalsaNiaFragment {
            return RalsaNiaFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STATE_LIST, type.name)
                    if (state != null) {
                        putParcelable(ARG_STATE_ITEM, state)
                    }
                    if (userId != null) {
                        putInt(ARG_STATE_USER_ID, userId)
                    }
                }
            }
        }
    }
}

/**
 * Period of the progress timer in milliseconds. It is also the step added to currentPosition and
 * the window for reporting whole seconds.
 */
private const val TIMER_GAP = 50L

/**
 * Argument keys. Only ARG_STATE_LIST is read in this class. The other two reach the ViewModel
 * through the SavedStateHandle defaults.
 */
private const val ARG_STATE_LIST = "state_list"
private const val ARG_STATE_ITEM = "state_item"
private const val ARG_STATE_USER_ID = "userId"
