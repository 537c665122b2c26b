/*
 * Shows a dialog whose binding lives from onCreateView to onDestroyView; both network calls run on
 * the view lifecycle scope, so they are cancelled with the view. loadInfo fetches the calendar and
 * hands a success to showInfo, which fills the grid adapter, the button and the free-call text.
 * signIn posts the sign-in and, on success, calls loadInfo again, so the screen always reflects
 * the server's state after a sign-in. A failure in either call goes to showError.
 */
package signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemSignInBinding
import app.databinding2.SignInDialogBinding
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.SignInDay
import com.welvidor.ivp.core.api.model.SignInInfoResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import kotlinx.coroutines.launch

/**
 * The daily sign-in calendar. Signing in sends the request and reloads the calendar; the member
 * offer below opens the member page.
 */
class SignInDialog : DialogFragment() {
    /**
     * Non-null only while the view exists; showInfo reads it through a local and returns early
     * when it is null.
     */
    private var binding: SignInDialogBinding? = null
    /**
     * A field, not tied to the view, so the same adapter and its days are reattached if the view
     * is recreated.
     */
    private val adapter = SignInAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SignInDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Four days per row of the calendar grid.
        binding.signInList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.signInList.adapter = adapter
        binding.signInButton.setOnClickListener { signIn() }
        // Dismissed first, then the member page opens through ARouter by its path.
        binding.freeCallButton.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/app/activity/member").navigation()
        }
        loadInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun loadInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            // awaitData yields an HttpResult; only Success reaches showInfo, and anything else
            // goes to showError.
            val result = awaitData { ApiServiceProvider.getAudioService().getSignInfo(ApiServiceProvider.buildRequestBody(null))!! }
            if (result is HttpResult.Success) {
                showInfo(result.data)
            } else {
                showError(result)
            }
        }
    }

    private fun showInfo(info: SignInInfoResponse) {
        val binding = binding ?: return
        // The whole list is replaced, so notifyDataSetChanged redraws every row.
        adapter.days = info.list
        adapter.notifyDataSetChanged()
        // Only signed == 1 counts as signed: the button is then disabled and shows the signed
        // text. Any other value leaves it enabled with the sign-in text.
        val signed = info.signed == 1
        binding.signInButton.isEnabled = !signed
        binding.signInButton.setText(if (signed) R.string.sign_in_signed else R.string.sign_in_button)
        // The free-call duration fills the placeholder of the duration string.
        binding.freeCallDuration.text = getString(R.string.sign_in_free_call_duration, info.freeCallDuration)
    }

    private fun signIn() {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = awaitData { ApiServiceProvider.getAudioService().signIn(ApiServiceProvider.buildRequestBody(null))!! }
            if (result is HttpResult.Success) {
                // A successful sign-in reloads from the server rather than patching the list
                // locally.
                loadInfo()
            } else {
                showError(result)
            }
        }
    }

    private class SignInHolder(val binding: ItemSignInBinding) : RecyclerView.ViewHolder(binding.root)

    private class SignInAdapter : RecyclerView.Adapter<SignInHolder>() {
        /**
         * Empty until the first successful load, so the grid starts with no rows.
         */
        var days: List<SignInDay> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInHolder {
            return SignInHolder(ItemSignInBinding.inflateView(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = days.size

        override fun onBindViewHolder(holder: SignInHolder, position: Int) {
            val day = days[position]
            val context = holder.itemView.context
            holder.binding.itemDay.text = context.getString(R.string.sign_in_day, day.day)
            holder.binding.itemAmount.text = context.getString(R.string.sign_in_amount, day.amount)
            // Set on every bind, because rows are recycled: signed days (signed == 1) show at half
            // opacity and every other day at full opacity.
            holder.binding.itemBg.alpha = if (day.signed == 1) 0.5f else 1f
            // Glide binds the load to this image view, so a recycled row drops its earlier load.
            Glide.with(holder.binding.itemIcon).load(day.icon).into(holder.binding.itemIcon)
        }
    }

    companion object {
        /**
         * The tag under which show adds the dialog to the given fragment manager.
         */
        private const val TAG = "SignInDialog"

        @JvmStatic
        fun show(manager: FragmentManager) {
            SignInDialog().show(manager, TAG)
        }
    }
}
