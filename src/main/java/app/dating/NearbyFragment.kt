/*
 * Shows a paged, pull-to-refresh list of nearby users and plays each row's audio clip through one
 * shared MediaPlayer. onRefresh and onLoadMore ask SocialNearbyViewModel for pages, and the
 * observers set up in observeData push items into the adapter and end the refresh or load-more
 * animations. Greeting results from GreetingViewModel mark the greeted row and post a
 * conversation-list refresh. Audio state lives in lastIndex, isPrepared and a 50 ms Timer that
 * copies playback progress into the row items; onPause pauses playback and onDestroyView releases
 * the player. Tab events arrive over EventBus between onCreateView and onDestroyView.
 */
package app.dating

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.faceunity.nama.R
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.audio.greet.GreetingViewModel
import com.welvidor.natives.ivp.common.bean.event.RefreshConversationListEvent
import com.welvidor.natives.ivp.common.widget.ImRefreshHeader
import com.welvidor.rongim.conversation.ConversationActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding3.FragmentSocialListBinding
import datasource.RemoteUserDatasource
import dagger.hilt.android.AndroidEntryPoint
import ui.dialog.DialogUtils
import greet.GreetDialogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.session.ImIdHelper
import app.shared.MainTabReSelectedEvent
import app.shared.MainTabRefreshEvent
import app.shared.MainTabSelectedEvent
import ralsania.ui.LoadState
import app.util.Logger2
import app.util.ListUtilsKt.isIndexOutOfBounds
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class NearbyFragment : BaseHiltFragment(), OnRefreshLoadMoreListener {

    private val nearbyViewModel by lazy { ViewModelProvider(this).get(SocialNearbyViewModel::class.java) }

    @Inject
    lateinit var remoteUserDatasource: RemoteUserDatasource

    @Inject
    lateinit var userInMemoryDatasource: UserInMemoryDatasource

    private var _binding: FragmentSocialListBinding? = null
    /**
     * Throws if read while no view exists (before onCreateView or after onDestroyView), so
     * callbacks that can outlive the view check _binding first.
     */
    private val binding get() = _binding!!
    private lateinit var listAdapter: SocialNearbyAdapter

    private val greetingViewModel by lazy { ViewModelProvider(this).get(GreetingViewModel::class.java) }
    /**
     * A new Timer is created on every start of playback; it only ticks while audio plays.
     */
    private var progressTimer: Timer? = null
    /**
     * True between onResume and onPause; tab reselection refreshes only then.
     */
    private var resumed = false
    /**
     * Progress estimate, seeded from the player position and advanced 50 ms per timer tick.
     */
    private var progressMillis = 0
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by the prepared listener; toggling the same row is ignored until it is true.
     */
    private var isPrepared = false
    /**
     * Row of the last greeting sent, read back by updateGreetedStatus.
     */
    private var currentIndex = -1
    /**
     * Adapter position of the row that owns the player, or -1 when no row does.
     */
    private var lastIndex = -1
    /**
     * Starts at 1 and is raised by each load-more; refresh sets it back to 1.
     */
    private var pageIndex = 1
    /**
     * Read once at construction and then kept in step by the auth observer; passed to every
     * loadList call.
     */
    private var needAuth = ImIdHelper.INSTANCE.isAuthenticatedOrAlias()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered per view, not per fragment, so tab events never reach a fragment with no
        // binding.
        EventBus.getDefault().register(this)
        _binding = FragmentSocialListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        cancelProgressTimer()
        mediaPlayer?.release()
        mediaPlayer = null
        isPrepared = false
        // Forgetting the row means the next clip click starts a fresh player rather than toggling
        // one that was released.
        lastIndex = -1
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.let {
            pauseAudio(it)
        }
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLoadingView()
        observeData()
        // setupLoadingView must run before observeData because it creates listAdapter, which the
        // item observer uses.
        setLoading(true)
        onRefresh(binding.refreshLayout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabReselected(event: MainTabReSelectedEvent) {
        // Index 0 is the tab this list belongs to; a reselect while paused is ignored.
        if (event.index == 0 && resumed) {
            binding.refreshLayout.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelected(event: MainTabSelectedEvent) {
        if (event.index == 0) {
            refreshIfHasScroll()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabNeedRefresh(event: MainTabRefreshEvent) {
        onRefresh(binding.refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so the first load-more asks for page 2.
        pageIndex++
        nearbyViewModel.loadList(pageIndex, needAuth)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        nearbyViewModel.resetEndOfList()
        // No page is passed here, so loadList's default page is used.
        nearbyViewModel.loadList(fromNetWork = needAuth)
    }

    private fun observeData() {
        nearbyViewModel.itemsData.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
            // With 20 or fewer items, for example after a refresh, the list scrolls back to the
            // top.
            if (it.size <= 20) {
                binding.recyclerDating.smoothScrollToPosition(0)
            }
        }
        nearbyViewModel.loadingStateData.observe(viewLifecycleOwner) {
            // Any state other than LOADING, success or failure, stops both refresh and load-more
            // animations.
            if (it != LoadState.LOADING) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                setLoading(false)
            }
        }

        nearbyViewModel.endOfListData.observe(viewLifecycleOwner) {
            // A null from consume() is skipped; otherwise load-more is disabled once the end is
            // reached.
            it.consume()?.let { isEnd -> binding.refreshLayout.setEnableLoadMore(!isEnd) }
        }

        greetingViewModel.sendSuccess.observe(viewLifecycleOwner) {
            // Only a consumed true counts, so the row update and the list refresh run once per
            // delivered result.
            if (it.consume() == true) {
                updateGreetedStatus()
                EventBus.getDefault().post(RefreshConversationListEvent())
            }
        }

        greetingViewModel.uploadGreetingEvent.observe(viewLifecycleOwner) {
            if (it.consume() == true) {
                GreetDialogUtils.showUploadGreetingDialog(requireContext())
            }
        }

        greetingViewModel.insufficientBalance.observe(viewLifecycleOwner) {
            if (it.consume() == true) {
                context?.let { c ->
                    DialogUtils.showInsufficientBalanceDialog(
                        c,
                        "\u60a8\u7684\u4f59\u989d\u4e0d\u8db3\uff0c\u5145\u503c\u540e\u5c31\u53ef\u4ee5\u7acb\u5373\u53d1\u8d77\u6253\u62db\u547c\u522b\u8ba9ta\u7b49\u592a\u4e45\u54e6\uff5e\u3002"
                    )
                }
            }
        }
        userInMemoryDatasource.auth.observe(viewLifecycleOwner) {
            Logger2.i("auth: $it")
            // Only a change in the flag reloads, and only while the view still exists.
            if (needAuth != it) {
                needAuth = it
                if (_binding != null) {
                    onRefresh(binding.refreshLayout)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupList() = with(binding) {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setRefreshHeader(ImRefreshHeader(refreshLayout.context))
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableAutoLoadMore(true)
        refreshLayout.setOnRefreshLoadMoreListener(this@NearbyFragment)
        listAdapter = SocialNearbyAdapter().apply {
            setItemActionListener(object : SocialNearbyAdapter.ItemActionListener {
                override fun onGreet(position: Int, uid: Int) {
                    // Remembered so the success observer knows which row to mark as greeted.
                    currentIndex = position
                    greetingViewModel.sendGreeting(uid.toLong())
                }

                override fun onChat(position: Int, uid: Int) {
                    // The id is formatted with the negation of the alias flag, and the chat opens
                    // only if the fragment is still attached when the user arrives.
                    remoteUserDatasource.getIMUser(ImIdHelper.INSTANCE.formatId(uid, !ImIdHelper.INSTANCE.isAliasUser())) { user ->
                        activity?.let { ConversationActivity.start(it, user) }
                    }
                }

                override fun onAudioPlay(position: Int, url: String) {
                    onAudioClicked(position, url)
                }
            })
        }

        recyclerDating.adapter = listAdapter
        // With no item animator, the frequent notifyItemChanged calls from the progress timer
        // redraw rows without change animations.
        recyclerDating.itemAnimator = null
        // Returning false consumes no touch, so scrolling and item clicks still reach the list.
        recyclerDating.setOnTouchListener { _, _ -> false }
    }

    private fun setupLoadingView() {
        setupList()
        binding.loadingLayout.text.apply {
            text = "\u6b63\u5728\u4e3a\u4f60\u641c\u7d22\u9644\u8fd1\u7684\u4eba"
            setTextColor(ContextCompat.getColor(context, R.color.imi_text_color))
        }
    }

    private fun onAudioClicked(position: Int, url: String) {
        Logger2.i("play index $position: $url ")
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }

        mediaPlayer?.let {
            // A second click on the playing row pauses or resumes; any other row switches the
            // player to its clip.
            if (lastIndex == position) {
                if (isPrepared) togglePlayback(it)
            } else {
                // Clears the old row's progress and icon before lastIndex moves to the new row.
                resetPlayingState(lastIndex)
                lastIndex = position
                resetPlayer(it)
                it.playAudio(url)
            }
        }
    }

    /**
     * Refreshes only when the list is scrolled away from its first item, and only while the view
     * exists.
     */
    private fun refreshIfHasScroll() {
        if (_binding != null) {
            val lm = binding.recyclerDating.layoutManager as LinearLayoutManager
            if (lm.findFirstVisibleItemPosition() != 0) {
                Logger2.i("refresh social list on user tab")
                onRefresh(binding.refreshLayout)
            }
        }
    }

    /**
     * Stops the progress timer and marks the row as not playing even if the player was already
     * paused.
     */
    private fun pauseAudio(currentPlayer: MediaPlayer) {
        if (currentPlayer.isPlaying) {
            currentPlayer.pause()
        }
        cancelProgressTimer()
        updatePlayingState(false)
    }

    /**
     * Runs on the player after resetPlayer, so setDataSource sees an idle player; playback starts
     * from the prepared listener, not here.
     */
    private fun MediaPlayer.playAudio(url: String) {
        try {
            isPrepared = false
            setDataSource(url)
            setOnPreparedListener {
                isPrepared = true
                startPlayback(this@playAudio)
            }
            setOnCompletionListener {
                updatePlayingState(false)
                cancelProgressTimer()
            }
            setOnErrorListener { _, what, extra ->
                Logger2.e("$what, $extra")
                // Returning false tells MediaPlayer the error is unhandled, so it then calls the
                // completion listener, which clears the playing state and the timer.
                false
            }
            prepareAsync()
        } catch (e: Exception) {
            Logger2.e(e.toString())
            // The player is reset and no row owns it, so clicking the same row again retries the
            // clip from scratch.
            reset()
            lastIndex = -1
        }
    }

    private fun resetPlayingState(position: Int) {
        // Returns at once for -1 or a row no longer in the list, for example after a refresh
        // shrank it.
        if (isIndexOutOfBounds(listAdapter.currentList, position)) {
            return
        }

        listAdapter.currentList[position].let {
            Logger2.i("reset last: $it")
            // Only rows with recorded progress or a playing state are redrawn.
            if (it.audioPlayingDuration != 0 || it.isPlaying) {
                it.audioPlayingDuration = 0
                it.isPlaying = false
                listAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun resetPlayer(currentPlayer: MediaPlayer) {
        // lastIndex was already set to the clicked row, so for any row at 0 or above the player is
        // stopped if playing and reset before a new source is set.
        if (lastIndex != -1) {
            if (currentPlayer.isPlaying) {
                currentPlayer.stop()
            }
            currentPlayer.reset()
        }
        cancelProgressTimer()
    }

    private fun updateGreetedStatus() {
        // Skips the update if the greeted row is no longer in the current list; otherwise the item
        // is changed in place and redrawn.
        if (isIndexOutOfBounds(listAdapter.currentList, currentIndex)) {
            return
        }
        listAdapter.currentList[currentIndex].item.hasGreeting = 1
        listAdapter.notifyItemChanged(currentIndex)
    }

    /**
     * Used both on first prepare and on resume, so each start creates a new progress timer.
     */
    private fun startPlayback(currentPlayer: MediaPlayer) {
        currentPlayer.start()
        startProgressTimer()
        updatePlayingState(true)
    }

    private fun setLoading(show: Boolean) {
        binding.loadingLayout.rootPageLoading.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.loadingLayout.pageLoadingProgress.visibility =
            if (show) View.VISIBLE else View.GONE
        // The spinner and the list are never shown together.
        binding.recyclerDating.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun togglePlayback(currentPlayer: MediaPlayer) {
        if (currentPlayer.isPlaying) {
            pauseAudio(currentPlayer)
        } else {
            startPlayback(currentPlayer)
        }
    }

    private fun startProgressTimer() {
        // With no player it returns before any timer is created.
        progressMillis = mediaPlayer?.currentPosition ?: return
        progressTimer = Timer()
        Logger2.i("new timer $progressTimer")
        progressTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // Each tick adds 50 ms without reading the player, so this is an estimate between
                // the real positions stored in the row.
                progressMillis += 50
                // list items must be updated on the UI thread
                if (progressMillis / 1000 > 0 && progressMillis % 1000 <= 50) {
                    activity?.runOnUiThread { updatePlayingState(true) }
                }
            }
        }, 0, 50)
    }

    /**
     * Only cancels; the field still holds the old timer until the next start replaces it.
     */
    private fun cancelProgressTimer() {
        progressTimer?.cancel()
        Logger2.i("cancel timer: $progressTimer")
    }

    private fun updatePlayingState(isPlaying: Boolean) {
        if (isIndexOutOfBounds(listAdapter.currentList, lastIndex)) {
            return
        }
        listAdapter.currentList[lastIndex].let {
            // The row takes the player's real position, or 0 when there is no player.
            it.audioPlayingDuration = mediaPlayer?.currentPosition ?: 0
            it.isPlaying = isPlaying
            listAdapter.notifyItemChanged(lastIndex)
        }
    }

    companion object {
        /**
         * The type goes into the arguments under "type", with TYPE_ALL's value as the default.
         */
        fun newInstance(type: Int = AudienceType.TYPE_ALL.value): NearbyFragment {
            return NearbyFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
