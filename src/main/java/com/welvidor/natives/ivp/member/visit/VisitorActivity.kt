/*
 * Shows a paged list of users who visited the current user, ten per page from the visitor API, and
 * lets members open profiles, start a chat or send a gift. onCreate wires the toolbar, the
 * membership banner and the list, and onResume triggers the first load through refresh. Later
 * pages come from the refresh layout's load-more callback or from scrolling to the last row. The
 * page, noMore and loading fields are shared by the loader, the scroll listener and the error
 * path. Each first-page response sets member mode from its vipType before rows are refilled, and a
 * RechargeEvent on the EventBus reloads from page one.
 */
package com.welvidor.natives.ivp.member.visit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import visitor.Hilt_VisitorActivity
import com.welvidor.ivp.core.api.model.IMSendGiftResponse
import com.welvidor.ivp.core.api.model.VisitorListResponse
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent
import com.welvidor.natives.ivp.common.widget.ImRefreshHeader
import com.welvidor.natives.ivp.profile.SocialProfileActivity
import com.welvidor.rongim.conversation.ConversationActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ActivityVisitorBinding
import datasource.RemoteUserDatasource
import app.di.hilt.MemberPayDialog
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import app.http.call.ApiServiceProvider
import observer.ErrorObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.session.ImIdHelper
import app.http.mapper.ResponseMapper
import app.util.MemberUtils
import app.util.ToastUtils
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 谁来看过我
 */
@AndroidEntryPoint
class VisitorActivity : Hilt_VisitorActivity(), OnLoadMoreListener {

    //region View & Binding & Callback
    private lateinit var binding: ActivityVisitorBinding

    private lateinit var adapter: VisitorAdapter

    /**
     * Starts from the "member" extra and is replaced by every first-page response; together with
     * isVip it decides whether rows are unlocked.
     */
    private var memberMode: Boolean = false
    /**
     * Last page number requested: onLoadMore increments it before the request and onError can roll
     * it back.
     */
    private var page = 1
    /**
     * Set once a page comes back shorter than requested; only refresh clears it.
     */
    private var noMore = false
    /**
     * True while a request is in flight, so the scroll listener does not start another.
     */
    private var loading = false

    @Inject
    lateinit var userInMemoryDatasource: UserInMemoryDatasource

    @Inject
    lateinit var remoteUserDatasource: RemoteUserDatasource

    /**
     * Read once when the activity object is constructed, so later changes in the helper are not
     * seen by this field.
     */
    private val isVip: Boolean = ImIdHelper.INSTANCE.isAuthenticatedOrAlias
    /**
     * True so the first onResume loads, and set again when the open-member button is pressed so
     * that coming back to the screen reloads.
     */
    private var needsRefresh = true

    companion object {
        /**
         * The flag travels under the "member" key that initIntent reads back.
         */
        fun start(context: Context, member: Boolean) {
            val intent = Intent(context, VisitorActivity::class.java)
            intent.putExtra("member", member)
            context.startActivity(intent)
        }
    }

