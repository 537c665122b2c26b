/*
 * Loads a greeting list from the audio service into six fixed item views and sends one greeting
 * request for the users whose items are checked. The binding exists only between onCreateView and
 * onDestroyView, and items() reads it on each call, so once the view is gone both the list load
 * and the send see no items. Both requests run in the view lifecycle scope and report failures
 * through showError.
 */
package greeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.databinding3.NewUserGreetingDialogBinding
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import app.util.ToastUtils
import com.chuliao.chuliao.R
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.mainpage.dialogs.newusergreet.GreetingItemView
import kotlinx.coroutines.launch

/**
 * Offers a new user up to six people to greet at once: all are picked to start with, and the
 * greeting goes to those still checked.
 */
class NewUserGreetingDialog : DialogFragment() {
    private var binding: NewUserGreetingDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NewUserGreetingDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.closeButton.setOnClickListener { dismiss() }
        binding.greeting.setOnClickListener { sendGreeting() }
        // Each item is bound to null before the request returns, so all six slots start empty and
        // any slot the list does not reach stays empty.
        items().forEach { it.bind(null) }
        viewLifecycleOwner.lifecycleScope.launch {
            val result = awaitData { ApiServiceProvider.getAudioService().getHiGreetingList(ApiServiceProvider.buildRequestBody(null))!! }
            if (result is HttpResult.Success) {
                // getOrNull covers short lists: when three users come back, items four to six are
                // bound to null.
                items().forEachIndexed { index, item -> item.bind(result.data.list.getOrNull(index)) }
            } else {
                showError(result)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun items(): List<GreetingItemView> {
        val binding = binding ?: return emptyList()
        return listOf(
            binding.greetingItem1, binding.greetingItem2, binding.greetingItem3,
            binding.greetingItem4, binding.greetingItem5, binding.greetingItem6,
        )
    }

    private fun sendGreeting() {
        // mapNotNull drops checked items that have no user bound, so a checked empty slot adds no
        // id.
        val userIds = items().filter { it.isChecked }.mapNotNull { it.user?.userId }
        if (userIds.isEmpty()) {
            ToastUtils.showShortToastRes(R.string.new_user_greeting_none)
            return
        }
        // The ids go out as one comma-joined string, e.g. users 12 and 34 become "12,34".
        val params = hashMapOf<String, Any>("userIds" to userIds.joinToString(","))
        viewLifecycleOwner.lifecycleScope.launch {
            val result = awaitData { ApiServiceProvider.getAudioService().sendGreeting(ApiServiceProvider.buildRequestBody(params))!! }
            if (result is HttpResult.Success) {
                // The dialog closes only on success; on failure it stays open with the same
                // selection.
                dismiss()
            } else {
                showError(result)
            }
        }
    }

    companion object {
        private const val TAG = "NewUserGreetingDialog"

        @JvmStatic
        fun show(manager: FragmentManager) {
            NewUserGreetingDialog().show(manager, TAG)
        }
    }
}
