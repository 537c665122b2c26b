package matchwindow

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.data.AudioCallInfo

/**
 * Offers a video match: answering opens the video call page with the call.
 */
class MatchWindowDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val info = requireArguments().getParcelable<AudioCallInfo>("CALL_INFO")!!
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.match_window_message, info.nickname))
            .setNegativeButton(R.string.match_window_ignore, null)
            .setPositiveButton(R.string.match_window_answer) { _, _ ->
                ARouter.getInstance().build("/app/activity/video_calling").withParcelable("CALL_INFO", info).navigation()
            }
            .create()
    }

    companion object {
        fun show(fm: FragmentManager, info: AudioCallInfo) {
            val dialog = MatchWindowDialog()
            dialog.arguments = Bundle().apply { putParcelable("CALL_INFO", info) }
            dialog.show(fm, MatchWindowDialog::class.java.name)
        }
    }
}