    override fun initIntent() {
        super.initIntent()
        // A missing intent or a missing extra both give false.
        memberMode = intent?.getBooleanExtra("member", false) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visitor)
        // Paired with the unregister in onDestroy; without it onRechargeSuccess is never
        // delivered.
        EventBus.getDefault().register(this)
        binding.visitorToolbar.setNavigationOnClickListener { finish() }
        setupMemberGroup()
        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            refresh()
            needsRefresh = false
        }
    }

    /**
     * Pre-increment requests the next page: after page 1, page becomes 2 and loadVisitors(2) runs.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadVisitors(++page)
    }
    //endregion

    private fun setupMemberGroup() {
        // The banner shows only when neither member mode nor isVip holds.
        binding.openMemberGroup.isVisible = !memberMode && !isVip
        binding.openMember.setOnClickListener {
            needsRefresh = true
            showRechargeDialog()
        }
    }

    private fun setupRecyclerView() {
        binding.refreshLayout.also {
            it.setRefreshHeader(ImRefreshHeader(it.context))
            // Pull-down refresh is off, so reloads come only from refresh() in onResume and on a
            // RechargeEvent.
            it.setEnableRefresh(false)
            it.setEnableLoadMore(true)
            it.setOnLoadMoreListener(this)
        }

        adapter = VisitorAdapter().apply {
            setOnItemActionListener(object : VisitorAdapter.VisitorClickListener {
                override fun onGiftClick(userId: String) {
                    sendGift(userId)
                }

                override fun onChatClick(userId: String) {
                    val fullImId = ImIdHelper.INSTANCE.run {
                        formatId(userId.toInt(), !isAliasUser)
                    }
                    remoteUserDatasource.getIMUser(fullImId) { user ->
                        ConversationActivity.start(this@VisitorActivity, user)
                    }
                }
            })

            // Locked rows open the pay dialog instead of the profile.
            setOnItemClickListener { view, position ->
                if (!memberMode && !isVip) {
                    showRechargeDialog()
                } else {
                    SocialProfileActivity.start(this@VisitorActivity, adapter.data[position].userId.toInt())
                }
            }

        }
        binding.visitorList.adapter = adapter
        binding.visitorList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = manager.findLastVisibleItemPosition()
                // With 10 rows loaded, reaching position 9 requests the next page unless paging
                // has ended or a load is running.
                if (lastVisibleItem == adapter.itemCount - 1) { // 滚动到最后一条
                    if (noMore || loading) return
                    onLoadMore(binding.refreshLayout)
                }
            }
        })
    }

    /**
     * Re-enables load-more and resets paging before reloading page one.
     */
    private fun refresh() {
        binding.refreshLayout.setEnableLoadMore(true)
        noMore = false
        page = 1
        loadVisitors()
    }

    private fun loadVisitors(index: Int = 1, size: Int = 10) {
        val params = hashMapOf<String, Any>(
            "page" to index,
            "pageNum" to size
        )

        // Set before subscribing so the scroll listener cannot start an overlapping request.
        loading = true
        ApiServiceProvider
            .getAudioService()
            .getVisitorList(ApiServiceProvider.buildRequestBody(params))
            .compose(ResponseMapper())
            .subscribe(object : ErrorObserver<VisitorListResponse>() {
                override fun onNext(data: VisitorListResponse) {
                    binding.refreshLayout.also {
                        it.finishRefresh()
                        it.finishLoadMore()
                    }
                    loading = false
                    val list = data.viewList
                    // Only the first page updates member mode and clears old rows; later pages
                    // append.
                    if (index == 1) {
                        applyVipType(data.vipType)
                        adapter.clear()
                        binding.emptyView.isVisible = list.isEmpty()
                    }
                    adapter.addAll(list)
                    // A short page ends paging: with size 10, a page of 7 sets noMore and disables
                    // load-more.
                    if (list.size < size) {
                        noMore = true
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    loading = false
                    // Rolls back only a failed later page that is still the latest one, so the
                    // next load-more asks for it again: page 3 fails, page returns to 2, and the
                    // next onLoadMore requests 3. A failed page 1 leaves page at 1.
                    if (index > 1 && index == page) page--
                    binding.refreshLayout.also {
                        it.finishRefresh()
                        it.finishLoadMore()
                    }
                }
            })
    }

    private fun sendGift(userId: String) {
        // The fixed gift arguments are sent as they stand; GiftObserver reports the outcome.
        ApiServiceProvider.getImService().sendGift(userId, "2578", 1).subscribe(GiftObserver())
    }

    private fun applyVipType(vipType: Int) {
        // The list's vipType is the user's current status, so a membership bought on this screen
        // shows the visitors on the reload. Set before the adapter is cleared and refilled, so the
        // new rows bind with the current mode.
        memberMode = MemberUtils.isMember(vipType)
        // Recomputes banner visibility from the new mode.
        setupMemberGroup()
        adapter.setMemberMode(memberMode)
        // Also stores the status in the in-memory user datasource.
        userInMemoryDatasource.updateMember(vipType)
    }

    private fun showRechargeDialog() {
        // Closing the dialog does not reload; the reload comes from onResume through needsRefresh
        // or from a RechargeEvent.
        MemberPayDialog.newInstance().show(supportFragmentManager, null)
    }

    /**
     * Delivered on the main thread because refresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeSuccess(event: RechargeEvent) {
        refresh()
    }

    class GiftObserver : ErrorObserver<IMSendGiftResponse>() {
        override fun onNext(response: IMSendGiftResponse) {
            // Results 0, 1 and 3 each show their own toast; any other value shows nothing.
            when (response.result) {
                0 -> ToastUtils.showShortToast("送礼成功")
                1 -> ToastUtils.showShortToastRes(R.string.imi_roller_shellfish_no_enough)
                3 -> ToastUtils.showShortToastRes(R.string.im_chat_can_not_reach_shield_by_other_gift)
            }
        }
    }
}
