/*
 * Gives the selected tab's view the reward_tab_selected_bg background and clears the background of
 * the tab losing selection, so only the current tab is highlighted. Reselecting a tab changes
 * nothing. The listener holds no state, so one instance can serve a whole TabLayout.
 */
package com.welvidor.natives.ivp.income.detail;

import com.google.android.material.tabs.TabLayout;
import com.welvidor.natives.ivp.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RewardActivity$TabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.view.setBackgroundResource(R.drawable.reward_tab_selected_bg);
    }

    @Override
    public void onTabUnselected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.view.setBackground(null);
    }

    @Override
    public void onTabReselected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
