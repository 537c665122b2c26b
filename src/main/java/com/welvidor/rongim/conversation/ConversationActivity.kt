package com.welvidor.rongim.conversation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.base.ui.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.natives.ivp.R

/**
 * Private chat page with the user in target_user; the extras use the keys that
 * ConversationFragment reads from its arguments.
 */
@Route(path = "/rong/activity/conversation")
class ConversationActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_conversation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = intent.getParcelableExtra<IMUser>("target_user")
        findViewById<TextView>(R.id.conversation_title)!!.text = target?.nickname
    }

    companion object {
        fun start(
            context: Context,
            user: IMUser,
            conversationType: Int = 0,
            fromNearby: Boolean = false,
            fromGreeting: Boolean = false,
            fromNotification: Boolean = false,
        ) {
            val intent = Intent(context, ConversationActivity::class.java)
                .putExtra("target_user", user)
                .putExtra("conversation_type", conversationType)
                .putExtra("from_nearby", fromNearby)
                .putExtra("greeting", fromGreeting)
                .putExtra("from_notification", fromNotification)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
