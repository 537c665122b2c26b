/*
 * Lets the user enter a mobile number, request an SMS code for it, then bind the number with that
 * code. initView wires the send-code label to a CodeCountdown and the OK button to bind. sendCode
 * and bind each check their fields, toast and stop on an empty one, and send one cached request
 * tied to the page's DESTROY event. A successful bind updates the session, returns the number as
 * the result and closes the page, and onDestroy cancels the countdown.
 */
package com.welvidor.natives.ivp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.api.ServiceApi
import app.base.ui.BaseActivity
import app.http.call.RtHttp
import app.request.RequestParams
import app.session.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.trello.rxlifecycle3.android.ActivityEvent
import com.welvidor.ivp.login.code.CodeCountdown
import com.welvidor.natives.ivp.common.widget.ClearEditText
import observer.ErrorObserver

/**
 * Binds a mobile number: an SMS code is sent to it (ACID 2307, as the phone login does) and the
 * number is bound with that code (ACID 2171). The settings page reads "mobileNo" back.
 */
@Route(path = "/app/activity/bind_mobile")
class IvpBindMobileActivity : BaseActivity() {

    private lateinit var mobileEdit: ClearEditText
    private lateinit var codeEdit: ClearEditText
    private lateinit var countdown: CodeCountdown

    override fun getLayoutId() = R.layout.ivp_common_activity_bind_mobile

    override fun initView() {
        setTitle(R.string.imi_setting_bind_mobile)
        mobileEdit = findViewById<ClearEditText>(R.id.et_mobile)!!
        codeEdit = findViewById<ClearEditText>(R.id.et_code)!!
        mobileEdit.setText(intent.getStringExtra("mobile"))
        val sendCode = findViewById<TextView>(R.id.tv_send_code)!!
        countdown = CodeCountdown(sendCode)
        // While the countdown runs, taps on the label are ignored, so a second code cannot be
        // requested until it ends.
        sendCode.setOnClickListener { if (!countdown.isRunning) sendCode() }
        findViewById<View>(R.id.btn_ok)!!.setOnClickListener { bind() }
    }

    private fun sendCode() {
        // Trimmed first, so a number of only spaces counts as empty.
        val mobile = mobileEdit.text.toString().trim()
        if (mobile.isEmpty()) {
            showToast(R.string.login_l2_phone_hint)
            return
        }
        RtHttp.getInstance()
            .setObservable(ServiceApi.requestCached(RequestParams.captchaParams(uid, mobile, "", ""), 2307)
                .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY)))
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                    // The countdown starts only after the server accepted the request, so a failed
                    // send leaves the label tappable at once.
                    countdown.start()
                }
            })
    }

    private fun bind() {
        val mobile = mobileEdit.text.toString().trim()
        val code = codeEdit.text.toString().trim()
        if (mobile.isEmpty()) {
            showToast(R.string.login_l2_phone_hint)
            return
        }
        if (code.isEmpty()) {
            showToast(R.string.bind_mobile_code_hint)
            return
        }
        RtHttp.getInstance()
            .setObservable(ServiceApi.requestCached(RequestParams.phoneCodeParams(mobile, code), 2171)
                .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY)))
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                    // The session is updated before the result is returned, so anything reading
                    // the session after this page closes sees the new number.
                    UserSession.updateMobileNo(mobile)
                    showToast(R.string.bind_mobile_success)
                    setResult(Activity.RESULT_OK, Intent().putExtra("mobileNo", mobile))
                    finish()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown, which sendCode may have started and which can still be running
        // when the page goes away.
        countdown.cancel()
    }
}
