package com.welvidor.natives.ivp.beauty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welvidor.natives.ivp.R

/**
 * Face beauty settings page (plain); the beauty engine itself is not in the build.
 */
class FaceBeautyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_page)
        findViewById<TextView>(R.id.plain_page_title)!!.setText(R.string.mine_page_face_beauty)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, FaceBeautyActivity::class.java))
        }
    }
}
