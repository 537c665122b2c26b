/*
 * Shows a full-screen, bottom-anchored dialog where the user types a custom recharge amount, and
 * reports the outcome through OnRechargeListener. newInstance packs the pay way and theme into
 * arguments, onAttach reads them back, and onCreateView builds and styles the views. The input
 * panel starts hidden and is revealed with the soft keyboard 250 ms after each resume. Enter
 * submits and a tap on touchView cancels. Every dismissal hides the panel and keyboard again, and
 * each visibility change is reported to the listener.
 */
package com.welvidor.natives.ivp.common.pay

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.common.KeyboardHeightObserver
import app.databinding2.RechargeInputBinding
import app.base.ui.BaseDialogFragment
import app.image.ImageShapeUtils
import app.keyboard.KeyboardUtils
import app.util.AccountManager
import app.util.AppLog
import app.util.DensityUtils
import app.util.ToastUtils
import com.welvidor.natives.ivp.sdk.R
import recharge.PayWay

class CustomRechargeDialog : BaseDialogFragment() {
    private lateinit var binding: RechargeInputBinding
    private var listener: OnRechargeListener? = null
    private var payWay: Int = PayWay.WX.value
    /**
     * Read from arguments in onAttach, which runs before onCreateView, so the dark colours applied
     * there follow the caller's choice.
     */
    private var darkTheme: Boolean = false

    interface OnRechargeListener {
        /**
         * 确认金额，金额大于零
         */
        fun onAmountSelected(amount: Int)

        /**
         * 点击取消
         */
        fun onCancel()

        /**
         * 键盘弹起关闭
         */
        fun onInputVisibilityChanged(visible: Boolean)
    }

    /**
     * Only one listener is kept, and a later call replaces it. With none set, every callback in
     * this class is skipped.
     */
    fun setOnCustomRechargeListener(onCustomRechargeListener: OnRechargeListener) {
        listener = onCustomRechargeListener
    }

    /**
     * Runs from onDismiss. It hides the panel, drops focus and closes the soft keyboard only while
     * the input method reports itself active, then tells the listener the input is gone.
     */
    private fun hideInput() {
        binding.root.visibility = View.GONE
        binding.rechargeEdit.clearFocus()
        val imm =
            (binding.rechargeEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(
                binding.rechargeEdit.windowToken,
                0
            )
        }
        listener?.onInputVisibilityChanged(false)
    }

    /**
     * Parses the trimmed text. Empty text or zero shows the no-amount toast. Any other value below
     * 10 shows the not-enough toast and keeps the dialog open. A value of 10 or more dismisses the
     * dialog and passes the value on: " 25 " becomes 25 and is delivered, while "7" is rejected.
     */
    private fun submitAmount() {
        val input = binding.rechargeEdit.text.toString().trim()
        if (input.isNotEmpty() && input.toInt() != 0) {
            if (input.toInt() < 10) {
                ToastUtils.showShortToastRes(R.string.imi_toast_charge_chooseamount_nomoney_not_enough)
            } else {
                // Dismissal starts before the callback, so the listener receives the amount while
                // the dialog is already closing.
                dismiss()
                listener?.onAmountSelected(input.toInt())
            }
        } else {
            ToastUtils.showShortToastRes(R.string.imi_toast_charge_chooseamount_nomoney)
        }
    }

    /**
     * 延时后自动展示键盘
     */
    private fun showKeyboardDelayed() {
        val editText = binding.rechargeEdit
        // The panel stays GONE until this runs, so the panel and keyboard appear together after
        // the 250 ms wait. Because onResume calls this, it repeats on every resume.
        editText.postDelayed(
            {
                binding.root.visibility = View.VISIBLE
                KeyboardUtils.showKeyboard(editText)
                listener?.onInputVisibilityChanged(true)
            },
            250L
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Missing arguments fall back to WeChat as the pay way and to the light theme.
        payWay = arguments?.getInt(ARG_PAY_WAY) ?: PayWay.WX.value
        darkTheme = arguments?.getBoolean(ARG_DARK_THEME, false) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RechargeInputBinding.inflate(inflater, container, false)
        // A tap here counts as a cancel: the dialog closes and onCancel follows.
        binding.touchView.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        // The dark theme swaps only background and text colours. The shape from applyShape below
        // is applied in both themes.
        if (darkTheme) {
            binding.rechargeInputBg.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.live_gray
                )
            )
            binding.inputAmount.setTextColor(Color.WHITE)
            binding.editBg.setBackgroundColor(Color.parseColor("#2e2e43"))
            binding.rechargeEdit.setTextColor(Color.WHITE)
        }
        ImageShapeUtils.applyShape(binding.editBg)
        // The hint is replaced only when AccountManager asks for the rate hint. Otherwise the
        // layout's own hint stays.
        if (AccountManager.shouldShowRateHint()) {
            binding.rechargeEdit.hint = "1元等于1000金豆"
        }
        val keyboardHeightObserver = KeyboardHeightObserver(requireActivity())
        keyboardHeightObserver.observeKeyboard()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starting hidden keeps the panel from showing before showKeyboardDelayed reveals it.
        binding.root.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        AppLog.i("onDismiss")
        // Hiding runs before the base dismissal. This way cancel, submit and any other dismissal
        // all close the keyboard and send onInputVisibilityChanged(false).
        hideInput()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        AppLog.i("onResume()")
        getDialog()?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        showKeyboardDelayed()
        getDialog()?.setOnKeyListener { _, keyCode, event ->
            AppLog.i("keyCode: $keyCode")
            // Both the down and up events of Enter are consumed, but only the up event submits, so
            // one press submits once. Other keys fall through to default handling.
            if (keyCode == 66) {
                // enter key: submit amount
                if (event.action == KeyEvent.ACTION_UP) {
                    submitAmount()
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun onStart() {
        super.onStart()
        val window = getDialog()?.window
        if (window != null) {
            // make dialog itself transparent
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width and height are set to the screen size from DensityUtils, and gravity pins the
            // window to the bottom, where the animation style below applies.
            val params = window.attributes
            params.width = DensityUtils.screenWidth(window.context)
            params.height = DensityUtils.screenHeight(window.context)
            params.gravity = Gravity.BOTTOM
            window.setWindowAnimations(R.style.imi_MobUserDialog_anim)
        }
    }

    companion object {
        const val ARG_PAY_WAY: String = "pay_way"
        const val ARG_DARK_THEME: String = "dark_theme"

        /**
         * darkTheme defaults to false. Both values travel in the arguments Bundle so onAttach can
         * read them back.
         */
        fun newInstance(payWay: Int, darkTheme: Boolean = false): CustomRechargeDialog {
            val dialog = CustomRechargeDialog()
            val bundle = Bundle()
            bundle.putInt(ARG_PAY_WAY, payWay)
            bundle.putBoolean(ARG_DARK_THEME, darkTheme)
            dialog.arguments = bundle
            return dialog
        }
    }
}
