/*
 * Opens a call invitation page. onCreate reads the AudioCallInfo from CALL_INFO, creates the
 * shared call view model keyed by the invite id, and on a fresh start picks the caller's or the
 * receiver's fragment by comparing the caller id with the logged-in user. Injection comes from the
 * Hilt base class. start builds the intent and adds FLAG_ACTIVITY_NEW_TASK when the context is not
 * an activity, which Android requires for starting an activity from such a context.
 */
package com.welvidor.natives.ivp.audio.invite

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseActivity
import app.databinding3.ActivityInviteCallBinding
import app.session.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.natives.ivp.audio.calling.AudioCallingFragment
import com.welvidor.natives.ivp.audio.calling.AudioHostCallingFragment
import dagger.hilt.android.AndroidEntryPoint
import solmevex.InviteViewModelFactory
import solmevex.SolmeVexViewModel

/**
 * Page of a call invitation or match order, with the call in CALL_INFO: the inviting side waits on
 * the caller's page (AudioCallingFragment), the invited side answers on the receiver's
 * (AudioHostCallingFragment); both share this page's SolmeVexViewModel for the call.
 */
@AndroidEntryPoint
@Route(path = "/app/activity/invite_call")
class InviteCallActivity : Hilt_InviteCallActivity() {

    private lateinit var binding: ActivityInviteCallBinding

    override fun getLayoutId(): Int = 0

    override fun setContentViewByBinding() {
        binding = ActivityInviteCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callInfo = intent.getParcelableExtra<AudioCallInfo>("CALL_INFO")!!
        // Created before any fragment is added, so the fragments find this same instance on the
        // activity; the returned object is dropped because only its creation matters here.
        ViewModelProvider(this, InviteViewModelFactory(callInfo.inviteId)).get(SolmeVexViewModel::class.java)
        // On recreation the fragment manager restores the earlier fragment, so adding a new one
        // would put a second call page on top.
        if (savedInstanceState == null) {
            // The uid is turned into a String to match the caller id; any other value, an empty
            // one included, opens the receiver's page.
            val fragment = if (callInfo.callerUserId == UserSession.getUid2().toString()) {
                AudioCallingFragment.newInstance(callInfo)
            } else {
                AudioHostCallingFragment.newInstance(callInfo)
            }
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commit()
        }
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
