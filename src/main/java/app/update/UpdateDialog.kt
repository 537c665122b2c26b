package app.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ui.appupdate.AppUpdateDialogBinding

/**
 * App-update dialog shown by the splash after the version check (ACID 1009): the new version, its
 * notes and an update button that hands the APK address to the system. A hard-forced update has
 * no close button; closing a soft update calls the listener.
 */
class UpdateDialog : DialogFragment() {

    fun interface OnCloseListener {
        fun onClose()
    }

    private var listener: OnCloseListener? = null

    fun setListener(listener: OnCloseListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AppUpdateDialogBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.updateVersion.text = args.getString(KEY_VERSION)
        binding.updateContent.text = args.getString(KEY_CONTENT)
        binding.close.visibility = if (args.getBoolean(KEY_FORCE)) View.GONE else View.VISIBLE
        binding.close.setOnClickListener {
            dismiss()
            listener?.onClose()
        }
        binding.update.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.getString(KEY_URL))))
        }
        return binding.root
    }

    companion object {
        private const val KEY_VERSION = "version"
        private const val KEY_CONTENT = "content"
        private const val KEY_URL = "url"
        private const val KEY_FORCE = "force"

        fun newInstance(version: String, content: String, apkUrl: String, isHardForce: Boolean): UpdateDialog {
            val dialog = UpdateDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_VERSION, version)
                putString(KEY_CONTENT, content)
                putString(KEY_URL, apkUrl)
                putBoolean(KEY_FORCE, isHardForce)
            }
            return dialog
        }
    }
}
