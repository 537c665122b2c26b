package com.welvidor.rongim.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welvidor.rongim.R

/**
 * Follow (type 0) or fans (type 1) list page (plain).
 */
class RelationshipActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_page)
        findViewById<TextView>(R.id.plain_page_title)!!.setText(if (intent.getIntExtra("type", 0) == 0) R.string.mine_page_follow else R.string.mine_page_fans)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, RelationshipActivity::class.java).putExtra("type", type))
        }
    }
}
