/*
 * Drives the profile detail page in first-fill mode and my own social profile page under
 * Robolectric, with run.standIn serving and holding my profile, to check how submission and review
 * show up. setUp starts an AppRun, signs in to the main page and reads my uid. Every test uses
 * that uid to seed media and to read back the held profile. The held audit value tells the
 * outcomes apart: 0 after an accepted submit, and still -1 when submit is refused.
 */
package com.welvidor.natives.ivp.profile;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;

/**
 * The review of my profile: submitting the first profile (the detail page as the required-info
 * flow opens it) shows the review hint; while the stand-in holds it for review, my profile's
 * completion hint says so.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditingTest {

    private AppRun run;
    private MainActivity main;
    /**
     * My uid as the session holds it after mainPage signs in; run.standIn keys media and the held
     * profile by it.
     */
    private int me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        main = run.mainPage("13800000001", "阿明");
        me = UserSession.getUid2();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The detail page in first-fill mode, as RequiredInfoActivity and UserInfoRouter start it. */
    private Activity firstFill() throws Exception {
        // The two false arguments give the first-fill start named above; run.next then returns the
        // activity this call launched.
        ProfileDetailActivity.start(main, false, false);
        Activity detail = run.next();
        // A nonempty nickname means the profile request has answered, so a later submit click acts
        // on the loaded page.
        waitFor(() -> ((TextView) detail.findViewById(R.id.nickname_text)).getText().length() > 0);
        return detail;
    }

    @Test
    public void submittedProfileShowsTheReviewHint() throws Exception {
        // Four photos, the count the other test's refusal message asks for; they are seeded before
        // the page opens so it loads them.
        for (int i = 1; i <= 4; i++) {
            run.standIn.addMedia(me, 1, "http://127.0.0.1/p" + i + ".png", "", 0);
        }
        Activity detail = firstFill();
        // Submitting before the list holds all 4 items could meet the under-four refusal instead
        // of opening the audit page.
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.photo_list)).getAdapter().getItemCount() == 4);

        detail.findViewById(R.id.submit).performClick();

        Activity auditing = run.next();
        assertEquals("AuditingActivity", auditing.getClass().getSimpleName());
        // waitFor returns the hint text only once it starts with the expected prefix, so the
        // assertion compares the full loaded text rather than an empty placeholder.
        assertEquals("资料审核中，审核通过后即可使用",
                waitFor(() -> ((TextView) auditing.findViewById(R.id.audit_hint)).getText().toString().startsWith("资料")
                        ? ((TextView) auditing.findViewById(R.id.audit_hint)).getText().toString() : null));
        assertEquals("等待审核", ((TextView) auditing.findViewById(R.id.auditing_button)).getText().toString());
        // audit 0 in the held profile is the under-review state the submit sets.
        assertEquals(0, run.standIn.heldProfile(me).get("audit").getAsInt());
    }

    @Test
    public void fewerThanFourPhotosAreNotSubmitted() throws Exception {
        Activity detail = firstFill();

        detail.findViewById(R.id.submit).performClick();

        // The refusal is a toast only: the detail page stays open and the held audit stays at -1
        // rather than the 0 a submit sets.
        assertTrue(ShadowToast.showedToast("照片不足4张"));
        assertFalse(detail.isFinishing());
        assertEquals(-1, run.standIn.heldProfile(me).get("audit").getAsInt());
    }

    @Test
    public void completionHintWaitsForTheReview() throws Exception {
        // Seeding only a signature is what leaves the profile incomplete enough for the incomplete
        // hint to show.
        run.standIn.setProfile(me, "{\"signature\":\"hi\"}");
        // Opening the social profile on my own uid gives the page where the completion hint
        // appears.
        ARouter.getInstance().build("/app/activity/social_profile").withInt("userId", me)
                .withBoolean("from_conversation", true).navigation();
        Activity own = run.next();
        waitFor(() -> own.findViewById(R.id.incomplete_hint).isShown());
        // settle lets pending callbacks finish, so the first click acts on the loaded review
        // state.
        Screens.settle();

        // While the profile is unreviewed, the hint click only toasts and opens nothing.
        own.findViewById(R.id.incomplete_hint).performClick();
        assertTrue(waitFor(() -> ShadowToast.showedToast("资料审核中")));

        // Once run.standIn marks the profile reviewed, the same hint opens the detail page instead
        // of toasting.
        run.standIn.reviewProfile(me, true);
        own.findViewById(R.id.incomplete_hint).performClick();
        assertEquals("ProfileDetailActivity", run.next().getClass().getSimpleName());
    }
}
