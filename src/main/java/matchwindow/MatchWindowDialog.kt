/*
 * A dialog fragment built from an AudioCallInfo stored in its arguments under CALL_INFO. It shows
 * the caller's avatar, age, area and a badge; accepting closes it and hands the same info to the
 * video call navigator. Open it through show(), because onCreateView requires that argument.
 */
package matchwindow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.call.CallNavigator
import app.databinding3.DialogSystemMatchBinding
import app.image.ImageLoader
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.data.AudioCallInfo

/**
 * 系统撮合：推荐一位可视频的用户，接受即进入视频通话页。
 */
class MatchWindowDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val info = requireArguments().getParcelable<AudioCallInfo>("CALL_INFO")!!
        val binding = DialogSystemMatchBinding.inflate(inflater, container, false)
        val caller = info.caller
        // With no caller, the text, avatar and badge keep the layout's defaults.
        if (caller != null) {
            // Blank parts are filtered out before joining, so a blank area leaves only the age
            // text with no trailing space.
            binding.ageLocationView.text = listOf(getString(R.string.match_window_age, caller.age), caller.area)
                .filter { it.isNotBlank() }
                .joinToString(" ")
            ImageLoader.loadAvatar(requireContext(), binding.avatarView, caller.avatar)
            // The badge shows only when weiXinUser is exactly 1; any other value hides it.
            binding.wxGiftIconView.isVisible = caller.weiXinUser == 1
        }
        binding.closeView.setOnClickListener { dismiss() }
        binding.acceptButton.setOnClickListener {
            dismiss()
            CallNavigator.INSTANCE.navigateToVideoCall(info)
        }
        return binding.root
    }

    companion object {
        fun show(fm: FragmentManager, info: AudioCallInfo) {
            val dialog = MatchWindowDialog()
            dialog.arguments = Bundle().apply { putParcelable("CALL_INFO", info) }
            // Tagged with the class name; no existing tag is checked, so a second call adds
            // another instance.
            dialog.show(fm, MatchWindowDialog::class.java.name)
        }
    }
}
