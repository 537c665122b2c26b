package com.welvidor.natives.ivp.audio.invite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.base.ui.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.natives.ivp.R

/**
 * Page of an incoming call invitation or match order, with the call in CALL_INFO.
 */
@Route(path = "/app/activity/invite_call")
class InviteCallActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_call

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callInfo = intent.getParcelableExtra<AudioCallInfo>("CALL_INFO")
        findViewById<TextView>(R.id.call_peer_name)!!.text = callInfo?.nickname
    }

    companion object {
        fun start(context: Context, info: AudioCallInfo) {
            val intent = Intent(context, InviteCallActivity::class.java).putExtra("CALL_INFO", info)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
