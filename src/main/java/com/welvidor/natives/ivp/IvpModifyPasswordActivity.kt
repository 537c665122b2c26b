/*
 * Checks the three password fields on submit and, if all pass, sends the uid with the old and new
 * password in one cached request tied to the page's DESTROY event. showTip shows or hides the
 * error line under each field. On success the session keeps the new password, a toast is shown and
 * the page closes.
 */
package com.welvidor.natives.ivp

import android.view.View
import android.widget.TextView
import app.api.ServiceApi
import app.base.ui.BaseActivity
import app.databinding3.ModifyPasswordBinding
import app.http.call.RtHttp
import app.request.RequestParams
import app.session.UserSession
import com.trello.rxlifecycle3.android.ActivityEvent
import observer.ErrorObserver

/**
 * Changes the password (opened from the settings page, which offers it to accounts with a password):
 * the old password, the new one twice. The server checks the old one (ACID 1017); a wrong one is
 * refused with 10022.
 */
class IvpModifyPasswordActivity : BaseActivity() {

    private lateinit var binding: ModifyPasswordBinding

    override fun setContentViewByBinding() {
        binding = ModifyPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        setTitle(R.string.imi_setting_password)
        binding.btnOk.setOnClickListener { submit() }
    }

    private fun submit() {
        val oldPassword = binding.etOldpsw.text.toString()
        val newPassword = binding.etNewpsw.text.toString()
        val ackPassword = binding.etAcknewpsw.text.toString()
        // All three tips are set before the check below, so every failing field shows its message
        // at once rather than one per tap; a passing field passes 0, which hides its tip.
        showTip(binding.tvOldPswTip, if (oldPassword.isEmpty()) R.string.modify_psw_old_empty else 0)
        // The new password must be 6 to 16 characters inclusive: 5 or 17 characters fail, 6 and 16
        // pass.
        showTip(binding.tvNewPswTip, if (newPassword.length !in 6..16) R.string.modify_psw_new_invalid else 0)
        showTip(binding.tvAcknewPswTip, if (ackPassword != newPassword) R.string.modify_psw_ack_mismatch else 0)
        // The same three rules as the tips above; any one failing stops the request.
        if (oldPassword.isEmpty() || newPassword.length !in 6..16 || ackPassword != newPassword) {
            return
        }
        RtHttp.getInstance()
            .setObservable(ServiceApi.requestCached(RequestParams.changePasswordParams(uid, oldPassword, newPassword), 1017)
                .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY)))
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                    // Only reached on success, so the session never holds a password the server
                    // refused.
                    UserSession.updatePassword(newPassword)
                    showToast(R.string.imi_toast_modify_psw_success)
                    finish()
                }
            })
    }

    private fun showTip(tip: TextView, textRes: Int) {
        // 0 serves as no message, since 0 is never a valid Android resource id.
        if (textRes == 0) {
            tip.visibility = View.GONE
        } else {
            tip.setText(textRes)
            tip.visibility = View.VISIBLE
        }
    }
}
