/*
 * Shows one social state and its comments. The view model is built from the intent extras through
 * a saved-state handle. It publishes the state owner, which sets the toolbar title and installs a
 * list fragment in DETAIL mode, and a finish event that closes the screen. A bottom comment bar
 * switches between the soft keyboard and an emoji panel. Showing either one sets panelShowing and
 * reveals a touch overlay, and touching the overlay, pausing or sending hides both and resets the
 * input. Sending needs a mobile number on the current user, and goes to the view model as a plain
 * comment or as a reply to the comment given to startReply.
 */
package com.welvidor.natives.ivp.statedetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvidor.ivp.core.api.model.StateComment
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.ralsania.RalsaNiaFragment
import com.welvidor.natives.ivp.ralsania.data.RalsaNia
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ActivityStateDetailBinding
import ui.dialog.Dialogs
import emotion.SymbolTextUtils
import emotion.OnEmotionListener
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import app.common.RouteNavigator
import app.session.UserSession
import ralsania.ui.StateListMode
import app.util.Logger2

/**
 * Social state detail page (社交动态详情页)
 * Show state listing & comment of one state.
 */
@AndroidEntryPoint
@Route(path = "/app/activity/state_detail")
class StateDetailActivity : HiltStateDetailActivity() {

    /**
     * Assigned in setContentViewByDataBinding; onCreate reads it through setToolbarTitle right
     * after super.onCreate, so it must be set by then.
     */
    private lateinit var binding: ActivityStateDetailBinding

    /**
     * Filled by Hilt during super.onCreate, before observeViewModel first reads viewModel and so
     * before the lazy factory below calls it.
     */
    @Inject
    lateinit var vmFactory: StateDetailViewModel.Factory

