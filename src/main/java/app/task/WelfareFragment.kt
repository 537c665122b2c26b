/*
 * Shows the sign-in calendar and free-call info from getSignInfo, and sends the sign-in and
 * free-minute requests from their buttons. Each request runs in a coroutine tied to the view's
 * lifecycle, so it is cancelled when the view is destroyed. binding is cleared in onDestroyView,
 * and showInfo reads it first and stops if it is null. Any failed request goes to showError.
 */
package app.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FragmentTaskPrizeBinding
import app.databinding2.ItemDailyTaskSignInBinding
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.awaitResponse
import app.http.call.showError
import app.util.ToastUtils
import com.bumptech.glide.Glide
import com.welvidor.ivp.core.api.model.SignInDay
import com.welvidor.ivp.core.api.model.SignInInfoResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.sdk.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The welfare tab of the daily task dialog: the sign-in calendar with its sign-in button, and the
 * members' daily free call minutes. A sign-in reloads the calendar and the task red point.
 */
class WelfareFragment : HiltFragmentBase() {

    @Inject
    lateinit var taskPointDatasource: TaskPointManager

    private var binding: FragmentTaskPrizeBinding? = null
    /**
     * The adapter is created once per fragment and outlives view recreation; each new view
     * attaches it to its fresh list, and showInfo replaces its days.
     */
    private val adapter = SignInAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTaskPrizeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has just set binding, so this return only satisfies the nullable type.
        val binding = binding ?: return
        // Days wrap every seven cells; for example, the eighth day starts the second row.
        binding.signInList.layoutManager = GridLayoutManager(requireContext(), 7)
        binding.signInList.adapter = adapter
        binding.signIn.setOnClickListener { signIn() }
        binding.getFreeCall.setOnClickListener { gainFreeMinute() }
        loadInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun loadInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            // If getSignInfo returns null, !! turns that into a NullPointerException inside the
            // awaited block.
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
        adapter.days = info.list
        adapter.notifyDataSetChanged()
        // signed is a numeric flag: only 1 counts as signed in, and any other value leaves the
        // button enabled.
        val signed = info.signed == 1
        binding.signIn.isEnabled = !signed
        binding.signIn.setText(if (signed) R.string.sign_in_signed else R.string.sign_in_button)
        binding.freeCallDuration.text = getString(R.string.sign_in_free_call_duration, info.freeCallDuration)
    }

    private fun signIn() {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = awaitData { ApiServiceProvider.getAudioService().signIn(ApiServiceProvider.buildRequestBody(null))!! }
            if (result is HttpResult.Success) {
                // Both calls run only on Success; a failed sign-in leaves the calendar as it was
                // and shows the error instead.
                taskPointDatasource.loadTaskPoint()
                loadInfo()
            } else {
                showError(result)
            }
        }
    }

    private fun gainFreeMinute() {
        viewLifecycleOwner.lifecycleScope.launch {
            // awaitResponse is used here because the success branch toasts the reply's
            // data.message.
            val result = awaitResponse { ApiServiceProvider.getAudioService().gainFreeMinute(ApiServiceProvider.buildRequestBody(null))!! }
            if (result is HttpResult.Success) {
                ToastUtils.showShortToast(result.data.message)
            } else {
                showError(result)
            }
        }
    }

    private class SignInHolder(val binding: ItemDailyTaskSignInBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Setting days does not redraw anything by itself, so showInfo calls notifyDataSetChanged
     * after assigning it.
     */
    private class SignInAdapter : RecyclerView.Adapter<SignInHolder>() {
        var days: List<SignInDay> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInHolder {
            return SignInHolder(ItemDailyTaskSignInBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = days.size

        override fun onBindViewHolder(holder: SignInHolder, position: Int) {
            val day = days[position]
            val context = holder.itemView.context
            holder.binding.day.text = context.getString(R.string.sign_in_day, day.day)
            holder.binding.itemAmount.text = context.getString(R.string.sign_in_amount, day.amount)
            // The label and the alpha below are both set on every bind, so a recycled cell never
            // keeps another day's signed look.
            holder.binding.bottomBg.setText(if (day.signed == 1) R.string.task_sign_in_day_signed else R.string.task_sign_in_day_open)
            holder.binding.root.alpha = if (day.signed == 1) 0.5f else 1f
            Glide.with(holder.binding.itemIcon).load(day.icon).placeholder(R.drawable.sign_in_placeholder).into(holder.binding.itemIcon)
        }
    }

    /**
     * companion exposes this object as a static field, so Java code can call
     * WelfareFragment.companion.newInstance().
     */
    companion object {
        @JvmField
        val companion = Companion

        fun newInstance(): WelfareFragment = WelfareFragment()
    }
}
