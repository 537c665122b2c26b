/*
 * Edits the user's nickname. The field is prefilled from the caller, and saving trims it, refuses
 * an empty one with a toast and sends it as nickName to the profile update call, dropped if the
 * page is destroyed first. On success it updates the session, stores today's date under a per-user
 * key, returns the new name and closes the page.
 */
package com.welvidor.natives.ivp

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.ui.BaseActivity
import app.http.call.ApiServiceProvider
import app.rx.RxTransformer
import app.session.UserSession
import app.util.PrefsManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.trello.rxlifecycle3.android.ActivityEvent
import com.welvidor.natives.ivp.common.widget.ClearEditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import observer.ErrorObserver

/**
 * Edits the nickname: the settings page opens it with "nickname" and reads "nickname" back. A saved
 * nickname marks today, which the settings page reads to allow one change a day.
 */
@Route(path = "/app/activity/nick")
class IvpEditNickActivity : BaseActivity() {

    private lateinit var nickEdit: ClearEditText

    override fun getLayoutId() = R.layout.ivp_common_activity_edit_nick

    override fun initView() {
        setTitle(R.string.imi_setting_nick)
        nickEdit = findViewById<ClearEditText>(R.id.et_nick)!!
        nickEdit.setText(intent.getStringExtra("nickname"))
        findViewById<View>(R.id.btn_ok)!!.setOnClickListener { saveNick() }
    }

    private fun saveNick() {
        val nickname = nickEdit.text.toString().trim()
        // Checked after trimming, so a name of only spaces counts as empty.
        if (nickname.isEmpty()) {
            showToast(R.string.edit_nick_empty)
            return
        }
        val params = hashMapOf<String, Any>("nickName" to nickname)
        ApiServiceProvider.getAudioService().updateProfile(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                    UserSession.updateNickName(nickname)
                    // Only the day is kept, not the time, formatted in the device's time zone, so
                    // comparing it with another day formatted the same way tells whether the
                    // change was made today.
                    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                    // The key carries the uid, so each account used on the device keeps its own
                    // last-change day.
                    PrefsManager.getDefault().putValue("lastEditNick-$uid", today)
                    showToast(R.string.edit_nick_success)
                    setResult(Activity.RESULT_OK, Intent().putExtra("nickname", nickname))
                    finish()
                }
            })
    }
}
