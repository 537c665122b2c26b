/*
 * Shows the shared conversation list and opens a private chat when a row is tapped. The view
 * model's LiveData feeds the adapter and toggles an empty label. The list is reloaded on every
 * resume and on each received-message or cleared-unread event. A shield event only redraws the
 * rows already held.
 */
package com.welvidor.rongim.conversationlist

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common2.AuthController
import app.conversation.di.ConversationAdapter
import app.conversation.di.InjectableFragment
import app.encoded.RealCertStatusManager
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.common.bean.event.ReceiveMessageEvent
import com.welvidor.rongim.R
import com.welvidor.rongim.conversation.ConversationActivity
import com.welvidor.rongim.message.event.ClearUnreadMessageEvent
import im.shield.ShieldEvent
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会话列表：官方账号在前，其余按最新消息排序；点击进入私聊
 */
class ConversationListFragment : InjectableFragment() {

    @Inject
    lateinit var conversationListVMFactory: ConversationListViewModel.ConversationListVMFactory

    @Inject
    lateinit var realCertStatusManager: RealCertStatusManager

    @Inject
    lateinit var authController: AuthController

    @Inject
    lateinit var userInMemoryDatasource: UserInMemoryDatasource

    /**
     * Lazy, so the injected factory is set before the first access in initView. The arguments
     * become the SavedStateHandle defaults.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ConversationListViewModel.provideFactory(conversationListVMFactory, this, arguments),
        )[ConversationListViewModel::class.java]
    }

    /**
     * Made with the fragment, so the same adapter and its list outlive each view.
     */
    private val adapter = ConversationAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_conversation_list

    override fun isEventBusEnabled(): Boolean = true

    override fun initView(view: View) {
        val list = view.findViewById<RecyclerView>(R.id.conversation_list)!!
        val empty = view.findViewById<TextView>(R.id.conversation_empty)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setItemClickListener { itemView, position ->
            if (position != RecyclerView.NO_POSITION) {
                // currentList is the list last submitted, so a checked position indexes it
                // directly.
                ConversationActivity.start(itemView.context, adapter.currentList[position].user)
            }
        }
        viewModel.conversations.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // The store starts with an empty list, so the empty label shows until the first
            // refresh completes.
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up changes made while the tab was hidden, such as after
        // returning from a chat.
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(event: ReceiveMessageEvent) {
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClearUnread(event: ClearUnreadMessageEvent) {
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShield(event: ShieldEvent) {
        // Redraws from the list already held without fetching it again.
        adapter.notifyDataSetChanged()
    }
}
