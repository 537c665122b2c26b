package com.welvidor.rongim.contact

import android.content.Context
import android.content.Intent
import app.session.UserSession
import com.welvidor.natives.ivp.follow.IvpFollowActivity

/**
 * The signed-in user's follow (type 0) or fans (type 1) list: the follow list page, whose own
 * types run the other way (0 fans, 1 follows).
 */
class RelationshipActivity : IvpFollowActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(
                Intent(context, RelationshipActivity::class.java)
                    .putExtra("uid", UserSession.getUid2())
                    .putExtra("type", if (type == 0) 1 else 0)
            )
        }
    }
}
