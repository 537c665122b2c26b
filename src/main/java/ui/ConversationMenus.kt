package ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import im.shield.ShieldDialogs

/**
 * The chat page's more menu: remark, follow or unfollow, block or unblock (after the block
 * confirmation), report.
 */
fun showConversationMenu(
    context: Context,
    hasFocus: Boolean,
    isShielded: Boolean,
    onRemark: () -> Unit,
    onFollow: () -> Unit,
    onShield: () -> Unit,
    onReport: () -> Unit,
) {
    val items = arrayOf("修改备注", if (hasFocus) "取消关注" else "关注", if (isShielded) "解除屏蔽" else "屏蔽此人", "举报")
    AlertDialog.Builder(context)
        .setItems(items) { dialog, which ->
            when (which) {
                0 -> onRemark()
                1 -> onFollow()
                2 -> ShieldDialogs.INSTANCE.showShieldConfirmDialog(context, isShielded) { onShield() }
                3 -> onReport()
            }
            dialog.dismiss()
        }
        .show()
}

/** Sending needs a bound phone number: offers the bind page. */
fun showBindPhoneDialog(context: Context) {
    AlertDialog.Builder(context)
        .setMessage("绑定手机号后才能发送消息")
        .setNegativeButton("取消", null)
        .setPositiveButton("去绑定") { _, _ -> ARouter.getInstance().build("/app/activity/bind_mobile").navigation() }
        .show()
}
