/*
 * Drives the recharge sheet. It reads roomId and type from its intent, handles pay and banner
 * events from RechargeView, and shows the balance from the shared rechargeViewModel. The balance
 * is fetched on create and again on each RechargeEvent. A conch exchange sets the balance directly
 * from the amount that the dialog reports.
 */
package com.welvidor.natives.ivp.common.pay

import androidx.databinding.DataBindingUtil
import app.databinding2.DialogRechargeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent
import com.welvidor.natives.ivp.sdk.R
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recharge.HiltRechargeActivity
import ui.dialog.ConchExchangeDialog

/**
 * The recharge page, shown as a sheet at the bottom: the balance, the amounts and pay ways of
 * RechargeView, and the conch exchange. Opened with the roomId and type the order is made for.
 */
@Route(path = "/app/activity/recharge")
@AndroidEntryPoint
class RechargeActivity : HiltRechargeActivity(), RechargeView.OnRechargeListener {

    private lateinit var binding: DialogRechargeBinding
    private var roomId = ""
    /**
     * Type 7 is used when the intent carries no type.
     */
    private var type = 7

    override fun setContentViewByBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_recharge)
    }

    override fun initIntent() {
        // A missing roomId becomes an empty string, never null.
        roomId = intent.getStringExtra("roomId") ?: ""
        type = intent.getIntExtra("type", 7)
    }

    override fun initView() {
        // Tapping rechargeBg finishes the activity.
        binding.rechargeBg.setOnClickListener { finish() }
        binding.rechargeView.setOnRechargeListener(this)
        requireViewById<android.view.View>(R.id.recharge_conch_exchange).setOnClickListener {
            ConchExchangeDialog.newInstance().apply {
                setSuccessListener { _, amount -> showBalance(amount) }
            }.show(supportFragmentManager, null)
        }
    }

    /**
     * Turns on EventBus for this activity, and onRechargeSuccess depends on it.
     */
    override fun useEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Each new amount from rechargeViewModel rewrites the balance text.
        rechargeViewModel.amount.observe(this) { showBalance(it) }
        rechargeViewModel.refreshCurrency()
    }

    private fun showBalance(amount: Long) {
        binding.goldNum.text = getString(R.string.recharge_balance, amount)
    }

    override fun onPay(payType: Int, amount: Int) {
        // The roomId is sent as the order's productName, together with the type from the intent.
        rechargeViewModel.pay(payType, amount, type, productName = roomId)
    }

    /**
     * Choosing an amount needs no action here, and only a pay tap places an order.
     */
    override fun onAmountSelected(amount: Int) {}

    override fun onBannerClick() {
        FirstRechargePrizeActivity.start(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeSuccess(event: RechargeEvent) {
        // Fetches the balance again after a recharge event, so the sheet shows the new total.
        rechargeViewModel.refreshCurrency()
    }
}
