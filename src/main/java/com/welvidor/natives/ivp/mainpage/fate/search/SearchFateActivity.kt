/*
 * Runs the fate search page. It has a text field and send button, buttons to receive a seek, open
 * the filter and show the fate card dialog, a line of remaining counts and the conversation list.
 * Clicks call SearchFateViewModel, whose LiveData drive the views, and the list reloads on every
 * resume.
 */
package com.welvidor.natives.ivp.mainpage.fate.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastUtils
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.mainpage.fate.conversation.FateConversationActivity
import com.welvidor.natives.ivp.mainpage.fate.filter.FateFilterActivity
import dagger.hilt.android.AndroidEntryPoint
import dialog.FateCardDialog

/**
 * 寻缘页：从附近页打开，打开时主页不再弹出寻缘消息
 */
@AndroidEntryPoint
class SearchFateActivity : Hilt_SearchFateActivity() {

    private val viewModel: SearchFateViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.activity_search_fate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<EditText>(R.id.search_fate_content)!!
        val remain = findViewById<TextView>(R.id.search_fate_remain)!!
        val empty = findViewById<View>(R.id.search_fate_empty)!!
        // A tapped row opens its conversation, passing true only when it has unread messages;
        // unreadCount 2 passes true and 0 passes false.
        val adapter = FateConversationListAdapter { FateConversationActivity.start(this, it.logId, it.unreadCount > 0) }
        findViewById<RecyclerView>(R.id.search_fate_list)!!.adapter = adapter
        // The text is trimmed first, so "  hi " is sent as "hi" and an all-space entry is sent as
        // an empty string.
        findViewById<View>(R.id.search_fate_send)!!.setOnClickListener { viewModel.sendSeek(content.text.toString().trim()) }
        findViewById<View>(R.id.search_fate_receive)!!.setOnClickListener { viewModel.receiveSeek() }
        findViewById<View>(R.id.search_fate_filter)!!.setOnClickListener { FateFilterActivity.start(this) }
        findViewById<View>(R.id.search_fate_card)!!.setOnClickListener {
            FateCardDialog.newInstance().show(supportFragmentManager, null)
        }

        viewModel.fateInfo.observe(this) {
            // The format string takes the remaining send count first, then the remaining receive
            // count.
            remain.text = getString(R.string.search_fate_remain, it.remainSendNum, it.remainReceiveNum)
        }
        viewModel.conversations.observe(this) {
            adapter.submit(it)
            // The empty view follows each delivered list: it shows for size 0 and hides otherwise.
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.seekSent.observe(this) { event ->
            if (event.consume() == true) {
                content.setText("")
                ToastUtils.showShortToastRes(R.string.search_fate_sent)
            }
        }
        viewModel.openConversation.observe(this) { event ->
            event.consume()?.let { FateConversationActivity.start(this, it.logId, false) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from a conversation the list shows its latest message and unread count again.
        viewModel.load()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchFateActivity::class.java))
        }
    }
}
