package com.welvidor.natives.ivp.coupleface

import android.content.Context
import android.content.Intent
import app.base.ui.BaseRechargeActivity
import com.chuliao.chuliao.R

/**
 * 夫妻相：从社交页的横幅打开
 */
class CoupleFaceActivity : BaseRechargeActivity() {

    override val layoutId: Int
        get() = R.layout.activity_couple_face

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CoupleFaceActivity::class.java))
        }
    }
}
