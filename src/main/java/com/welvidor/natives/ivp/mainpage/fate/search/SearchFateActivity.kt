package com.welvidor.natives.ivp.mainpage.fate.search

import android.content.Context
import android.content.Intent
import app.base.ui.BaseRechargeActivity
import com.welvidor.natives.ivp.R

/**
 * 寻缘页：从附近页打开，打开时主页不再弹出寻缘消息
 */
class SearchFateActivity : BaseRechargeActivity() {

    override val layoutId: Int
        get() = R.layout.activity_search_fate

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchFateActivity::class.java))
        }
    }
}
