/*
 * Shows the gift panel for a call, with its gifts and balance, and sends the picked gift to the
 * call's peer. newInstance packs the call info, the host flag and the peer as an IMUser into the
 * arguments, which GiftData receives through its factory. onViewCreated binds the layout and pages
 * to GiftData, opens the recharge dialog when GiftData asks for it, then loads the list for the
 * target and refreshes the balance. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.welvidor.natives.ivp.audio.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.databinding3.DialogCallGiftBinding
import app.gift.GiftData
import app.gift.HiltBaseFragment
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.ivp.core.data.IMUser
import gift.GiftPages
import gift.bindGiftPages
import javax.inject.Inject
import recharge.showRechargeDialog

/**
 * The gift panel the call pages add to their gift container (dialog_call_gift): the gifts, the
 * balance and sending the picked gift to the call's peer through GiftData, as the chat's panel does.
 */
class CallGiftDialogFragment : HiltBaseFragment() {

    @Inject
    lateinit var giftVMFactory: GiftData.GiftVMFactory

    private var binding: DialogCallGiftBinding? = null
    private lateinit var giftData: GiftData
    private val pages = GiftPages()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment and given the arguments through the factory, so the target from
        // newInstance is known before the list is loaded.
        giftData = ViewModelProvider(this, GiftData.provideFactory(giftVMFactory, this, arguments))[GiftData::class.java]
        return DialogCallGiftBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Lets the layout observe GiftData's live data for the life of the view rather than the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setGiftData(giftData)
        bindGiftPages(this, binding, giftData, pages)
        // Only true opens the recharge dialog, shown as a child of this fragment.
        giftData.rechargeEvent.observe(viewLifecycleOwner) {
            if (it) {
                showRechargeDialog(childFragmentManager)
            }
        }
        // The target's id is parsed as an Int; no target, an empty id or a non-numeric one all
        // give 0.
        giftData.loadGiftList(giftData.target?.imUserId?.toIntOrNull() ?: 0, false)
        giftData.refreshAmount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not held once the view is gone, since the fragment can outlive
        // its view.
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(callInfo: AudioCallInfo, isHost: Boolean) = CallGiftDialogFragment().apply {
            // With no peer the target gets an empty id and nickname, so the gift list is later
            // loaded for 0.
            val peer = callInfo.peer
            arguments = bundleOf(
                "call_info" to callInfo,
                "is_host" to isHost,
                "target_user" to IMUser(imUserId = peer?.userId?.toString() ?: "", nickname = peer?.nickname ?: ""),
            )
        }
    }
}
