/*
 * Shows a bottom dialog where the user picks a recharge option and pays with Alipay or WeChat.
 * SocialRechargeViewModel supplies the options and button visibility. The fragment tracks one
 * selected index and amount, and RechargeViewModel2 turns a payment tap into order events. WeChat
 * requests go to the IWXAPI, while Alipay order info is paid on an IO thread and the result is
 * handed back to RechargeViewModel2. A RechargeEvent posted on EventBus closes the dialog.
 */
package recharge

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import app.base.ui.BaseDialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent
import com.welvidor.natives.ivp.common.pay.SocialRechargeViewModel
import com.welvidor.natives.ivp.sdk.R
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.common2.Constants
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.DialogSocialRechargeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AppLog
import app.util.DensityUtils
import app.util.isIndexInBounds
import app.util.noFastClick
import widget.GridSpacingItemDecoration

@AndroidEntryPoint
class RechargeDialogFragment : HiltRechargeDialogFragment() {

    companion object {
        /**
         * Both arguments are read back in onAttach with the same defaults, type 7 and an empty
         * roomId.
         */
        fun newInstance(type: Int = 7, roomId: String = "") =
            RechargeDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("roomId", roomId)
                }
            }
    }

    private var _binding: DialogSocialRechargeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: SocialRechargeViewModel by viewModels()
    private var rechargeType: Int = 7
    private var roomId: String = ""
    private lateinit var rechargeAdapter: RechargeItemAdapter
    /**
     * -1 means nothing is selected; the isIndexInBounds checks keep it from ever indexing the
     * list.
     */
    private var selectedIndex: Int = -1
    /**
     * Sent as money in startPay and updated together with selectedIndex by updateDefaultSelection
     * and selectOption.
     */
    private var selectedRmb: Int = 0
    private lateinit var rechargeViewModel: RechargeViewModel2
    private lateinit var wxApi: IWXAPI
    private lateinit var aliPayTask: PayTask

    override fun initEvent() {
        binding.zfbPay.setOnClickListener {
            // Both buttons go through noFastClick and differ only in the PayType passed to
            // startPay.
            noFastClick(it) { startPay(PayType.ZFB) }
        }
        binding.wxPay.setOnClickListener {
            noFastClick(it) { startPay(PayType.WX) }
        }
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun observeViewModel() {
        // Each new list replaces the adapter data and then re-derives the default selection.
        viewModel.rechargeOptions.observe(this) { options ->
            rechargeAdapter.setData(options)
            updateDefaultSelection()
        }
        // rightArrowOpen drives the Alipay button and leftArrowOpen the WeChat button; isInvisible
        // hides them but keeps their layout space.
        viewModel.rightArrowOpen.observe(this) { open ->
            binding.zfbPay.isInvisible = !open
        }
        viewModel.leftArrowOpen.observe(this) { open ->
            binding.wxPay.isInvisible = !open
        }
        // Only a non-null result from consume() is sent, and the log records the boolean that
        // sendReq returns.
        rechargeViewModel.wxPayEvent.observe(this) { event ->
            event.consume()?.let { payReq ->
                AppLog.i("wx pay result: ${wxApi.sendReq(payReq)}")
            }
        }
        rechargeViewModel.zfbPayEvent.observe(this) { event ->
            event.consume()?.let { payOrderInfo ->
                lifecycleScope.launch {
                    // PayTask.pay blocks, so it runs off the main thread
                    val result = withContext(Dispatchers.IO) {
                        // The second argument asks the Alipay SDK to show its own loading
                        // indicator while it pays.
                        aliPayTask.pay(payOrderInfo, true)
                    }
                    // lifecycleScope resumes on the main thread here, so the view model gets the
                    // result back on the main thread.
                    rechargeViewModel.handlePayResult(result)
                }
            }
        }
        rechargeViewModel.success.observe(this) { isSuccess ->
            if (isSuccess) {
                this.rechargeViewModel.resetSuccess()
            }
        }
    }

    private fun refreshRechargeData() {
        viewModel.loadRechargeOptions()
        viewModel.loadFirstRecharge()
    }

    private fun updateDefaultSelection() {
        // If several items have defaultOpt 1, the last one wins. If none do, the previous index
        // and amount are kept. Item selected flags are not touched here.
        rechargeAdapter.data.forEachIndexed { index, bean ->
            if (bean.info.defaultOpt == 1) {
                selectedIndex = index
                selectedRmb = bean.info.rmb
            }
        }
    }

    private fun setupRecyclerView() {
        rechargeAdapter = RechargeItemAdapter().apply {
            setOnItemClickListener { _, position -> selectOption(position) }
        }

        binding.rechargeList.run {
            adapter = rechargeAdapter
            // With no animator, the notifyItemChanged calls in selectOption redraw items without a
            // change animation.
            itemAnimator = null
            // Two columns with 10dp gaps between items and none at the outer edges.
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    DensityUtils.dp2px(context, 10f),
                    includeEdge = false
                )
            )
        }
    }

    private fun startPay(payType: PayType) {
        rechargeViewModel.pay(
            payWay = payType.value,
            money = selectedRmb,
            type = rechargeType,
            productName = roomId
        )
    }

    private fun selectOption(position: Int) {
        // Tapping the item that is already selected does nothing.
        if (position == selectedIndex) return

        val items = rechargeAdapter.data
        // For example, moving from 0 to 2 clears item 0, then marks item 2 and takes its rmb. On
        // the first tap selectedIndex is -1, so this step is skipped.
        if (items.isIndexInBounds(selectedIndex)) {
            items[selectedIndex].selected = false
            rechargeAdapter.notifyItemChanged(selectedIndex)
        }

        if (items.isIndexInBounds(position)) {
            items[position].apply {
                selected = true
                selectedRmb = info.rmb
                rechargeAdapter.notifyItemChanged(position)
                selectedIndex = position
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // These values are read here so they are set before onViewCreated and any startPay call.
        arguments?.let {
            rechargeType = it.getInt("type", 7)
            roomId = it.getString("roomId") ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so dismiss events are received for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSocialRechargeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Releases the WeChat API created in onViewCreated.
        wxApi.detach()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog pinned to
            // the bottom.
            attributes.width = -1
            attributes.height = -2
            attributes.gravity = Gravity.BOTTOM
            setWindowAnimations(R.style.imi_MobUserDialog_anim)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, unlike the delegated viewModel.
        rechargeViewModel = ViewModelProvider(this).get(RechargeViewModel2::class.java)
        wxApi = WXAPIFactory.createWXAPI(context, Constants.getWechatAppId())
        aliPayTask = PayTask(activity)

        // The order matters: initViews creates rechargeAdapter before observeViewModel registers
        // observers that use it, and refreshRechargeData loads data only once observers are in
        // place.
        initViews()
        observeViewModel()
        initEvent()
        refreshRechargeData()
    }

    private fun initViews() {
        setupRecyclerView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeSuccess(event: RechargeEvent) {
        dismissAllowingStateLoss()
    }
}
