/*
 * Feeds a ViewPager2 one page per social tab title and builds every page as a RalsaNiaFragment.
 */
package com.welvidor.natives.ivp.ralsania;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import ralsania.ui.SocialTabTitles;
import ralsania.ui.StateListMode;

@StabilityInferred(parameters = 0)
public final class RalsaNiaPagerAdapter extends FragmentStateAdapter {
    public static final int stable = 0;

    public RalsaNiaPagerAdapter(@NotNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        // The page count follows the size of the tab title list, so adding a title adds a page.
        return SocialTabTitles.getTAB_TITLES().size();
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // Position 0 gets the fragment's default mode; every other position, for example 1, gets
        // FOLLOW mode.
        if (position == 0) {
            return RalsaNiaFragment.Companion.newInstance();
        }
        return RalsaNiaFragment.Companion.newInstance(StateListMode.FOLLOW);
    }
}
