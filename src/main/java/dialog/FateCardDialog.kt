package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * 寻缘卡说明：回复过多时提示开通寻缘卡
 */
class FateCardDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("寻缘卡")
            .setMessage("开通寻缘卡后可继续回复寻缘消息。")
            .setPositiveButton("知道了", null)
            .create()
    }

    companion object {
        fun newInstance(): FateCardDialog = FateCardDialog()
    }
}
