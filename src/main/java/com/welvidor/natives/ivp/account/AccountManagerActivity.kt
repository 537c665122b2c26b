/*
 * Lists the accounts saved on the device, marks the one in use and lets the user switch to or
 * remove another. Injection goes through the Hilt component in onCreate before super.onCreate. The
 * adapter reads the list from AccountRepository and tracks which row shows its delete button.
 * Switching disconnects the IM connection, clears the in-memory chat rooms and the stored session,
 * then asks the login view model to log in with the saved account, whose two live data open either
 * the main page or the login page and close this one.
 */
package com.welvidor.natives.ivp.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.delete.AccountManagerEntryPoint
import app.base.ui.BaseActivity
import app.common.AccountRepository
import app.common.RouteNavigator
import app.common2.AppPrefs
import app.common2.ImConnectManager
import app.databinding3.ActivityAccountManagerBinding
import app.databinding3.ItemAccountManagerBinding
import app.image.ImageLoader
import app.session.UserSession
import com.welvidor.ivp.core.data.AccountInfo
import com.welvidor.ivp.login.BaseLoginViewModel
import com.welvidor.natives.ivp.R
import conversation.ui.ChatRoomInMemoryDatasource
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * The account manager page opened from the settings page: the accounts saved on this device, the
 * one in use marked. Tapping another one logs out of this one and logs that one in; a saved account
 * other than the one in use can be removed.
 */
@AndroidEntryPoint
class AccountManagerActivity : BaseActivity(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var imConnectManager: ImConnectManager

    @Inject
    lateinit var chatRoomInMemoryDatasource: ChatRoomInMemoryDatasource

    private lateinit var binding: ActivityAccountManagerBinding
    /**
     * Built on first use, which is the generatedComponent call in onCreate.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private val loginViewModel: BaseLoginViewModel by viewModels()
    private val adapter = AccountAdapter()

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory in Hilt's activity factory so viewModels() can create the injected
     * login view model.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Fields are injected before super.onCreate, so imConnectManager and the chat-room data source
     * are set before anything in the base start-up can reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as AccountManagerEntryPoint).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setContentViewByBinding() {
        binding = ActivityAccountManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerAccountManager.layoutManager = LinearLayoutManager(this)
        binding.recyclerAccountManager.adapter = adapter
    }

    override fun initView() {
        setTitle(R.string.account_manager_title)
        // The list is read once here and re-read afterwards only when an account is removed.
        adapter.load()
        loginViewModel.loadingLiveData.observe(this) { loggedIn ->
            if (loggedIn == true) {
                RouteNavigator.openMain()
                finish()
            }
        }
        loginViewModel.loadingErrorLiveData.observe(this) { ended ->
            // The saved login of that account has ended: its password is asked for again.
            if (ended == true) {
                RouteNavigator.navigateToLogin()
                finish()
            }
        }
    }

    /**
     * The old account's live connection, cached chat rooms and session are dropped before the
     * other account logs in, so none of them carries over into the new login.
     */
    private fun switchTo(account: AccountInfo) {
        imConnectManager.disconnect()
        chatRoomInMemoryDatasource.clear()
        AppPrefs.clearSession()
        loginViewModel.loginWithSavedAccount(account)
    }

    private inner class AccountAdapter : RecyclerView.Adapter<AccountAdapter.Holder>() {
        private var accounts: List<AccountInfo> = emptyList()
        /**
         * Position of the row whose delete button is shown; -1 means none, so at most one row
         * shows it at a time.
         */
        private var deleting = -1

        fun load() {
            accounts = AccountRepository.getAccounts()
            // Reset on every reload because positions shift after a removal and an old index would
            // open the button on a different row.
            deleting = -1
            notifyDataSetChanged()
        }

        override fun getItemCount() = accounts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemAccountManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val account = accounts[position]
            // Compared with the session's uid, so the mark follows the logged-in account whatever
            // its place in the list.
            val current = account.userId == UserSession.getUid2()
            with(holder.item) {
                ImageLoader.loadAvatar(this@AccountManagerActivity, avatar, account.avatar)
                nickText.text = account.nickname
                idText.text = getString(R.string.account_manager_id, account.userId)
                selectedIcon.visibility = if (current) View.VISIBLE else View.GONE
                // The account in use cannot be removed.
                deleteIcon.visibility = if (current) View.GONE else View.VISIBLE
                deleteButton.visibility = if (position == deleting) View.VISIBLE else View.GONE
                deleteIcon.setOnClickListener {
                    // Tapping the icon of the open row closes it, any other row's icon moves the
                    // button there: with deleting at 2, tapping row 2 gives -1 and tapping row 4
                    // gives 4.
                    deleting = if (deleting == position) -1 else position
                    notifyDataSetChanged()
                }
                deleteButton.setOnClickListener {
                    // Removes the account and reloads, which also closes the delete button.
                    AccountRepository.removeAccount(account.userId)
                    load()
                }
                root.setOnClickListener {
                    // Tapping the account in use does nothing.
                    if (!current) switchTo(account)
                }
            }
        }

        inner class Holder(val item: ItemAccountManagerBinding) : RecyclerView.ViewHolder(item.root)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountManagerActivity::class.java))
        }
    }
}
