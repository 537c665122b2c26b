package com.welvidor.natives.ivp.customgreeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.common.bean.response.CustomGreetingInfoResponse

/**
 * Custom greeting page (plain): shows the text of the greeting passed in greeting.
 */
class CustomGreetingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_page)
        findViewById<TextView>(R.id.plain_page_title)!!.setText(R.string.mine_page_custom_greeting)
        findViewById<TextView>(R.id.plain_page_detail)!!.text = (intent.getSerializableExtra("greeting") as? CustomGreetingInfoResponse)?.text.orEmpty()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, greeting: CustomGreetingInfoResponse) {
            context.startActivity(Intent(context, CustomGreetingActivity::class.java).putExtra("greeting", greeting))
        }
    }
}
