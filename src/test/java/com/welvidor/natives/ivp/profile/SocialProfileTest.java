/*
 * Drives another user's profile page through the ARouter route "/app/activity/social_profile"
 * under Robolectric and checks it against what run.standIn holds for that user. setUp signs one
 * account in through the main page and records its uid. It then adds a second account to
 * run.standIn with profile fields and one media item. Each test opens the page for that second
 * account, waits for the nickname to load, and acts through the more menu, the call entry or the
 * message button. Results are read back from the page, from activities taken with run.next, or
 * from the signed-in user's held profile.
 */
package com.welvidor.natives.ivp.profile;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static com.welvidor.natives.ivp.profile.Screens.clickInDialog;
import static com.welvidor.natives.ivp.profile.Screens.settle;
import static com.welvidor.natives.ivp.profile.Screens.text;
import static com.welvidor.natives.ivp.profile.Screens.textStarting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvidor.ivp.core.data.IMUser;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.R;

import app.session.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Another user's profile, opened the way the chat page opens it (its route), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocialProfileTest {

    private AppRun run;
    /**
     * Uid of the signed-in account. following() and the block check read this account's held
     * profile.
     */
    private int me;
    /**
     * Id that addAccount returned for the profile owner; every test opens the page for this id.
     */
    private int host;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        run.mainPage("13800000001", "阿明");
        // This must come after mainPage, because UserSession only holds the uid once the main page
        // has signed in.
        me = UserSession.getUid2();
        host = run.standIn.addAccount("13900000002", "pw", "女", "小雨", "1998-02-02", "files/b.png");
        run.standIn.setUserType(host, 1);
        // The height of 165 is expected as the "165cm" chip, and audioTime 15 as the "15" on
        // play_view.
        run.standIn.setProfile(host, "{\"signature\":\"周末一起爬山\",\"education\":\"本科\",\"height\":165,"
                + "\"audioAddress\":\"http://127.0.0.1/voice.mp3\",\"audioTime\":15}");
        // The trailing 12 is the value the video list is expected to show as "12".
        run.standIn.addMedia(host, 3, "http://127.0.0.1/v1.mp4", "http://127.0.0.1/v1.png", 12);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Navigates by route with from_conversation set to true and takes the started activity from
     * run.next. It settles pending work before returning, so callers get an inflated page whose
     * data may still be loading; tests wait on the nickname for that.
     */
    private Activity open(int userId) throws Exception {
        ARouter.getInstance().build("/app/activity/social_profile")
                .withInt("userId", userId)
                .withBoolean("from_conversation", true)
                .navigation();
        Activity page = run.next();
        settle();
        return page;
    }

    /**
     * Counts log lines under the tag "MobclickAgent" whose message starts with the audition event,
     * so the count only grows and tests compare it before and after a tap.
     */
    private static long auditionTaps() {
        return ShadowLog.getLogsForTag("MobclickAgent").stream()
                .filter(item -> item.msg.startsWith("event voice_audition_clicked")).count();
    }

    /**
     * Casts the found view to TextView, so an id that is missing or is not a text view makes this
     * throw instead of returning.
     */
    private static String shown(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileTheStandInHolds() throws Exception {
        Activity page = open(host);

        // waitFor keeps polling while the lambda gives null, so an empty nickname is mapped to
        // null until the profile arrives.
        assertEquals("小雨", waitFor(() -> shown(page, R.id.nickname).isEmpty() ? null : shown(page, R.id.nickname)));
        assertEquals("周末一起爬山", shown(page, R.id.signature));
        assertNotNull(text(page.findViewById(R.id.basic_chip_group), "165cm"));
        assertNotNull(text(page.findViewById(R.id.basic_chip_group), "本科"));
        assertNotNull(text(page.findViewById(R.id.recycler_video), "12"));
        assertNotNull(waitFor(() -> text(page.findViewById(R.id.play_view), "15")));
        // the voice signature waits for the user: only a tap plays it and is counted as one
        assertEquals(0, auditionTaps());
        page.findViewById(R.id.audio_player).performClick();
        assertEquals(1, auditionTaps());
        // Opened from a conversation: the call entry shows, the greeting and message buttons do not.
        assertTrue(page.findViewById(R.id.call_entry).isShown());
        assertTrue(!page.findViewById(R.id.greeting_or_chat).isShown());
    }

    @Test
    public void followAndUnfollowFromTheMoreMenu() throws Exception {
        Activity page = open(host);
        waitFor(() -> !shown(page, R.id.nickname).isEmpty());

        page.findViewById(R.id.more).performClick();
        clickInDialog("关注");
        // The held following list is compared as its string form, so after one follow it must read
        // exactly "[host]". settle then lets the dialog close before the menu is opened again.
        assertTrue(waitFor(() -> following().equals("[" + host + "]")));
        settle();

        page.findViewById(R.id.more).performClick();
        clickInDialog("取消关注");
        assertTrue(waitFor(() -> following().equals("[]")));
    }

    @Test
    public void remarkReplacesTheNickname() throws Exception {
        Activity page = open(host);
        waitFor(() -> !shown(page, R.id.nickname).isEmpty());

        page.findViewById(R.id.more).performClick();
        clickInDialog("设置备注");
        Activity remark = run.next();
        ((EditText) remark.findViewById(R.id.remark_input)).setText("爬山搭子");
        remark.findViewById(R.id.remark_save).performClick();

        // The remark page saves, and the profile page is expected to show the remark in place of
        // the nickname; the lambda gives null until it does.
        assertEquals("爬山搭子", waitFor(() -> shown(page, R.id.nickname).equals("爬山搭子") ? "爬山搭子" : null));
    }

    @Test
    public void blockFromTheMoreMenu() throws Exception {
        Activity page = open(host);
        waitFor(() -> !shown(page, R.id.nickname).isEmpty());

        page.findViewById(R.id.more).performClick();
        clickInDialog("屏蔽");
        clickInDialog("确定");

        // blocked is held as a list of quoted uid strings, hence the quotes around host in the
        // expected text.
        assertTrue(waitFor(() -> run.standIn.heldProfile(me).get("blocked").toString().equals("[\"" + host + "\"]")));
    }

    @Test
    public void reportOpensTheReportPageForTheUser() throws Exception {
        Activity page = open(host);
        waitFor(() -> !shown(page, R.id.nickname).isEmpty());

        page.findViewById(R.id.more).performClick();
        clickInDialog("举报");

        Activity report = run.next();
        assertEquals("ReportActivity", report.getClass().getSimpleName());
        // The default is 0, so a missing extra fails the check.
        assertEquals(host, report.getIntent().getIntExtra("userId", 0));
    }

    @Test
    public void sendMessageOpensTheChatWithTheUser() throws Exception {
        // As the social lists open it: no from_conversation, so the message button shows.
        ARouter.getInstance().build("/app/activity/social_profile").withInt("userId", host).navigation();
        Activity page = run.next();
        waitFor(() -> page.findViewById(R.id.send_message).isShown());

        page.findViewById(R.id.send_message).performClick();

        Activity chat = run.next();
        assertEquals("ConversationActivity", chat.getClass().getSimpleName());
        // The chat page gets its target as a Parcelable IMUser under "target_user".
        IMUser target = chat.getIntent().getParcelableExtra("target_user");
        assertEquals(host, target.getId());
    }

    @Test
    public void callEntryOffersVoiceAndVideoCalls() throws Exception {
        Activity page = open(host);
        waitFor(() -> page.findViewById(R.id.call_entry).isShown());

        page.findViewById(R.id.call_entry).performClick();

        // The null check keeps waitFor polling until a dialog exists. Its decor view is then
        // searched by prefix for the two call options.
        View options = waitFor(() -> Screens.dialog() == null ? null : Screens.dialog().getWindow().getDecorView());
        assertNotNull(textStarting(options, "语音通话"));
        assertNotNull(textStarting(options, "视频通话"));
    }

    /** The uids the signed-in user follows, as the stand-in holds them. */
    private String following() {
        // Takes toString of whatever heldProfile maps "following" to, so a missing key would throw
        // NullPointerException.
        return run.standIn.heldProfile(me).get("following").toString();
    }
}
