/*
 * Edits the seek age range. The page shows the current minimum and maximum from
 * FateFilterViewModel in two fields and passes the entered values to save on tap. A saved event
 * then shows a toast once and closes the page.
 */
package com.welvidor.natives.ivp.mainpage.fate.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import app.fate.FateFilterActivityBase
import app.util.ToastUtils
import com.welvidor.natives.ivp.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 寻缘筛选页：设置领取寻缘的年龄范围
 */
@AndroidEntryPoint
class FateFilterActivity : FateFilterActivityBase() {

    private val viewModel: FateFilterViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.activity_fate_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion makes onCreate throw if the layout lacks this id.
        val minAge = findViewById<EditText>(R.id.fate_filter_min_age)!!
        val maxAge = findViewById<EditText>(R.id.fate_filter_max_age)!!
        // Each new condition overwrites both fields, so any text the user has typed is replaced
        // when the data reloads.
        viewModel.condition.observe(this) {
            minAge.setText(it.minAge.toString())
            maxAge.setText(it.maxAge.toString())
        }
        viewModel.saved.observe(this) { event ->
            if (event.consume() == true) {
                ToastUtils.showShortToastRes(R.string.fate_filter_saved)
                finish()
            }
        }
        findViewById<View>(R.id.fate_filter_save)!!.setOnClickListener {
            // Empty or non-numeric text, such as "" or "2a", becomes 0. Fields reading "18" and ""
            // give save(18, 0).
            viewModel.save(minAge.text.toString().toIntOrNull() ?: 0, maxAge.text.toString().toIntOrNull() ?: 0)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FateFilterActivity::class.java))
        }
    }
}
