package com.welvidor.natives.ivp

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import app.base.ui.BaseActivity

/**
 * Edits the nickname: the settings page opens it with "nickname" and reads "nickname" back.
 */
class IvpEditNickActivity : BaseActivity() {

    override fun setContentViewByBinding() {
        val input = EditText(this)
        input.setText(intent.getStringExtra("nickname"))
        val save = Button(this)
        save.setText(R.string.imi_common_button_ok)
        save.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("nickname", input.text.toString().trim()))
            finish()
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(input)
        root.addView(save)
        setContentView(root)
    }
}
