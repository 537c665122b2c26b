/*
 * Builds one row per call type, keyed 1 for video and 2 for voice, and keeps the rows by that key.
 * initView calls loadPrices, which shows the current prices and then loads the allowed lists into
 * options. A tap on a row does nothing until options has loaded. Only a successful save changes a
 * row's text, so after a failed save the old price stays shown.
 */
package com.welvidor.natives.ivp.mainpage.charge

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseActivity
import app.databinding3.ChargeSettingItemBinding
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import com.welvidor.ivp.core.api.model.ChargePriceResponse
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.common.bean.HttpResult
import kotlinx.coroutines.launch

/**
 * Call charge settings (收费设置, on the mine tab of hosts): what a video and a voice call with the
 * host cost per minute (/v1/charm/price), each chosen from the prices allowed (/v1/charm/price/list)
 * and saved (/v1/charm/price/update).
 */
class ChargeSettingActivity : BaseActivity() {

    /**
     * Maps the call type to its row. showPrice skips any type without a row.
     */
    private val rows = HashMap<Int, ChargeSettingItemBinding>()
    /**
     * Stays null until the allowed-price request succeeds, and stays null if it fails.
     */
    private var options: ChargePriceResponse? = null

    override fun getLayoutId() = R.layout.activity_charge_setting

    override fun initView() {
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { finish() }
        val container = findViewById<LinearLayout>(R.id.charge_items)!!
        for ((type, label) in listOf(TYPE_VIDEO to R.string.charge_setting_video, TYPE_AUDIO to R.string.charge_setting_audio)) {
            val row = ChargeSettingItemBinding.inflate(layoutInflater, container, true)
            row.option.setText(label)
            row.root.setOnClickListener { choosePrice(type) }
            rows[type] = row
        }
        loadPrices()
    }

    private fun loadPrices() {
        lifecycleScope.launch {
            // The allowed list is requested after this call finishes, whether or not it succeeded.
            val prices = awaitData { ApiServiceProvider.getAudioService().getCharmPrice(ApiServiceProvider.buildRequestBody(null))!! }
            if (prices is HttpResult.Success) {
                showPrice(TYPE_VIDEO, prices.data.videoPrice)
                showPrice(TYPE_AUDIO, prices.data.audioPrice)
            } else {
                showError(prices)
            }
            val allowed = awaitData { ApiServiceProvider.getAudioService().getCharmPriceList(ApiServiceProvider.buildRequestBody(null))!! }
            if (allowed is HttpResult.Success) {
                options = allowed.data
            } else {
                showError(allowed)
            }
        }
    }

    private fun choosePrice(type: Int) {
        val allowed = options ?: return
        // Any type other than video uses the audio list.
        val prices = if (type == TYPE_VIDEO) allowed.videoPrices else allowed.audioPrices
        AlertDialog.Builder(this)
            .setItems(prices.map { getString(R.string.charge_setting_price, it) }.toTypedArray()) { _, which ->
                updatePrice(type, prices[which])
            }
            .show()
    }

    private fun updatePrice(type: Int, price: Int) {
        // The server receives the row's type key, 1 or 2, together with the chosen price.
        val params = hashMapOf<String, Any>("type" to type, "price" to price)
        lifecycleScope.launch {
            val result = awaitData { ApiServiceProvider.getAudioService().updateCharmPrice(ApiServiceProvider.buildRequestBody(params))!! }
            if (result is HttpResult.Success) {
                showPrice(type, price)
            } else {
                showError(result)
            }
        }
    }

    private fun showPrice(type: Int, price: Int) {
        // Writes the formatted price into the matching row; an unknown type changes nothing.
        rows[type]?.price?.text = getString(R.string.charge_setting_price, price)
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_AUDIO = 2

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChargeSettingActivity::class.java))
        }
    }
}
