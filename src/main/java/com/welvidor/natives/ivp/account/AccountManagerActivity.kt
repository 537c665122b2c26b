package com.welvidor.natives.ivp.account

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.databinding3.ActivityAccountManagerBinding

/**
 * The account manager page opened from the settings page.
 */
class AccountManagerActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountManagerBinding

    override fun setContentViewByBinding() {
        binding = ActivityAccountManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerAccountManager.layoutManager = LinearLayoutManager(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountManagerActivity::class.java))
        }
    }
}
