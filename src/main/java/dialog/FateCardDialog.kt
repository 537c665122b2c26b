/*
 * Shows the fate card dialog from data held by FateCardViewModel. onCreateDialog inflates the
 * content, observes fateInfo so that each update is drawn by bind, starts a load, and wires the
 * open button to the cashier. bind rebuilds the validity text, one radio button per plan with the
 * first one checked, and one line per privilege.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.FateResponse
import com.welvidor.natives.ivp.common.pay.CashierDestActivity
import recharge.RechargeType

/**
 * 寻缘卡：寻缘卡的有效期、可开通的套餐和特权；开通去收银台支付
 */
class FateCardDialog : DialogFragment() {

    // Made by the host page's view-model factory (its Hilt factory), in the page's store.
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(FateCardViewModel::class.java) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_fate_card, null)
        val state = view.findViewById<TextView>(R.id.fate_card_state)!!
        val plans = view.findViewById<RadioGroup>(R.id.fate_card_plans)!!
        val privileges = view.findViewById<LinearLayout>(R.id.fate_card_privileges)!!
        // The observer is registered before load is called, so a value already present and any
        // later value both go through bind. The dialog fragment is the lifecycle owner.
        viewModel.fateInfo.observe(this) { bind(it, state, plans, privileges) }
        viewModel.load()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.fate_card_title)
            .setView(view)
            .setNegativeButton(R.string.known, null)
            .setPositiveButton(R.string.fate_card_open) { _, _ ->
                val plan = viewModel.fateInfo.value?.seekVipConfig?.firstOrNull { it.id == plans.checkedRadioButtonId }
                    ?: return@setPositiveButton
                CashierDestActivity.start(
                    requireContext(), plan.price, "", RechargeType.DEFAULT.code,
                    getString(R.string.fate_card_plan, plan.dayNum, plan.price), 0, "",
                )
            }
            .create()
    }

    private fun bind(info: FateResponse, state: TextView, plans: RadioGroup, privileges: LinearLayout) {
        // Any remaining days above zero show the end time. For example, remainDayNum 3 gives the
        // until text, and 0 or less gives the none text.
        state.text = if (info.remainDayNum > 0) {
            getString(R.string.fate_card_until, info.endTime)
        } else {
            getString(R.string.fate_card_none)
        }
        // The children are cleared first because bind runs on every fateInfo update; without this,
        // each update would append another set of plans.
        plans.removeAllViews()
        info.seekVipConfig.forEach { plan ->
            plans.addView(RadioButton(requireContext()).apply {
                // The plan's id is the button's id, so the checked id names the plan.
                id = plan.id
                text = getString(R.string.fate_card_plan, plan.dayNum, plan.price)
            })
        }
        info.seekVipConfig.firstOrNull()?.let { plans.check(it.id) }
        privileges.removeAllViews()
        info.seekVipPrivilege.forEach { privilege ->
            privileges.addView(TextView(requireContext()).apply {
                text = getString(R.string.fate_card_privilege, privilege.title, privilege.content)
            })
        }
    }

    companion object {
        fun newInstance(): FateCardDialog = FateCardDialog()
    }
}
