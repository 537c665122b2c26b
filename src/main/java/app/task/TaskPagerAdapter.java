/*
 * FragmentStateAdapter for the dialog's pager: the page count follows the DailyTaskTabs titles,
 * and each position maps to a new page fragment, with targetId passed only to the task page.
 */
package app.task;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.activity.ActivityListFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TaskPagerAdapter extends FragmentStateAdapter {

    public static final int stabilityParameters = 0;
    @NotNull
    public final String targetId;

    public TaskPagerAdapter(@NotNull Fragment fragment, @NotNull String targetId) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        this.targetId = targetId;
    }

    @Override
    public int getItemCount() {
        // With three titles this returns 3, which limits createFragment to positions 0 to 2.
        return DailyTaskTabs.getTabTitles().size();
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // Position 0 gives WelfareFragment, 1 gives TaskFragment with targetId, and any other
        // position gives ActivityListFragment.
        return position != 0
                ? position != 1
                ? ActivityListFragment.companion.newInstance()
                : TaskFragment.companion.newInstance(this.targetId)
                : WelfareFragment.companion.newInstance();
    }

}
