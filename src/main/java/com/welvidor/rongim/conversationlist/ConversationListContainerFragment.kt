/*
 * Holds the messages tab: a title bar with a back button that finishes the activity, and a
 * container for the conversation list. newInstance stores the is_main_tab flag in the arguments.
 * initView reads that flag to hide the back button on the main page, and adds the list fragment as
 * a child.
 */
package com.welvidor.rongim.conversationlist

import android.os.Bundle
import android.view.View
import app.common2.AuthController
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.rongim.R
import conversation.ui.ChatRoomInMemoryDatasource
import javax.inject.Inject

/**
 * 消息 tab：标题栏和会话列表；作为主页的 tab 时没有返回按钮
 */
class ConversationListContainerFragment : Hilt_ConversationListContainerFragment() {

    @Inject
    lateinit var authController: AuthController

    @Inject
    lateinit var chatRoomInMemoryDatasource: ChatRoomInMemoryDatasource

    @Inject
    lateinit var userInMemoryDatasource: UserInMemoryDatasource

    override fun getLayoutId(): Int = R.layout.fragment_conversation_list_container

    override fun initView(view: View) {
        // Without arguments or the key this is false, so the back button shows unless the fragment
        // came from newInstance(true).
        val isMainTab = arguments?.getBoolean("is_main_tab") ?: false
        view.findViewById<View>(R.id.conversation_list_back)!!.apply {
            visibility = if (isMainTab) View.GONE else View.VISIBLE
            setOnClickListener { activity?.finish() }
        }
        // After a configuration change the child fragment manager restores the earlier list
        // fragment, and this check keeps a second one from being added.
        if (childFragmentManager.findFragmentById(R.id.conversation_list_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.conversation_list_container, ConversationListFragment())
                .commit()
        }
    }

    companion object {
        fun newInstance(isMainTab: Boolean) = ConversationListContainerFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_main_tab", isMainTab)
            }
        }
    }
}
