package com.welvidor.natives.ivp.income

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welvidor.natives.ivp.R

/**
 * Income page (plain): shows the diamond amount of the IncomeModel passed in income_model.
 */
class IncomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_page)
        findViewById<TextView>(R.id.plain_page_title)!!.setText(R.string.mine_page_income)
        findViewById<TextView>(R.id.plain_page_detail)!!.text = intent.getParcelableExtra<IncomeModel>("income_model")?.diamondAmount?.toString().orEmpty()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, model: IncomeModel) {
            context.startActivity(Intent(context, IncomeActivity::class.java).putExtra("income_model", model))
        }
    }
}
