package recharge

import androidx.fragment.app.FragmentManager
import app.common.RechargeNavigator

/** Offers a recharge to pay for a chat: the recharge page, with the chat partner as its target. */
fun showRechargeDialog(fragmentManager: FragmentManager, socialTarget: String = "") {
    RechargeNavigator.recharge(socialTarget)
}
