package com.welvidor.natives.ivp.samebirth

import android.content.Context
import android.content.Intent
import app.base.ui.BaseRechargeActivity
import com.chuliao.chuliao.R

/**
 * 同生缘：从社交页的横幅打开
 */
class SameBirthActivity : BaseRechargeActivity() {

    override val layoutId: Int
        get() = R.layout.activity_same_birth

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SameBirthActivity::class.java))
        }
    }
}
