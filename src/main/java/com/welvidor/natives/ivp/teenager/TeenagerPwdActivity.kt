package com.welvidor.natives.ivp.teenager

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.api.ProtocolApi
import app.base.ui.BaseActivity
import app.common.RouteNavigator
import app.common2.Constants
import app.http.call.RtHttp
import app.request.RequestParams
import app.util.PrefsManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.trello.rxlifecycle3.android.ActivityEvent
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.common.widget.ClearEditText
import observer.ErrorObserver

/**
 * The teenager-mode password. With the mode off ("teenager_mode" false) a new four-digit password is
 * set twice and the mode turns on, which locks the app; with it on, the password turns it off. The
 * server keeps the password (ACID 2414: type 1 sets it, type 2 checks it).
 */
@Route(path = "/app/activity/teenager_pwd")
class TeenagerPwdActivity : BaseActivity() {

    private var teenagerMode = false
    private lateinit var pwdEdit: ClearEditText
    private lateinit var ackEdit: ClearEditText

    override fun getLayoutId() = R.layout.activity_teenager_pwd

    override fun initIntent() {
        teenagerMode = intent.getBooleanExtra("teenager_mode", false)
    }

    override fun initView() {
        pwdEdit = findViewById<ClearEditText>(R.id.et_pwd)!!
        ackEdit = findViewById<ClearEditText>(R.id.et_pwd_ack)!!
        findViewById<TextView>(R.id.tv_pwd_title)!!.setText(
            if (teenagerMode) R.string.teenager_pwd_close_title else R.string.teenager_pwd_set_title,
        )
        // Turning the mode off asks for the password once.
        ackEdit.visibility = if (teenagerMode) View.GONE else View.VISIBLE
        findViewById<View>(R.id.btn_ok)!!.setOnClickListener { submit() }
    }

    private fun submit() {
        val password = pwdEdit.text.toString().trim()
        if (!password.matches(Regex("\\d{4}"))) {
            showToast(R.string.teenager_pwd_invalid)
            return
        }
        if (!teenagerMode && ackEdit.text.toString().trim() != password) {
            showToast(R.string.teenager_pwd_mismatch)
            return
        }
        val params = RequestParams.passwordParams(if (teenagerMode) 2 else 1, password)
        RtHttp.getInstance()
            .setObservable(ProtocolApi.requestBalance(params, 2414).compose(bindUntilEvent<Any>(ActivityEvent.DESTROY)))
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                    PrefsManager.getDefault().commitValue(Constants.TEENAGER_MODE_KEY, !teenagerMode)
                    if (!teenagerMode) {
                        // The mode is on: the app stays locked until the password turns it off.
                        RouteNavigator.openTeenagerMode(true, true)
                    }
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
    }
}
