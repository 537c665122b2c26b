package com.welvidor.natives.ivp.audio.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.welvidor.ivp.core.data.AudioCallInfo

/**
 * The gift panel the call pages add to their gift container. Only what the call pages call: the
 * panel's gifts and sending them in a call are not written yet (see the README).
 */
class CallGiftDialogFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    companion object {
        @JvmStatic
        fun newInstance(callInfo: AudioCallInfo, isHost: Boolean) = CallGiftDialogFragment().apply {
            arguments = bundleOf("call_info" to callInfo, "is_host" to isHost)
        }
    }
}
