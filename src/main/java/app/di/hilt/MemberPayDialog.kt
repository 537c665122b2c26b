/*
 * Shows a membership purchase sheet anchored to the bottom of the screen. When the view is
 * created, it looks up the host's recharge view model and starts observing which pay channels are
 * enabled and the member page data. It then asks both view models to load. Page data goes to
 * showPlans, whose selection listener stores the chosen card in selectedPlan. A tap on wxPay or
 * aliPay passes that card to the recharge view model's pay and closes the dialog.
 */
package app.di.hilt

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.DialogFragment.STYLE_NO_TITLE
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogMemberPayBinding
import app.member.MemberCardModel
import app.member.MemberPageModel
import app.util.DensityUtils
import app.util.Logger2
import app.util.noFastClick
import member.MemberType
import com.alibaba.android.arouter.facade.annotation.Route
import com.chuliao.chuliao.R
import com.welvidor.natives.ivp.common.pay.RechargePayActivity
import app.base.ui.BaseRechargeActivity
import com.welvidor.natives.ivp.common.pay.PayWayViewModel
import com.welvidor.natives.ivp.member.MemberViewModel
import dagger.hilt.android.AndroidEntryPoint
import recharge.PayWay
import recharge.RechargeViewModel2

@AndroidEntryPoint
@Route(path = "/app/fragment/member_pay")
class MemberPayDialog : HiltMemberPayDialog() {
    private var index: Int = DEFAULT_INDEX
    private lateinit var binding: DialogMemberPayBinding
    /**
     * Scoped to the activity, so the pay-way flags are shared with anything else using the same
     * activity's provider.
     */
    private val payWayViewModel by lazy { ViewModelProvider(requireActivity()).get(PayWayViewModel::class.java) }
    // The host activity's factory is the Hilt one that builds MemberViewModel (this dialog has no
    // Hilt base of its own).
    private val memberViewModel by lazy { ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(MemberViewModel::class.java) }
    /**
     * Stays null unless the host is a BaseRechargeActivity or a RechargePayActivity, and then a
     * pay tap only dismisses the dialog.
     */
    private var rechargeViewModel: RechargeViewModel2? = null

    /**
     * Written by the chooser's selection listener in showPlans, and null until page data arrives.
     */
    private var selectedPlan: MemberCardModel? = null

    companion object {
        const val ARG_INDEX = "index"
        const val DEFAULT_INDEX = 0

        /**
         * The index travels in the arguments Bundle, which the framework restores when the
         * fragment is recreated. onAttach reads it back and falls back to 0.
         */
        fun newInstance(index: Int = DEFAULT_INDEX): MemberPayDialog {
            return MemberPayDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_INDEX, index)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        index = arguments?.getInt(ARG_INDEX, DEFAULT_INDEX) ?: DEFAULT_INDEX
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.imi_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMemberPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stretches the window to the screen width and full height, anchors it to the bottom and
     * applies the slide animation style.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val windowParams = attributes
            windowParams.width = DensityUtils.screenWidth(context)
            windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.gravity = Gravity.BOTTOM
            setWindowAnimations(R.style.imi_MobUserDialog_anim)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recharge model is resolved before the click listeners are attached. reloadMemberInfo
        // runs last, and its result reaches showPlans through the pageData observer registered
        // just before.
        resolveRechargeViewModel()
        observeViewModels()
        loadPayWays()
        initClickEvent()
        memberViewModel.reloadMemberInfo()
    }

    private fun initClickEvent() {
        binding.close.setOnClickListener(::onCloseClick)
        binding.back.setOnClickListener(::onBackClick)
        binding.wxPay.setOnClickListener(::onWxClick)
        binding.aliPay.setOnClickListener(::onAliPayClick)
    }

    private fun observeViewModels() {
        payWayViewModel.wxPay.observe(viewLifecycleOwner, Observer { enabled ->
            binding.wxPay.visibility = if (enabled) View.VISIBLE else View.GONE
        })
        payWayViewModel.zfbPay.observe(viewLifecycleOwner, Observer { enabled ->
            binding.aliPay.visibility = if (enabled) View.VISIBLE else View.GONE
        })
        memberViewModel.pageData.observe(this, ::showPlans)
    }

    private fun resolveRechargeViewModel() {
        rechargeViewModel = when (val activity = activity) {
            is BaseRechargeActivity -> activity.rechargeViewModel
            is RechargePayActivity -> activity.rechargeViewModel
            else -> null
        }
    }

    /**
     * Returns without paying if no plan has been selected, and does nothing if no recharge view
     * model was found. Otherwise it passes the channel code, the plan's price, its days and its
     * buy type.
     */
    private fun handlePayWay(payChannel: PayWay) {
        val plan = selectedPlan ?: return
        rechargeViewModel?.pay(
            payChannel.getPayWayCode(),
            plan.price,
            6,
            dayNum = plan.days,
            buyType = plan.buyType
        )
    }

    /**
     * Reads plans[0] and plans[1] without a size check, so the page data must carry at least two
     * cards. A third card, when present, becomes the upgrade option.
     */
    private fun showPlans(data: MemberPageModel) {
        val plans = data.memberCardList
        val plan1 = plans[0]
        val plan2 = plans[1]
        val hasThree = plans.size >= 3
        binding.memberChooseView.setOnItemSelectedListener {
            Logger2.i("position: $it ${data.memberType}")
            // With three cards, position 0 picks plans[0] and shows degradeHint only for an SVIP
            // member, while position 1 picks plans[2] and shows upgradeView. With two cards,
            // position 1 picks plans[1] and hides both views.
            when (it) {
                0 -> {
                    binding.upgradeView.visibility = View.GONE
                    binding.degradeHint.visibility =
                            if (data.memberType == MemberType.SVIP.code()) View.VISIBLE else View.GONE
                    selectedPlan = plan1
                }
                else -> {
                    binding.upgradeView.visibility = if (hasThree) View.VISIBLE else View.GONE
                    binding.degradeHint.visibility = View.GONE
                    selectedPlan = if (hasThree) plans[2] else plan2
                }
            }
        }
        // Only the first two cards go to the chooser. The listener is registered beforehand so
        // that the initial setSelected(0) can go through it.
        binding.memberChooseView.setProducts(plan1, plan2, false)
        Logger2.i("select")
        binding.memberChooseView.setSelected(0)

        if (hasThree) {
            binding.upgradeView.setUpgradeInfo(plans[2])
        }
    }

    private fun loadPayWays() {
        payWayViewModel.loadChargeTypes()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onBackClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Dismisses the dialog whether or not handlePayWay actually made a pay call.
     */
    private fun onWxClick(view: View) {
        noFastClick(view) {
            handlePayWay(PayWay.WX)
            dismissAllowingStateLoss()
        }
    }

    private fun onAliPayClick(view: View) {
        noFastClick(view) {
            handlePayWay(PayWay.ZFB)
            dismissAllowingStateLoss()
        }
    }
}
