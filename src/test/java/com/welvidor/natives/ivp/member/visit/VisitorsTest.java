/*
 * Checks what the visitors list shows depending on membership, using users, visits and memberships
 * seeded into run.standIn before the list is opened. openVisitors taps the mine tab's visitors
 * entry and takes the started VisitorActivity from run.next(). Rows are read from the
 * RecyclerView's child views. Tapping a row starts a SocialProfileActivity for members; for
 * non-members it shows a MemberPayDialog. Posting a RechargeEvent on the default EventBus makes an
 * open list reload.
 */
package com.welvidor.natives.ivp.member.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.hilt.MemberPayDialog;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.mine.MineFragment;
import com.welvidor.natives.ivp.profile.SocialProfileActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The visitors list (谁来看过我), opened from the mine tab: a member sees who visited, a non-member
 * sees hidden visitors and is offered membership.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aMemberSeesTheVisitorsLatestFirstAndOpensTheirProfile() throws Exception {
        // addSocialUser returns the new user's uid, which is used below as the visitor.
        int mei = run.standIn.addSocialUser("\u5973", "Mei", "1998-01-01", "", "", false);
        int lan = run.standIn.addSocialUser("\u5973", "Lan", "1999-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        // Mei's visit is added before Lan's, so Lan is the latest visitor and is expected in the
        // first row.
        run.standIn.addVisit(mei, me);
        run.standIn.addVisit(lan, me);
        // Makes this user a level 1 member, with the expiry passed as the last argument, before
        // the list loads.
        run.standIn.setMembership(me, 1, "2030-01-01");

        VisitorActivity visitors = openVisitors(main);
        RecyclerView list = visitors.findViewById(R.id.visitor_list);
        // Polls until both rows have been bound, because the list loads asynchronously.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2));
        assertEquals("Lan", text(list.getChildAt(0), R.id.nickname));
        assertEquals("Mei", text(list.getChildAt(1), R.id.nickname));
        // Members do not get the membership offer.
        assertEquals(View.GONE, visitors.findViewById(R.id.open_member_group).getVisibility());

        // Row 1 is Mei, and tapping it must start her profile.
        list.getChildAt(1).performClick();
        Intent profile = shadowOf(run.app).getNextStartedActivity();
        assertEquals(SocialProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    @Test
    public void aNonMemberSeesHiddenVisitorsAndIsOfferedMembership() throws Exception {
        int mei = run.standIn.addSocialUser("\u5973", "Mei", "1998-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        run.standIn.addVisit(mei, UserSession.getUid2());

        VisitorActivity visitors = openVisitors(main);
        RecyclerView list = visitors.findViewById(R.id.visitor_list);
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 1));
        // For a non-member, the row shows a fixed text instead of the visitor's nickname.
        assertEquals("Ta\u5077\u5077\u5730\u67e5\u770b\u4e86\u4f60", text(list.getChildAt(0), R.id.nickname));
        assertEquals(View.VISIBLE, visitors.findViewById(R.id.open_member_group).getVisibility());

        list.getChildAt(0).performClick();
        assertNotNull(AppRun.shown(visitors, MemberPayDialog.class));
        // Tapping a hidden visitor starts no activity; it only shows the pay dialog.
        assertEquals(null, shadowOf(run.app).getNextStartedActivity());

        // a membership bought there reloads the list, which now shows who visited
        run.standIn.setMembership(UserSession.getUid2(), 1, "2030-01-01");
        // The membership is set first so that the reload triggered by this event already returns
        // named visitors.
        EventBus.getDefault().post(new RechargeEvent());
        // The row count stays at 1 across the reload, so the condition also waits for the nickname
        // to change.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 1 && "Mei".equals(text(list.getChildAt(0), R.id.nickname))));
        assertEquals(View.GONE, visitors.findViewById(R.id.open_member_group).getVisibility());
        list.getChildAt(0).performClick();
        assertEquals(SocialProfileActivity.class.getName(), shadowOf(run.app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The mine tab's visitors entry, tapped once the tab shows the user's basic info. */
    private VisitorActivity openVisitors(MainActivity main) throws Exception {
        main.findViewById(R.id.action_page_mine).performClick();
        MineFragment mine = AppRun.shown(main, MineFragment.class);
        // Waits for the nickname so the tab has loaded the user's info before the visitors entry
        // is tapped.
        assertTrue(AppRun.waitFor(() -> "Tester".equals(text(mine.getView(), R.id.tv_mine_nick))));
        mine.getView().findViewById(R.id.tv_mine_visitors).performClick();
        return (VisitorActivity) run.next();
    }

    private static String text(View view, int id) {
        // Assumes the view with that id inside view is a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
