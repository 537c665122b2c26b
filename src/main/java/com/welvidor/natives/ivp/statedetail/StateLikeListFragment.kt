/*
 * Shows one state's likers in a vertical list that is fetched when the view is created.
 * newInstance stores the state id in the arguments, and onViewCreated reads it to request the
 * first page of up to 100 likes off the main thread. The adapter then binds each like's avatar,
 * nickname and formatted time to one row. A failed request shows a toast and leaves the list
 * empty, while cancellation is passed on.
 */
package com.welvidor.natives.ivp.statedetail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseRecyclerAdapter
import app.adapter.RecyclerViewHolder
import app.http.call.ApiServiceProvider
import app.http.mapper.ResponseMapper
import app.image.ImageLoader
import app.util.UrlUtilsKt
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.StateLike
import com.welvidor.natives.ivp.common.bean.CommonListResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timeutil.formatTime

/**
 * The likers of one state, newest first as the server sends them.
 */
class StateLikeListFragment : Fragment(R.layout.fragment_state_like_list) {

    /**
     * The fragment owns one adapter and attaches it again to each new view; it stays empty until
     * the request below returns.
     */
    private val adapter = StateLikeAdapter(arrayListOf())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root must itself be the RecyclerView, or this cast throws
        // ClassCastException.
        val list = view as RecyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Only page 1 is requested, so with PAGE_SIZE 100 a state with 150 likes shows 100 rows;
        // requireArguments throws unless newInstance set the arguments.
        val params = hashMapOf<String, Any>(
            "id" to requireArguments().getInt(KEY_STATE_ID),
            "pageNum" to 1,
            "pageSize" to PAGE_SIZE
        )
        // The coroutine belongs to the view's lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val likes = runCatching {
                withContext(Dispatchers.IO) {
                    // blockingFirst holds the IO thread until the first mapped response, and any
                    // error it throws is caught by runCatching.
                    ApiServiceProvider.getAudioService()
                        .getNewsLikeList(ApiServiceProvider.buildRequestBody(params))
                        .map(ResponseMapper<CommonListResponse<StateLike>>())
                        .blockingFirst()
                        .list
                }
            }.getOrElse {
                // runCatching also catches the coroutine's cancellation; rethrowing it keeps a
                // destroyed view from getting a toast.
                if (it is CancellationException) throw it
                Toast.makeText(requireContext(), "Could not load likes", Toast.LENGTH_SHORT).show()
                return@launch
            }
            // A null list from the server shows as an empty list.
            adapter.setData(likes.orEmpty())
        }
    }

    private class StateLikeAdapter(items: MutableList<StateLike>) : BaseRecyclerAdapter<StateLike>(items) {

        override fun getLayoutId(position: Int): Int = R.layout.item_state_like

        override fun convert(holder: RecyclerViewHolder, position: Int, item: StateLike) {
            val avatar = holder.getImageView(R.id.avatar)
            ImageLoader.loadImage(avatar.context, avatar, UrlUtilsKt.normalizeUrl(item.avatar))
            holder.getTextView(R.id.nickname).text = item.nickname
            holder.getTextView(R.id.like_time).text = item.showAddTime.formatTime()
        }
    }

    companion object {
        private const val KEY_STATE_ID = "state_id"
        private const val PAGE_SIZE = 100

        fun newInstance(stateId: Int): StateLikeListFragment =
            StateLikeListFragment().apply { arguments = bundleOf(KEY_STATE_ID to stateId) }
    }
}
