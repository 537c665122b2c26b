/*
 * Shows a cashier screen for an order that was created before this screen opened. It reads the
 * amount, type, game type, product name and order id from its launching intent and shows the
 * amount. Each button then sends the payment through the inherited rechargeViewModel with the
 * PayWay.WX or PayWay.ZFB code. The companion's start builds that intent.
 */
package com.welvidor.natives.ivp.common.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.welvidor.natives.ivp.sdk.R
import recharge.PayWay

/**
 * 收银台：web 页下单后选择微信或支付宝支付
 */
class CashierDestActivity : RechargePayActivity() {

    override fun getLayoutId(): Int = R.layout.activity_cashier_dest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing int extras fall back to 0 and missing string extras come back null; pay receives
        // these values as they are.
        val rmb = intent.getIntExtra(EXTRA_RMB, 0)
        val type = intent.getIntExtra(EXTRA_TYPE, 0)
        val gameType = intent.getIntExtra(EXTRA_GAME_TYPE, 0)
        val productName = intent.getStringExtra(EXTRA_PRODUCT_NAME)
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID)
        // The cashier_amount resource is formatted with rmb as its only argument.
        findViewById<TextView>(R.id.cashier_amount)!!.text = getString(R.string.cashier_amount, rmb)
        findViewById<Button>(R.id.cashier_pay_wx)!!.setOnClickListener {
            // Both buttons pass the same order fields, and only the pay-way code differs between
            // them.
            rechargeViewModel.pay(PayWay.WX.payWayCode, rmb, type, gameType, productName, orderId)
        }
        findViewById<Button>(R.id.cashier_pay_zfb)!!.setOnClickListener {
            rechargeViewModel.pay(PayWay.ZFB.payWayCode, rmb, type, gameType, productName, orderId)
        }
    }

    companion object LAUNCHER {
        const val EXTRA_RMB = "rmb"
        const val EXTRA_ROOM_ID = "roomId"
        const val EXTRA_TYPE = "type"
        const val EXTRA_PRODUCT_NAME = "productName"
        const val EXTRA_GAME_TYPE = "gameType"
        const val EXTRA_ORDER_ID = "orderId"

        /**
         * Every value travels as an extra under the keys above, and onCreate reads them back under
         * the same keys, so a renamed key must change in both places.
         */
        fun start(context: Context, rmb: Int, roomId: String, type: Int, productName: String, gameType: Int, orderId: String) {
            context.startActivity(Intent(context, CashierDestActivity::class.java)
                .putExtra(EXTRA_RMB, rmb)
                .putExtra(EXTRA_ROOM_ID, roomId)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_PRODUCT_NAME, productName)
                .putExtra(EXTRA_GAME_TYPE, gameType)
                .putExtra(EXTRA_ORDER_ID, orderId))
        }
    }
}
