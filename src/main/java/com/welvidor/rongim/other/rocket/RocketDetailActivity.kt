/*
 * Opens a plain page whose title is set to the rocket-detail string. Callers start it through the
 * static start helper.
 */
package com.welvidor.rongim.other.rocket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welvidor.rongim.R

/**
 * Activity (rocket) detail page (plain).
 */
class RocketDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_page)
        // The !! throws if the layout has no plain_page_title view.
        findViewById<TextView>(R.id.plain_page_title)!!.setText(R.string.mine_page_rocket_detail)
    }

    companion object {
        /**
         * JvmStatic lets Java callers call RocketDetailActivity.start(context) directly.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RocketDetailActivity::class.java))
        }
    }
}
