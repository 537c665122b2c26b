/*
 * The video flag travels in arguments, while the listener is a plain field set after newInstance,
 * so confirming reaches the listener only while that field is set.
 */
package ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks before a paid voice or video call starts; the listener hears the confirmation.
 */
class CallConfirmDialog : DialogFragment() {

    interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * Not kept in arguments; with none set, the confirm button only closes the dialog.
     */
    private var listener: OnConfirmListener? = null

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the dialog was made without newInstance; the flag picks the
        // video or the voice wording.
        val video = requireArguments().getBoolean("video")
        return AlertDialog.Builder(requireContext())
            .setMessage(if (video) "确定发起视频通话？" else "确定发起语音通话？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> listener?.onConfirm() }
            .create()
    }

    companion object {
        fun newInstance(isVideo: Boolean) = CallConfirmDialog().apply {
            arguments = Bundle().apply { putBoolean("video", isVideo) }
        }
    }
}
