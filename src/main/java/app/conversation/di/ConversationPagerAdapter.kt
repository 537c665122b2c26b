/*
 * Supplies three ViewPager2 pages: messages at 0, calls at 1, and at 2 a fragment built through
 * the router's call-history path.
 */
package app.conversation.di

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.call.CallFragments
import app.router.Router

class ConversationPagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MessageFragments.newInstance()
            1 -> CallFragments.newInstance()
            else -> Router.instance().build("/app/fragment/call_history").navigation() as Fragment
        }
    }

    /**
     * This count must match the branches in createFragment, where any position other than 0 or 1
     * gets the routed fragment.
     */
    override fun getItemCount() = 3
}
