/*
 * Shows the teenager-mode page and hands the on/off switch to TeenagerPwdActivity. onCreate reads
 * the two intent extras before it builds the views and wires the buttons, because initView and
 * initEvent depend on teenagerLock and teenagerMode. When teenagerLock is true, the toolbar is
 * hidden, an exit-app button is shown and key events are swallowed. A RESULT_OK from the password
 * page closes this page.
 */
package com.welvidor.natives.ivp.teenager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.base.ui.BaseRechargeActivity
import databinding.ActivityTeenagerModeBinding
import app.util.ActivityStack
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvidor.natives.ivp.R

@Route(path = "/app/activity/teenager_mode")
class TeenagerModeActivity : BaseRechargeActivity() {
    /**
     * This must be assigned by setContentViewByDataSinding before initView runs. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTeenagerModeBinding

    private var teenagerLock = false
    private var teenagerMode = false

    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * activity starts. Only RESULT_OK finishes this page; any other result leaves it open.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    fun onOpenClick(view: View) {
        val subIntent = Intent(context, TeenagerPwdActivity::class.java)
        // Forwards the current mode under the same key that initIntent reads it from.
        subIntent.putExtra("teenager_mode", teenagerMode)
        launcher.launch(subIntent)
        // When unlocked, the page closes right after the launch. When locked, it stays open until
        // the launcher callback or the exit button ends it.
        if (!teenagerLock) {
            finish()
        }
    }

    private fun initEvent() {
        binding.btnSwitch.setOnClickListener {
            onOpenClick(it)
        }
        binding.btnExit.setOnClickListener { ActivityStack.getInstance().exitApp() }
    }

    fun showModeOffState() {
        binding.tvModeState.text = "青少年模式未开启！"
        binding.btnSwitch.text = "开启"
    }

    fun showModeOnState() {
        binding.tvModeState.setText(R.string.teenager_mode_open)
        binding.btnSwitch.setText(R.string.teenager_mode_close)
    }

    // While locked, all key events are swallowed so the page cannot be left
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (teenagerLock) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    fun initIntent() {
        // Both extras default to false, so an intent without extras gives an unlocked page in the
        // off state.
        teenagerLock = intent.getBooleanExtra("teenager_lock", false)
        teenagerMode = intent.getBooleanExtra("teenager_mode", false)
    }

    fun initView() {
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        // A locked page drops the toolbar, and with it the back navigation, and shows the exit
        // button instead.
        if (teenagerLock) {
            binding.toolbar.visibility = View.GONE
            binding.btnExit.visibility = View.VISIBLE
        }
        val name = getString(R.string.app_name_ivp)
        binding.tvFunctionLimit.text = "无法使用" + name + "的所有功能"
        binding.tvRuleSecond.text =
            "2、青少年模式开启后，每次重新登录账号或重启APP均需输入密码，关闭青少年模式后，才能继续使用$name。"
        if (teenagerMode) {
            showModeOnState()
        } else {
            showModeOffState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntent()
        initView()
        initEvent()
    }

    override fun setContentViewByDataBinding() {
        binding = ActivityTeenagerModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun onBackClick(view: View) {
        finish()
    }
}
