/*
 * Opens a private chat. start packs the target user and four values into the intent, and onCreate
 * passes them to a fragment built through an ARouter route. The fragment is added to the container
 * only once. Without a target user the activity finishes at once, and after recreation the
 * restored fragment is reused.
 */
package com.welvidor.rongim.conversation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.natives.ivp.R

/**
 * Private chat page with the user in target_user: it hosts ConversationFragment (route
 * /rong/fragment/conversation) with the extras it was started with, under the keys the fragment
 * reads from its arguments.
 */
@Route(path = "/rong/activity/conversation")
class ConversationActivity : Hilt_ConversationActivity() {

    override fun getLayoutId(): Int = R.layout.activity_conversation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager restores the fragment after recreation, so this check keeps a
        // second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.conversation_container) == null) {
            // A missing extra gives null, and the page closes instead of opening a chat with no
            // target.
            val target = intent.getParcelableExtra<IMUser>(ConversationFragment.KEY_TARGET_USER) ?: run {
                finish()
                return
            }
            // The cast throws if the route does not yield a Fragment.
            val fragment = ARouter.getInstance().build("/rong/fragment/conversation")
                .withParcelable(ConversationFragment.KEY_TARGET_USER, target)
                .withInt(ConversationFragment.KEY_CONVERSATION_TYPE, intent.getIntExtra(ConversationFragment.KEY_CONVERSATION_TYPE, 0))
                .withBoolean(ConversationFragment.KEY_FROM_NEARBY, intent.getBooleanExtra(ConversationFragment.KEY_FROM_NEARBY, false))
                .withBoolean(ConversationFragment.KEY_GREETING, intent.getBooleanExtra(ConversationFragment.KEY_GREETING, false))
                .withBoolean(ConversationFragment.KEY_FROM_NOTIFICATION, intent.getBooleanExtra(ConversationFragment.KEY_FROM_NOTIFICATION, false))
                .navigation() as Fragment
            supportFragmentManager.beginTransaction().add(R.id.conversation_container, fragment).commit()
        }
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
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
