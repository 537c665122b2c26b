package com.welvidor.natives.ivp.profile;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static com.welvidor.natives.ivp.profile.Screens.settle;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.mine.MineFragment;
import com.welvidor.natives.ivp.sdk.R;

/** The way to my profile detail: the mine tab's edit entry. */
final class MyProfile {

    private MyProfile() {
    }

    /** Opens the detail page from the mine tab and waits until it shows my profile. */
    static Activity open(AppRun run, MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_page_mine);
        MineFragment mine = shown(main, MineFragment.class);
        settle();
        mine.getView().findViewById(R.id.edit_entry).performClick();
        Activity detail = run.next();
        waitFor(() -> ((TextView) detail.findViewById(R.id.nickname_text)).getText().length() > 0);
        return detail;
    }
}
