/*
 * Shows the public chat room layout on BaseRechargeActivity; start opens it with an explicit
 * intent that carries no extras.
 */
package com.welvidor.rongim.chatroom

import android.content.Context
import android.content.Intent
import app.base.ui.BaseRechargeActivity
import com.chuliao.chuliao.R

/**
 * 广场（公共聊天室）：从私聊消息里的链接打开
 */
class ChatRoomActivity : BaseRechargeActivity() {

    override val layoutId: Int
        get() = R.layout.activity_chat_room

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChatRoomActivity::class.java))
        }
    }
}
