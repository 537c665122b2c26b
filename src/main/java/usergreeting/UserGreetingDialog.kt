/*
 * Builds the dialog at once with an empty single-choice list, then fetches the greetings and fills
 * that list when the reply arrives. Row taps only record an index, and the send button turns that
 * index into a greeting id and posts it. The list request's disposer is kept so that destroying
 * the view cancels a reply that has not come yet.
 */
package usergreeting

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.http.call.ApiServiceProvider
import app.rx.RxTransformer
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.ChooseGreetingResponse
import com.welvidor.ivp.core.api.model.GreetingText
import observer.ErrorObserver

/**
 * Asks a user whose greeting is still to be chosen (greeting status 1) to pick one of the offered
 * greetings; the pick is sent to the server.
 */
class UserGreetingDialog : DialogFragment() {
    /**
     * Stays empty until the reply arrives, so pressing send before then sends nothing.
     */
    private var greetings: List<GreetingText> = emptyList()
    /**
     * Index of the tapped row. It starts at 0 to match the row that is pre-checked when the list
     * is filled.
     */
    private var checked = 0
    private var cancelGreetingRequest: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The empty item array still gives the dialog a single-choice list view, which the reply
        // later fills with its own adapter.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.user_greeting_title)
            .setSingleChoiceItems(arrayOf<CharSequence>(), 0, null)
            .setNegativeButton(R.string.user_greeting_later) { d, _ -> d.dismiss() }
            .setPositiveButton(R.string.user_greeting_send) { _, _ -> sendGreeting() }
            .create()
        ApiServiceProvider.getAudioService()
            .getGreetingList(ApiServiceProvider.buildRequestBody(null))
            .compose(RxTransformer())
            .doOnSubscribe { d -> cancelGreetingRequest = { d.dispose() } }
            .subscribe(object : ErrorObserver<ChooseGreetingResponse>() {
                override fun onNext(response: ChooseGreetingResponse) {
                    greetings = response.list
                    // With no list view nothing is shown, yet greetings is already set, so send
                    // still uses row 0.
                    dialog.listView?.let { list ->
                        list.adapter = android.widget.ArrayAdapter(
                            dialog.context,
                            android.R.layout.simple_list_item_single_choice,
                            greetings.map { it.content },
                        )
                        list.setItemChecked(0, true)
                        list.setOnItemClickListener { _, _, position, _ -> checked = position }
                    }
                }
            })
        return dialog
    }

    override fun onDestroyView() {
        // Disposing stops a late reply from touching a dialog whose view is gone; nulling the
        // field makes a second call do nothing.
        cancelGreetingRequest?.invoke()
        cancelGreetingRequest = null
        super.onDestroyView()
    }

    private fun sendGreeting() {
        // Any index outside the list, including every index while the list is empty, sends
        // nothing.
        val greeting = greetings.getOrNull(checked) ?: return
        val params = hashMapOf<String, Any>("greetingId" to greeting.id)
        ApiServiceProvider.getAudioService()
            .sendGreetingMessage(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<Any>() {
                // The reply carries nothing used here; failures are left to ErrorObserver.
                override fun onNext(response: Any) {
                }
            })
    }

    companion object {
        private const val TAG = "UserGreetingDialog"

        @JvmStatic
        fun show(manager: FragmentManager) {
            UserGreetingDialog().show(manager, TAG)
        }
    }
}
