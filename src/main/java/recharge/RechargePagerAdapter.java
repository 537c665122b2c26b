package recharge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import n6.u_2;

/**
 * Pages map one-to-one onto the list passed in. The list reference is kept as is, so later changes
 * to it change the pages.
 */
public class RechargePagerAdapter extends u_2 {

    public final List<Fragment> fragments;

    public RechargePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int d() {
        return fragments.size();
    }

    @Override
    public Fragment t(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }
}
