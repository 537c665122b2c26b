package com.welvidor.rongim.conversationlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseFragment
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.common.bean.event.ReceiveMessageEvent
import com.welvidor.rongim.conversation.ConversationActivity
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息 tab：会话列表，点击进入私聊
 */
class ConversationListContainerFragment : BaseFragment() {

    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[ConversationListViewModel::class.java]
    }
    private val adapter = ConversationAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_conversation_list_container

    override fun isEventBusEnabled(): Boolean = true

    override fun initView(view: View) {
        val list = view.findViewById<RecyclerView>(R.id.conversation_list)!!
        val empty = view.findViewById<TextView>(R.id.conversation_empty)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        viewModel.conversations.observe(viewLifecycleOwner) {
            adapter.submit(it)
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(event: ReceiveMessageEvent) {
        viewModel.refresh()
    }

    private class ConversationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var data: List<Conversation> = emptyList()

        fun submit(list: List<Conversation>) {
            data = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_conversation, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val conversation = data[position]
            holder.itemView.findViewById<TextView>(R.id.conversation_target)!!.text = conversation.targetId
            holder.itemView.findViewById<TextView>(R.id.conversation_unread)!!.apply {
                visibility = if (conversation.unreadMessageCount > 0) View.VISIBLE else View.GONE
                text = conversation.unreadMessageCount.toString()
            }
            holder.itemView.setOnClickListener {
                ConversationActivity.start(it.context, IMUser(imUserId = conversation.targetId))
            }
        }

        override fun getItemCount(): Int = data.size
    }

    companion object {
        fun newInstance(isMainTab: Boolean) = ConversationListContainerFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_main_tab", isMainTab)
            }
        }
    }
}
