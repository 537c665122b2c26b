/*
 * Shows one of two paged income lists, chosen by the position argument: position 0 pages through
 * getLetterIncome, and any other value pages through getVoiceIncome. Every row's label comes from
 * messageType() for the same position. The first load in onViewCreated and each onLoadMore call
 * set isLoading before they call the matching loader, and finishRefreshing clears the flag when
 * the response or error arrives. Responses are mapped into RewardRecordItem rows, appended to the
 * adapter, and checked against the server totals so markNoMoreData can stop paging.
 */
package app.reward

import android.content.Context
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
import com.welvidor.ivp.core.api.model.MessageOrCallRewardResponse
import app.databinding3.RewardListBinding
import app.http.mapper.ResponseMapper
import app.http.call.ApiServiceProvider
import observer.ErrorObserver
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class RewardRecordFragment : Fragment(), OnLoadMoreListener {

    private var _binding: RewardListBinding? = null
    private val binding: RewardListBinding get() = _binding!!
    private lateinit var adapter: RewardRecordAdapter
    /**
     * Selects both the data source and the row label. It is read from arguments in onAttach, so it
     * is set before onViewCreated starts the first load, and missing arguments leave it at 0.
     */
    private var position: Int = 0
    private var pageNum = 1
    private var noMoreData = false
    /**
     * Set by the callers of the loaders rather than inside them, and cleared only in
     * finishRefreshing.
     */
    private var isLoading = false

    companion object {
        const val PAGE_SIZE = 20
        const val ARG_POSITION = "position"

        /**
         * Passes position through the arguments Bundle, which the fragment keeps when it is
         * recreated, instead of through a constructor parameter.
         */
        fun newInstance(position: Int): RewardRecordFragment {
            val fragment = RewardRecordFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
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

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            position = it.getInt(ARG_POSITION, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        showEmptyState()
        // Marks the first request as pending here because loadCallRecords and loadMessageRecords
        // do not set the flag themselves.
        isLoading = true
        if(position==0){
            loadCallRecords()
        } else {
            loadMessageRecords()
        }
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
            setOnLoadMoreListener(this@RewardRecordFragment)
        }
        adapter = RewardRecordAdapter()
        binding.rewardList.adapter = adapter

        binding.rewardList.itemAnimator = null
        binding.rewardList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // 当最后一个可见的item是最后一项且还有更多数据时，触发加载更多
                if (lastVisibleItemPosition == adapter.itemCount - 1 && !noMoreData) {
                    // Called on every scroll state change while the final row is visible; the
                    // isLoading check in onLoadMore drops the repeats.
                    onLoadMore(binding.refreshLayout)
                }
            }

        })
    }


    fun markNoMoreData() {
        noMoreData = true
        // The safe call lets this run from a response that lands after onDestroyView, and
        // noMoreData is still recorded in that case.
        _binding?.refreshLayout?.setEnableLoadMore(false)
    }

    private fun finishRefreshing() {
        // Clears the flag before the view check, so a late response never leaves loading stuck on.
        isLoading = false
        // View已经销毁,不再访问binding
        if (_binding == null) return
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Requests getVoiceIncome. The parameter shadows the pageNum field and defaults to 1 for the
     * first load.
     */
    private fun loadMessageRecords(pageNum: Int = 1) {
        val params = HashMap<String, Any>()
        params["pageSize"] = PAGE_SIZE
        params["pageNum"] = pageNum
        ApiServiceProvider.getAudioService().getVoiceIncome(ApiServiceProvider.buildRequestBody(params))
            .compose(ResponseMapper<MessageOrCallRewardResponse>())
            .subscribe(object : ErrorObserver<MessageOrCallRewardResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    finishRefreshing()
                }
                override fun onNext(response: MessageOrCallRewardResponse) {
                    finishRefreshing()
                    // Rows are appended even if the view is gone, since the adapter is a fragment
                    // field and not part of the binding. Each bean becomes one row, so
                    // incomeAmount 15 gives the amount "+15".
                    if(response.list.isNotEmpty()) {
                        // 转换数据格式
                        val items = response.list.map { bean ->
                            RewardRecordItem(
                                fromUser = messageType(),
                                amount = "+${bean.incomeAmount}",
                                time = bean.addTime
                            )
                        }
                        // 更新UI
                        adapter.addItems(items)
                    } else if(pageNum == 1) {
                        // 没有数据,显示空状态
                        _binding?.emptyLayout?.root?.visibility=View.VISIBLE
                    }
                    // Stops paging when the adapter holds all totalRows or the page just loaded is
                    // the last one: with totalPage 2, the response for pageNum 2 ends paging even
                    // if fewer rows arrived.
                    if (adapter.data.size >= response.totalRows || pageNum >= response.totalPage) {
                        // 没有数据了
                        markNoMoreData()
                    }

                }
            })
    }

    /**
     * Same flow as loadMessageRecords, but against getLetterIncome; used when position is 0.
     */
    private fun loadCallRecords(pageNum: Int = 1) {
        val params = HashMap<String, Any>()
        params["pageSize"] = PAGE_SIZE
        params["pageNum"] = pageNum
        ApiServiceProvider.getAudioService().getLetterIncome(ApiServiceProvider.buildRequestBody(params))
            .compose(ResponseMapper<MessageOrCallRewardResponse>())
            .subscribe(object : ErrorObserver<MessageOrCallRewardResponse>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    finishRefreshing()
                }
                override fun onNext(response: MessageOrCallRewardResponse) {
                    finishRefreshing()
                    if(response.list.isNotEmpty()) {
                        // 转换数据格式
                        val items = response.list.map { bean ->
                            RewardRecordItem(
                                fromUser = messageType(),
                                amount = "+${bean.incomeAmount}",
                                time = bean.addTime
                            )
                        }
                        // 更新UI
                        adapter.addItems(items)
                    } else if(pageNum == 1) {
                        // 没有数据,显示空状态
                        _binding?.emptyLayout?.root?.visibility=View.VISIBLE
                    }
                    if (adapter.data.size >= response.totalRows || pageNum >= response.totalPage) {
                        // 没有数据了
                        markNoMoreData()
                    }

                }
            })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (isLoading) return
        isLoading = true
        // pageNum is incremented before the request, so the loader receives the new page number
        // and uses it in its end-of-data check.
        pageNum++
        if(position==0){
            loadCallRecords(pageNum)
        } else {
            loadMessageRecords(pageNum)
        }
    }


    /**
     * The label depends on position alone, so every row in one fragment carries the same fromUser
     * text.
     */
    private fun messageType(): String {
        return if(position==0){
            "文字聊天"
        } else {
            "音视频通话"
        }
    }
}
