package com.welvidor.natives.ivp.mainpage.charge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welvidor.natives.ivp.R

/**
 * Call charge settings page (plain).
 */
class ChargeSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_page)
        findViewById<TextView>(R.id.plain_page_title)!!.setText(R.string.mine_page_charge_setting)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChargeSettingActivity::class.java))
        }
    }
}
