package ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.welvidor.rongim.message.event.DialogEvent

/**
 * Shows the alert an IM dialog signal carries: its title and message.
 */
object DialogEventHandler {
    fun handle(fragmentManager: FragmentManager, event: DialogEvent) {
        val context = fragmentManager.fragments.firstOrNull()?.context ?: return
        AlertDialog.Builder(context)
            .setTitle(event.title)
            .setMessage(event.msg)
            .setPositiveButton("知道了", null)
            .show()
    }
}
