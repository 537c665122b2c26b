/*
 * Declares two task dialogs that share one base, an award dialog, and an award list adapter used
 * by all three. The base reads its task and finished flag back from arguments written by
 * limitedTaskArgs and inflates the shared layout. It leaves images and texts to each subclass's
 * bind. Its action button either shows the awards through the chat, when finished, or calls the
 * subclass's onAction. Only the pack dialog starts a countdown, which the base cancels in
 * onDestroyView. AwardDialog reuses the same layout with its own award array and receivable flag.
 */
package task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding2.AwardItemBinding
import app.databinding2.LimitedTaskAwardBinding
import app.databinding2.LimitedTaskDialogBinding
import app.util.PreciseCountdown
import com.chuliao.chuliao.R
import com.google.gson.Gson
import com.welvidor.ivp.core.api.model.LimitedTaskBean
import com.welvidor.rongim.conversation.ConversationFragment
import com.welvidor.rongim.conversation.ShowAwardDialogAction
import kotlinx.coroutines.launch
import recharge.PayWay
import recharge.showRechargeDialog

/**
 * The limited-time task of a chat, from the chat's task entry: its awards and, for a pack not yet
 * bought, the time left. A task not done is done from here (a recharge, or the pack bought through
 * the chat's pay); a done one shows its awards to claim.
 */
abstract class LimitedTaskDialog : DialogFragment() {
    /**
     * Non-null only while the view exists; the countdown ticks read it through this nullable
     * field.
     */
    private var binding: LimitedTaskDialogBinding? = null
    /**
     * Kept so that onDestroyView can cancel the running countdown.
     */
    private var countdown: PreciseCountdown? = null

    /**
     * Parsed from JSON on each read, so every access builds a new object; requireArguments throws
     * if the dialog was made without newInstance.
     */
    protected val bean: LimitedTaskBean
        get() = Gson().fromJson(requireArguments().getString("task"), LimitedTaskBean::class.java)

    protected val finished: Boolean
        get() = requireArguments().getBoolean("finished")

    /**
     * Throws unless the dialog was shown on the child fragment manager of a ConversationFragment:
     * requireParentFragment fails with no parent, and the cast fails with any other parent.
     */
    protected val chat: ConversationFragment
        get() = requireParentFragment() as ConversationFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LimitedTaskDialogBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
        // The task's awards use the task-award row layout; AwardDialog passes a different row
        // layout to the same adapter.
        binding.awardList.adapter = AwardAdapter(bean.awardList) { LimitedTaskAwardBinding.inflate(LayoutInflater.from(it.context), it, false) }
        binding.actionButton.setOnClickListener {
            // A done task hands its bean and the chat to ShowAwardDialogAction and then closes. An
            // undone task goes to the subclass, which decides whether to close.
            if (finished) {
                ShowAwardDialogAction(true, bean, chat, false).invoke()
                dismissAllowingStateLoss()
            } else {
                onAction()
            }
        }
        // bind runs after the shared wiring, so subclasses only set images, texts and the
        // countdown.
        bind(binding)
        return binding.root
    }

    protected abstract fun bind(binding: LimitedTaskDialogBinding)

    protected abstract fun onAction()

    protected fun startCountdown(binding: LimitedTaskDialogBinding, seconds: Int) {
        binding.countdown.isVisible = true
        // Seconds become milliseconds, with a tick each second. For example, 125000 ms left gives
        // remaining 125 and shows 02:05. Minutes are not wrapped into hours, so 3600 seconds shows
        // 60:00.
        countdown = object : PreciseCountdown(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val remaining = millisUntilFinished / 1000
                // lifecycleScope runs on the main dispatcher. The text goes through the nullable
                // binding, so a tick after the view is gone changes nothing.
                lifecycleScope.launch {
                    this@LimitedTaskDialog.binding?.countdown?.text = String.format("%02d:%02d", remaining / 60, remaining % 60)
                }
            }

            // Nothing happens at zero; the text of the last tick stays on screen.
            override fun onFinish() {}
        }.also { it.start() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is dropped, so no further ticks are scheduled once the view
        // is gone.
        countdown?.cancel()
        binding = null
    }
}

/** The limited-time recharge task: any recharge does it. */
class LimitedRechargeDialog : LimitedTaskDialog() {
    override fun bind(binding: LimitedTaskDialogBinding) {
        binding.taskBg.setImageResource(R.drawable.limited_task_entry_recharge)
        // The finished flag picks both the hint and the button text.
        binding.taskHint.setText(if (finished) R.string.limited_task_finished_hint else R.string.limited_task_recharge_hint)
        binding.actionButton.setText(if (finished) R.string.limited_task_receive else R.string.limited_task_go_recharge)
    }

