/*
 * Shows the post list of either the current user or another user in a fragment. Which one depends
 * on the "userId" intent extra. The mode decides the toolbar title, whether a publish button is
 * visible, and whether the list is MINE or USER. Publishing opens StatePublishActivity through an
 * activity-result launcher, and an OK result refreshes the kept fragment. Only the MINE fragment
 * is kept, so only that list gets refreshed.
 */
package com.welvidor.natives.ivp.ralsania

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.encoded.GiftListState
import app.encoded.RealCertStatusManager
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.statepublish.StatePublishActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.BaseUserStateBinding
import javax.inject.Inject
import app.session.UserSession
import ralsania.ui.Hilt_UserStateListActivity
import ralsania.ui.StateListMode

/**
 * 用户动态列表 Activity
 *
 * 支持两种模式：
 * - 自己的动态列表：MINE
 * - 其他用户的动态列表：USER
 */
@AndroidEntryPoint
class UserStateListActivity : Hilt_UserStateListActivity() {

    /**
     * Checked before publishing to decide whether a verification dialog blocks the action.
     */
    @Inject
    lateinit var realCertStatusManager: RealCertStatusManager

    private lateinit var binding: BaseUserStateBinding

    /**
     * Filled from the intent in initIntent, which onCreate runs before setupViews reads these
     * values.
     */
    private var userId: Int = 0
    private var nickname: String = ""
    private var isMine: Boolean = true

    // 保持对 RalsaNiaFragment 的引用以便刷新
    private var stateFragment: RalsaNiaFragment? = null

    // 通过 Activity Result API 接收发布成功回调
    private val publishLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // Any result other than RESULT_OK, such as a cancelled publish, leaves the list
            // unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                onPublished()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntent()
        setupViews()
        // After recreation the fragment manager restores the fragment itself, and adding another
        // would stack a duplicate. Only the MINE reference is looked up again, since only that
        // list is refreshed.
        if (savedInstanceState == null) {
            loadStateList()
        } else if (isMine) {
            stateFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container) as? RalsaNiaFragment
        }
    }

    override fun setContentViewByDataBinding() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_user_state_list)
    }

    private fun initIntent() {
        userId = intent?.getIntExtra("userId", 0) ?: 0
        nickname = intent?.getStringExtra("nickname") ?: ""
        // Example: start(context) with the defaults passes userId 0, so isMine is true. Passing
        // the id returned by UserSession.getUid2() also counts as the user's own list.
        isMine = userId == 0 || userId == UserSession.getUid2()
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }

        // Only the user's own list shows the publish button; other users' lists hide it and use
        // the nickname in the title.
        if (isMine) {
            // 查看自己的动态列表，显示发布按钮
            binding.toolbar.title = "我的动态"
            binding.publishState.visibility = View.VISIBLE
            binding.publishState.setOnClickListener { onPublishClick(it) }
        } else {
            // 查看他人的动态列表，隐藏发布按钮
            binding.toolbar.title = "${nickname}的动态"
            binding.publishState.visibility = View.GONE
        }
    }

    private fun loadStateList() {
        // 根据模式加载对应列表
        // 自己的动态：MINE，其他用户：USER
        if (isMine) {
            loadMineList()
        } else {
            loadUserList()
        }
    }

    /**
     * 加载自己的动态列表
     */
    private fun loadMineList() {
        val fragment =
            RalsaNiaFragment.newInstance(
                type = StateListMode.MINE,
            )
        // This reference is what refreshList uses after a successful publish.
        stateFragment = fragment
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * 加载其他用户的动态列表
     */
    private fun loadUserList() {
        val fragment =
            RalsaNiaFragment.newInstance(
                type = StateListMode.USER,
                userId = userId,
            )
        // No reference is kept for another user's list, so refreshList does nothing in this mode.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commit()
    }

    private fun onPublishClick(view: View) {
        // 检查真人认证状态
        if (realCertStatusManager.showVerificationDialogIfNeeded(
                context,
                supportFragmentManager,
                GiftListState.PUBLISH_STATE,
            )
        ) {
            // The method stops here when the verification dialog was shown, so the publish screen
            // does not open.
            return
        }
        publishLauncher.launch(Intent(this, StatePublishActivity::class.java))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 发布动态后回调
     */
    private fun onPublished() {
        refreshList()
    }

    /**
     * 刷新当前列表数据
     */
    private fun refreshList() {
        // Safe to call when no fragment is kept, because the call is skipped when the reference is
        // null.
        stateFragment?.refreshStates()
    }

    companion object {
        /**
         * 启动用户动态列表
         */
        fun start(
            context: Context,
            userId: Int = 0,
            nickname: String = "",
        ) {
            // Omitted arguments send userId 0 and an empty nickname, which opens the caller's own
            // list.
            val intent =
                Intent(context, UserStateListActivity::class.java).apply {
                    putExtra("userId", userId)
                    putExtra("nickname", nickname)
                }
            context.startActivity(intent)
        }
    }
}
