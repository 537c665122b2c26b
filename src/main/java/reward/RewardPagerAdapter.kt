package reward

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.reward.GiftRewardFragment
import app.reward.RewardRecordFragment

/**
 * The income detail page's three lists: message rewards, call rewards and gift rewards.
 */
class RewardPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment =
        if (position < 2) RewardRecordFragment.newInstance(position) else GiftRewardFragment.newInstance()
}
