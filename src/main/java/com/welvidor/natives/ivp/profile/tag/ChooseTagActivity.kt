package com.welvidor.natives.ivp.profile.tag

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welvidor.ivp.core.api.model.TagBean

/**
 * Tag chooser: takes "max_num" and returns the chosen tags as "tag_list".
 */
class ChooseTagActivity : AppCompatActivity() {

    private val chosen = ArrayList<TagBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val maxNum = intent.getIntExtra("max_num", 0)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        val count = TextView(this)
        count.text = "已选${chosen.size}/$maxNum"
        val done = TextView(this)
        done.text = "完成"
        done.setOnClickListener {
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra("tag_list", chosen))
            finish()
        }
        content.addView(count)
        content.addView(done)
        setContentView(content)
    }
}
