/*
 * Shows a paged list of gift income records from the audio service, twenty per request, with
 * pull-to-refresh turned off. Load-more can start from the refresh layout or from a scroll
 * listener, and both go through onLoadMore, which advances pageNum and calls loadGiftRecords. The
 * isLoading flag is set when a request starts and cleared in its callbacks, so only one request
 * runs at a time. Each response is appended to the adapter and then checked against the server
 * totals to decide whether markNoMoreData ends paging.
 */
package app.reward

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faceunity.nama.R
import com.welvidor.ivp.core.api.model.GiftRewardResponse
import app.databinding3.RewardListBinding
import app.http.mapper.ResponseMapper
import app.http.call.ApiServiceProvider
import observer.ErrorObserver
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class GiftRewardFragment : Fragment(), OnLoadMoreListener {

    /**
     * Non-null only between onCreateView and onDestroyView; async callbacks check it because a
     * response can arrive after the view is gone.
     */
    private var _binding: RewardListBinding? = null
    private val binding: RewardListBinding get() = _binding!!
    private lateinit var adapter: GiftRewardAdapter
    private var pageNum = 1
    /**
     * Set once by markNoMoreData and never cleared, so the scroll listener stops requesting pages
     * for the rest of this fragment instance.
     */
    private var noMoreData = false
    /**
     * True while a page request is in flight; further load-more triggers are ignored until it ends.
     */
    private var isLoading = false

    companion object {
        const val PAGE_SIZE = 20

        fun newInstance() = GiftRewardFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = RewardListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Only fills in the empty-state icon and text; the layout is made visible later, and only
        // if the first page comes back empty.
        showEmptyState()

        // 加载礼物记录数据
        loadGiftRecords()

    }

    private fun showEmptyState() {
        binding.emptyLayout.ivEmptyIcon.setImageResource(R.drawable.empty_heart_gray)
        binding.emptyLayout.tvEmptyDesc.text = "暂无获得钻石记录"
        binding.emptyLayout.tvEmptyDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        binding.emptyLayout.tvEmptyDesc.setTextColor(Color.parseColor("#2B2B2B"))
    }

    private fun initViews() {
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setOnLoadMoreListener(this@GiftRewardFragment)
        }
        adapter = GiftRewardAdapter()
        binding.rewardList.adapter = adapter

        binding.rewardList.itemAnimator = null
        binding.rewardList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // 当最后一个可见的item是最后一项且还有更多数据时，触发加载更多
                if (lastVisibleItemPosition == adapter.itemCount - 1 && !noMoreData) {
                    // Fires on every scroll state change while the final item is visible, so
                    // repeated calls are expected and the isLoading check in onLoadMore drops
                    // them.
                    onLoadMore(binding.refreshLayout)
                }
            }

        })
    }


    fun markNoMoreData() {
        noMoreData = true
        // Dereferences binding directly, so it needs a live view; in this class it is only reached
        // from onNext after the null check.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * The parameter shadows the pageNum field; the default of 1 serves the first load from
     * onViewCreated.
     */
    private fun loadGiftRecords(pageNum: Int = 1) {
        isLoading = true
        val params = HashMap<String, Any>()
        params["pageSize"] = PAGE_SIZE
        params["pageNum"] = pageNum
        ApiServiceProvider.getAudioService().getGiftIncome(ApiServiceProvider.buildRequestBody(params))
            .compose(ResponseMapper<GiftRewardResponse>())
            .subscribe(object : ErrorObserver<GiftRewardResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    isLoading = false
                    _binding?.refreshLayout?.finishLoadMore()
                }
                override fun onNext(response: GiftRewardResponse) {
                    isLoading = false
                    // isLoading is reset before this check, so a response that arrives after the
                    // view is destroyed still leaves the flag cleared.
                    if (_binding == null) return
                    binding.refreshLayout.finishLoadMore()
                    if(response.list.isNotEmpty()) {
                        // 更新UI
                        adapter.addItems(response.list)
                    } else if(pageNum == 1) {
                        // 没有数据,显示空状态
                        binding.emptyLayout.root.visibility=View.VISIBLE
                    }
                    // With totalRows 45, pages of 20 give 20, 40, then 45 items, and the third
                    // response meets 45 >= 45; with totalPage 3, pageNum 3 also meets the second
                    // test.
                    if (adapter.data.size >= response.totalRows || pageNum >= response.totalPage) {
                        // 没有数据了
                        markNoMoreData()
                    }

                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Because pageNum++ comes after this guard, a duplicate trigger cannot skip a page while a
        // request is pending.
        if (isLoading) return
        pageNum++
        loadGiftRecords(pageNum)
    }
}
