package task

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.welvidor.ivp.core.api.model.LimitedTaskBean

/**
 * The limited-time recharge task of a chat: whether it is finished; the task pages give its awards.
 */
class LimitedRechargeDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = limitedTaskDialog(this)

    companion object {
        fun newInstance(bean: LimitedTaskBean, finished: Boolean, hasCoinAward: Boolean) =
            LimitedRechargeDialog().apply { arguments = limitedTaskArgs(bean, finished, hasCoinAward) }
    }
}

/**
 * The limited-time pack task of a chat: whether it is finished; the task pages give its awards.
 */
class LimitedPackDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = limitedTaskDialog(this)

    companion object {
        fun newInstance(bean: LimitedTaskBean, finished: Boolean, hasCoinAward: Boolean) =
            LimitedPackDialog().apply { arguments = limitedTaskArgs(bean, finished, hasCoinAward) }
    }
}

private fun limitedTaskArgs(bean: LimitedTaskBean, finished: Boolean, hasCoinAward: Boolean) = Bundle().apply {
    putInt("type", bean.type)
    putBoolean("finished", finished)
    putBoolean("has_coin_award", hasCoinAward)
}

private fun limitedTaskDialog(fragment: DialogFragment): Dialog {
    val finished = fragment.requireArguments().getBoolean("finished")
    return AlertDialog.Builder(fragment.requireContext())
        .setMessage(if (finished) "任务已完成" else "任务进行中")
        .setPositiveButton("知道了", null)
        .create()
}
