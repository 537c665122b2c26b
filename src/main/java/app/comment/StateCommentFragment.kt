/*
 * Loads and shows one state's comments. newInstance puts the state id into the arguments, and
 * onViewCreated starts one load of the first page of up to 100 comments, whose result replaces the
 * adapter's list. Taps go to the hosting StateDetailActivity to start a reply. The binding is held
 * only between onCreateView and onDestroyView, so every later use goes through a null-checked
 * call.
 */
package app.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.FragmentStateCommentBinding
import app.http.call.ApiServiceProvider
import app.http.mapper.ResponseMapper
import com.welvidor.ivp.core.api.model.StateComment
import com.welvidor.natives.ivp.common.bean.CommonListResponse
import com.welvidor.natives.ivp.statedetail.StateDetailActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ralsania.ui.CommentAdapter

/**
 * The full comment list of one state, shown under the state on its detail page; a tapped comment
 * is replied to.
 */
class StateCommentFragment : Fragment() {

    private var binding: FragmentStateCommentBinding? = null
    /**
     * The adapter lives as long as the fragment, not its view, so comments stay while the view is
     * rebuilt until the next load replaces them.
     */
    private val adapter = CommentAdapter(arrayListOf(), false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentStateCommentBinding.inflate(inflater, container, false)
        binding = b
        b.stateCommentList.layoutManager = LinearLayoutManager(requireContext())
        b.stateCommentList.adapter = adapter
        // A tap on a comment starts a reply to it on the detail page.
        adapter.setOnItemClickListener { _, position -> (activity as? StateDetailActivity)?.startReply(adapter.data[position]) }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadComments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun loadComments() {
        val params = hashMapOf<String, Any>(
            "id" to requireArguments().getInt(KEY_STATE_ID),
            "pageNum" to 1,
            "pageSize" to PAGE_SIZE
        )
        binding?.loadingLayout?.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching also catches the CancellationException raised when the view's scope is
            // cancelled, which is why onFailure rethrows it below.
            val result = runCatching {
                // blockingFirst waits for the first emission, so the request runs on the IO
                // dispatcher and not on the main thread.
                withContext(Dispatchers.IO) {
                    ApiServiceProvider.getAudioService()
                        .getNewsCommentList(ApiServiceProvider.buildRequestBody(params))
                        .map(ResponseMapper<CommonListResponse<StateComment>>())
                        .blockingFirst()
                        .list
                }
            }
            // The loading layout is hidden whether the load succeeded or failed.
            binding?.loadingLayout?.visibility = View.GONE
            // A null list becomes an empty one, which clears any comments shown before.
            result.onSuccess { comments -> adapter.setData(comments.orEmpty()) }
                .onFailure { e ->
                    if (e is CancellationException) throw e
                    // context is null once the fragment is detached, and the error is then
                    // dropped.
                    context?.let { Toast.makeText(it, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show() }
                }
        }
    }

    companion object {
        private const val KEY_STATE_ID = "state_id"
        private const val KEY_USER_ID = "user_id"
        /**
         * Only one page is fetched, so a state with more than 100 comments shows its first 100.
         */
        private const val PAGE_SIZE = 100

        fun newInstance(stateId: Int, userId: Int): StateCommentFragment {
            return StateCommentFragment().apply {
                arguments = bundleOf(KEY_STATE_ID to stateId, KEY_USER_ID to userId)
            }
        }
    }
}