    override fun onAction() {
        // The recharge is offered through the chat's child fragment manager, and then this dialog
        // closes.
        showRechargeDialog(chat.childFragmentManager)
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(bean: LimitedTaskBean, finished: Boolean, hasCoinAward: Boolean) =
            LimitedRechargeDialog().apply { arguments = limitedTaskArgs(bean, finished, hasCoinAward) }
    }
}

/** The limited-time pack: bought in the chat before its time runs out. */
class LimitedPackDialog : LimitedTaskDialog() {
    override fun bind(binding: LimitedTaskDialogBinding) {
        binding.taskBg.setImageResource(R.drawable.limited_task_entry_pack)
        binding.taskHint.setText(if (finished) R.string.limited_task_finished_hint else R.string.limited_task_pack_hint)
        binding.actionButton.setText(if (finished) R.string.limited_task_receive else R.string.limited_task_buy)
        // The countdown runs only for a pack that is not done and has a positive expireTime, which
        // is read as seconds.
        if (!finished && bean.expireTime > 0) {
            startCountdown(binding, bean.expireTime)
        }
    }

    override fun onAction() {
        // Buys through the chat's pay with ZFB; unlike the recharge dialog, this one stays open.
        chat.pay(PayWay.ZFB)
    }

    companion object {
        fun newInstance(bean: LimitedTaskBean, finished: Boolean, hasCoinAward: Boolean) =
            LimitedPackDialog().apply { arguments = limitedTaskArgs(bean, finished, hasCoinAward) }
    }
}

/**
 * The awards of a done limited-time task; claiming them (when isReceivable) goes to the listener.
 */
class AwardDialog : DialogFragment() {
    /**
     * Held in memory only; the null-safe call lets the button just close the dialog when no
     * listener is set.
     */
    private var onAwardClick: (() -> Unit)? = null

    fun setOnAwardClickListener(listener: () -> Unit) {
        onAwardClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LimitedTaskDialogBinding.inflate(inflater, container, false)
        // Rebuilt from the JSON array that newInstance stores under awards.
        val awards = Gson().fromJson(requireArguments().getString("awards"), Array<LimitedTaskBean.Award>::class.java).toList()
        binding.taskBg.setImageResource(R.drawable.coin_bean_x110)
        binding.taskHint.setText(R.string.limited_task_award_hint)
        binding.awardList.adapter = AwardAdapter(awards) { AwardItemBinding.inflate(LayoutInflater.from(it.context), it, false) }
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
        binding.actionButton.setText(R.string.limited_task_receive)
        // When the awards are not receivable, the button is disabled, so the listener cannot run.
        binding.actionButton.isEnabled = requireArguments().getBoolean("receivable")
        binding.actionButton.setOnClickListener {
            onAwardClick?.invoke()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        /**
         * Awards travel as a JSON string in arguments, next to the receivable flag.
         */
        fun newInstance(isReceivable: Boolean, awards: ArrayList<LimitedTaskBean.Award>) = AwardDialog().apply {
            arguments = Bundle().apply {
                putBoolean("receivable", isReceivable)
                putString("awards", Gson().toJson(awards))
            }
        }
    }
}

/** One row an award: its icon (gold coins for type 1) and its count. */
private class AwardAdapter(
    private val awards: List<LimitedTaskBean.Award>,
    private val inflate: (ViewGroup) -> ViewBinding,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The inflate lambda picks the row layout. Any layout passed in needs views with the ids
     * award_icon and award_num, or the !! lookups in onBindViewHolder throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(inflate(parent).root) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val award = awards[position]
        // Every award gets the same coin image whatever its type; only the count text differs.
        holder.itemView.findViewById<android.widget.ImageView>(R.id.award_icon)!!.setImageResource(R.drawable.coin_bean_x110)
        holder.itemView.findViewById<android.widget.TextView>(R.id.award_num)!!.text =
            holder.itemView.context.getString(R.string.limited_task_award_num, award.awardNum)
    }

    override fun getItemCount() = awards.size
}

/**
 * Writes the keys the base dialog reads back: task as JSON and finished as a boolean.
 */
private fun limitedTaskArgs(bean: LimitedTaskBean, finished: Boolean, hasCoinAward: Boolean) = Bundle().apply {
    putString("task", Gson().toJson(bean))
    putBoolean("finished", finished)
    putBoolean("has_coin_award", hasCoinAward)
}
