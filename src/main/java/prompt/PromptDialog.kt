package prompt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding3.DialogRequestVideoPermissionsBinding

/**
 * Tells a host that calls need the camera and microphone. Its button hands over to the caller,
 * which dismisses the dialog and asks for the permissions.
 */
class PromptDialog : DialogFragment() {
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRequestVideoPermissionsBinding.inflate(inflater, container, false)
        binding.videoPermissionRequest.setOnClickListener { onConfirm?.invoke() }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): PromptDialog = PromptDialog()
    }
}