    // The assisted factory builds the view model from the saved state handle
    private val viewModel: StateDetailViewModel by ViewModelLazy(
        StateDetailViewModel::class,
        { viewModelStore },
        {
            // Passing intent.extras as default arguments lets the saved-state handle see extras
            // such as "state_id" put by start.
            object : AbstractSavedStateViewModelFactory(this@StateDetailActivity, intent.extras) {
                /**
                 * The cast holds because this factory is only asked for StateDetailViewModel.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = vmFactory.create(handle) as T
            }
        },
        { defaultViewModelCreationExtras }
    )

    /**
     * Returned by KeyboardUtil.attach in bindListeners and handed back to KeyboardUtil.detach in
     * onDestroy.
     */
    private lateinit var keyboardGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * True while the keyboard or emoji panel was opened through this class; showSoftKeyboard skips
     * its work when it is set.
     */
    private var panelShowing = false

    var ralsaNia: RalsaNia? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no name, only a plain finish handler is installed until the owner arrives from the
        // view model.
        setToolbarTitle()
        observeViewModel()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtil.detach(this, keyboardGlobalLayoutListener)
    }

    override fun onPause() {
        super.onPause()
        // resetInputState also runs here, so leaving the screen drops any draft text and reply
        // target.
        hideInputPanel()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back arrives as both a down and an up event, so the result may be set twice; default
        // handling still follows.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            setUpdatedResult()
        }
        return super.dispatchKeyEvent(event)
    }

    override fun setContentViewByDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_state_detail)
    }

    private fun observeViewModel() {
        // Every emission retitles the toolbar and rebuilds the fragment.
        viewModel.ralsaNia.observe(this) {
            setToolbarTitle(it.nickname)
            addStateFragment(it)
        }
        viewModel.finishEvent.observe(this) {
            // Comparing with true means both false and null leave the screen open.
            if (it.consume() == true) {
                finish()
            }
        }
    }

    private fun addStateFragment(ralsaNia: RalsaNia) {
        // replace keeps at most one fragment in the container when the owner is emitted again.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.state_fragment_container,
                RalsaNiaFragment.newInstance(
                    StateListMode.DETAIL,
                    ralsaNia
                )
            )
            .commit()
    }

    // ----- Region: Comment input -----
    private fun clearCommentInput() {
        binding.stateInputEdit.setText("")
        binding.stateInputEdit.hint = getString(R.string.default_comment_hint)
    }

    private fun hideInputPanel() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(binding.kbPanel)
        resetInputState()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        binding.touchView.setOnTouchListener { _, _ ->
            hideInputPanel()
            // Returning true consumes every touch, so content under the overlay gets none while
            // input is open.
            true
        }
        binding.stateInputSend.setOnClickListener {
            sendComment(getCommentText())
        }
        binding.stateInputEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment(getCommentText())
                true
            } else {
                false
            }
        }
        keyboardGlobalLayoutListener = KeyboardUtil.attach(this, binding.kbPanel, null)
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            Logger2.i("keyboard isOpen: $isOpen")
            // Only opening is handled; a closing keyboard does not reset the input here.
            if (isOpen) {
                showKeyboardInput()
            }
        }
        KPSwitchConflictUtil.attach(
            binding.kbPanel,
            binding.stateInputEmoji,
            binding.stateInputEdit
        ) { _, switchToPanel ->
            Logger2.i("switchToPanel: $switchToPanel")
            if (switchToPanel) {
                showEmojiPanel()
            } else {
                showKeyboardInput()
            }
        }
        binding.emotionView.setOnEmotionListener(object : OnEmotionListener {
            override fun onSend(emojiName: CharSequence?) {
                // The emotion view's value is sent directly, bypassing the edit text and its trim.
                sendComment(emojiName.toString())
            }

            override fun onEmojiSelected(symbolName: CharSequence?) {
                insertEmoji(symbolName)
            }
        })
    }

    private fun setToolbarTitle(stateOwnerName: String? = null) {
        // Without a name, back via the toolbar skips setUpdatedResult; once named, the title is
        // the owner name plus a fixed suffix.
        if (stateOwnerName == null) {
            binding.stateDetailToolbar.setNavigationOnClickListener {
                finish()
            }
        } else {
            binding.stateDetailToolbar.apply {
                title = "${stateOwnerName}的动态"
                setNavigationOnClickListener {
                    setUpdatedResult()
                    finish()
                }
            }
        }
    }

    private fun insertEmoji(symbolName: CharSequence?) {
        // Inserting at selectionEnd places the emoji after any selected text instead of replacing
        // it.
        val selection = binding.stateInputEdit.selectionEnd
        val text = binding.stateInputEdit.text
        text.insert(
            selection,
            SymbolTextUtils.toSpannable(resources, symbolName.toString(), 0)
        )
    }

    /**
     * Gates use of replyComment; resetInputState clears this flag but leaves replyComment, which
     * is then ignored.
     */
    private var isReplying: Boolean = false

    private fun showEmojiPanel() {
        panelShowing = true
        // Dropping focus keeps the edit text from pulling the keyboard back up over the panel.
        binding.stateInputEdit.clearFocus()
        binding.stateInputEmoji.setImageResource(R.drawable.im_input_keyboard_light)
        showOverlay()
    }

    private fun resetInputState() {
        panelShowing = false
        binding.stateInputEmoji.setImageResource(R.drawable.im_input_emoji_light)
        hideOverlay()
        isReplying = false
        clearCommentInput()
    }

    private fun showKeyboardInput() {
        panelShowing = true
        binding.stateInputEdit.requestFocus()
        binding.stateInputEmoji.setImageResource(R.drawable.im_input_emoji_light)
        showOverlay()
    }

    private var replyComment: StateComment? = null

    /**
     * A null comment is ignored. If a panel is already showing, only the hint changes, because
     * showSoftKeyboard then does nothing.
     */
    fun startReply(comment: StateComment?) {
        if (comment == null) {
            return
        }
        isReplying = true
        replyComment = comment
        binding.stateInputEdit.hint = "回复：${comment.nickname}"
        showSoftKeyboard()
    }

    private fun sendComment(comment: String) {
        val phoneNumber = UserSession.getUser().mobileNo
        // Without a bound mobile number nothing is posted and the input stays as typed.
        if (phoneNumber.isNullOrEmpty()) {
            showBindPhoneDialog()
            return
        }
        if (isReplying) {
            // If replying with a null replyComment, nothing is posted, but the panel is still
            // hidden below.
            replyComment?.let {
                viewModel.postComment(comment, it)
            }
        } else {
            // An empty or all-blank input reaches the view model as an empty string; no check is
            // made here.
            viewModel.postComment(comment)
        }
        // Clears the text and reply state after posting, whatever the outcome of the post.
        hideInputPanel()
    }

    private fun setUpdatedResult() {
        // When ralsaNia is null, no result is set.
        ralsaNia?.let {
            val data = Intent().putExtra("updated_state", it)
            setResult(Activity.RESULT_OK, data)
        }
    }

    private fun showBindPhoneDialog() {
        Dialogs.AlertDialogBuilder(this)
            .setMessage("你还未绑定手机号，暂无法发布评论")
            .setPositiveButton("绑定手机号") { dialog, _ ->
                RouteNavigator.navigateToBindMobile(this)
                dialog.dismiss()
            }
            .setNegativeButton("再想想", null)
            .create()
            .show()
    }

    fun showSoftKeyboard() {
        if (!panelShowing) {
            binding.stateInputEdit.requestFocus()
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_FORCED asks the input method to show even when the request would otherwise be
            // treated as implicit.
            inputManager.showSoftInput(binding.stateInputEdit, InputMethodManager.SHOW_FORCED)
            // Marks the panel as showing and reveals the overlay, so a second call does nothing.
            showKeyboardInput()
        }
    }

    private fun showOverlay() {
        binding.touchView.visibility = View.VISIBLE
    }

    private fun hideOverlay() {
        binding.touchView.visibility = View.GONE
    }

    fun scrollToBottom() {
        // Scrolls the detail content to its end.
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    private fun getCommentText(): String {
        val rawText = binding.stateInputEdit.text.toString()
        // Trims surrounding whitespace, so "  hi " is sent as "hi".
        return rawText.trim()
    }

    companion object {
        /**
         * With a null stateId no "state_id" extra is added, so the view model's handle has no such
         * key.
         */
        fun start(context: Context, stateId: Int? = null) {
            context.startActivity(Intent(context, StateDetailActivity::class.java).apply {
                if (stateId != null) {
                    putExtra("state_id", stateId)
                }
            })
        }
    }
}
