/*
 * Drives the custom greeting page through Robolectric and checks what run.standIn stores. One test
 * records, plays back and saves a voice clip and submits text with it. One submits text only and
 * then greets from the nearby list. One greets from a profile before any greeting is set. Each
 * test gets its own AppRun from setUp, which tearDown stops. openGreeting makes the logged-in user
 * type 1 and opens the page from the mine tab, which every test but the profile one uses.
 */
package com.welvidor.natives.ivp.customgreeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dating.NearbyFragment;
import app.session.UserSession;
import app.util.FileUtils;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.mine.MineFragment;

import greetcheck.PersonalInfoCheckActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * A host's own greeting (自定义招呼), from the mine tab: a voice clip recorded, played back,
 * uploaded to the object store, and the greeting the host's greetings from the nearby list send;
 * a host greeting from a profile before setting one up is sent to set it up.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomGreetingTest {

    /**
     * Created in setUp and stopped in tearDown, so each test works on its own run.
     */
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
    public void aHostRecordsPlaysAndUploadsAVoiceGreetingAndSubmitsIt() throws Exception {
        CustomGreetingActivity page = openGreeting(run.mainPage("13800000001", "Tester"));
        page.findViewById(R.id.greeting_record).performClick();
        // Clicking record shows the recording dialog, which AppRun.shown returns from the page.
        AudioRecordDialog dialog = AppRun.shown(page, AudioRecordDialog.class);
        View record = dialog.getView().findViewById(R.id.record_button);
        // ACTION_DOWN starts recording, and the button stays pressed until the duration label
        // reaches 5, when ACTION_UP releases it.
        touch(record, MotionEvent.ACTION_DOWN);
        // what the microphone records into the recorder's file
        File clip = new File(FileUtils.getCacheDirectory(run.app), "audio_temp_voice.mp3");
        // Four bytes, so the stored object's length checked at the end shows the upload carried
        // this file's content.
        Files.write(clip.toPath(), new byte[] {1, 2, 3, 4});
        assertTrue(AppRun.waitFor(() -> "5\u79d2".equals(text(dialog.getView(), R.id.record_duration))));
        touch(record, MotionEvent.ACTION_UP);
        assertEquals("\u70b9\u51fb\u64ad\u653e", text(dialog.getView(), R.id.record_guide));

        // Registers the clip with Robolectric's MediaPlayer as 5000 ms long with no preparation
        // delay, so the shadow player knows this data source when playback starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // With a clip recorded, the same button plays it and the guide switches prompts; the
        // second click pauses and brings back the play prompt.
        record.performClick();
        assertTrue(AppRun.waitFor(() -> "\u70b9\u51fb\u6682\u505c".equals(text(dialog.getView(), R.id.record_guide))));
        record.performClick();
        assertEquals("\u70b9\u51fb\u64ad\u653e", text(dialog.getView(), R.id.record_guide));

        // Saving closes the dialog and shows the voice view, whose duration reads 5s for the five
        // seconds recorded.
        dialog.getView().findViewById(R.id.save).performClick();
        assertTrue(AppRun.waitFor(() -> !dialog.isAdded()));
        View voice = page.findViewById(R.id.greeting_voice);
        assertEquals(View.VISIBLE, voice.getVisibility());
        assertTrue(AppRun.waitFor(() -> "5s".equals(text(voice, R.id.voice_play_duration))));

        ((EditText) page.findViewById(R.id.greeting_text)).setText("Hello there");
        page.findViewById(R.id.greeting_submit).performClick();
        assertTrue(AppRun.waitFor(page::isFinishing));
        // The stored greeting is a list: index 0 the text, 2 the voice URL under the server's cos/
        // path and 3 the duration in seconds as a string.
        List<String> greeting = run.standIn.customGreeting(UserSession.getUid2());
        assertEquals("Hello there", greeting.get(0));
        assertEquals("5", greeting.get(3));
        String cos = run.standIn.baseUrl() + "cos/";
        // The URL itself is the failure message, so a wrong prefix shows in the report.
        assertTrue(greeting.get(2), greeting.get(2).startsWith(cos));
        // The key after baseUrl plus cos/ names the uploaded object; its 4 bytes are the ones
        // written to the clip.
        assertEquals(4, run.standIn.storedObject(greeting.get(2).substring(cos.length())).length);
    }

    @Test
    public void theGreetingSetUpHereLetsTheHostGreetFromTheNearbyList() throws Exception {
        int mei = run.standIn.addSocialUser("\u5973", "Mei", "1998-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        CustomGreetingActivity page = openGreeting(main);
        // Submitting with empty text shows a toast and keeps the page open.
        page.findViewById(R.id.greeting_submit).performClick();
        assertEquals("\u8bf7\u8f93\u5165\u62db\u547c\u5185\u5bb9", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        ((EditText) page.findViewById(R.id.greeting_text)).setText("Nice to meet you");
        page.findViewById(R.id.greeting_submit).performClick();
        assertTrue(AppRun.waitFor(page::isFinishing));
        // With no clip, index 1 and the voice URL stay empty strings and the duration is 0.
        assertEquals(List.of("Nice to meet you", "", "", "0"), run.standIn.customGreeting(UserSession.getUid2()));

        main.findViewById(R.id.action_page_social).performClick();
        NearbyFragment nearby = AppRun.shown(main, NearbyFragment.class);
        RecyclerView list = AppRun.waitFor(() -> nearby.getView() == null ? null : nearby.getView().findViewById(R.id.recycler_dating));
        View row = AppRun.waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        assertEquals("Mei", text(row, R.id.nickname));
        // The row's greet button sends the greeting set up above, and greeted turns true once
        // run.standIn has it from this user to Mei.
        row.findViewById(R.id.chat_or_greet).performClick();
        assertTrue(AppRun.waitFor(() -> run.standIn.greeted(UserSession.getUid2(), mei)));
    }

    @Test
    public void aHostWithoutAGreetingWhoGreetsFromAProfileIsSentToSetOneUp() throws Exception {
        int mei = run.standIn.addSocialUser("\u5973", "Mei", "1998-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        // Type 1 is set without opening the greeting page, so this user has no greeting when
        // greeting from the profile.
        run.standIn.setUserType(UserSession.getUid2(), 1);
        main.findViewById(R.id.action_page_social).performClick();
        NearbyFragment nearby = AppRun.shown(main, NearbyFragment.class);
        RecyclerView list = AppRun.waitFor(() -> nearby.getView() == null ? null : nearby.getView().findViewById(R.id.recycler_dating));
        AppRun.waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0) : null).performClick();
        Activity profile = run.next();
        // Polls until the profile's button has a click listener, so the click does not land on a
        // bare view.
        View greet = AppRun.waitFor(() -> {
            View view = profile.findViewById(R.id.greeting_or_chat);
            return view.hasOnClickListeners() ? view : null;
        });
        greet.performClick();

        // Greeting without a greeting opens the check page; its set button starts
        // CustomGreetingActivity and finishes the check page, and Mei is not greeted.
        PersonalInfoCheckActivity check = (PersonalInfoCheckActivity) run.next();
        check.findViewById(R.id.personal_info_check_set).performClick();
        assertTrue(run.next() instanceof CustomGreetingActivity);
        assertTrue(check.isFinishing());
        assertFalse(run.standIn.greeted(UserSession.getUid2(), mei));
    }

    /** A host's greeting page, from the mine tab's custom greeting item. */
    private CustomGreetingActivity openGreeting(MainActivity main) throws Exception {
        // Type 1 is set before the mine tab opens; the loop below then waits for the greeting item
        // to become visible.
        run.standIn.setUserType(UserSession.getUid2(), 1);
        main.findViewById(R.id.action_page_mine).performClick();
        MineFragment mine = AppRun.shown(main, MineFragment.class);
        View item = AppRun.waitFor(() -> {
            View view = mine.getView().findViewById(R.id.item_greeting);
            return view.getVisibility() == View.VISIBLE ? view : null;
        });
        assertNotNull(item);
        item.performClick();
        CustomGreetingActivity page = (CustomGreetingActivity) run.next();
        // Microphone permission is granted once the page is open and before any test presses
        // record.
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return page;
    }

    private static void touch(View view, int action) {
        // One event at (10, 10) with zero down and event times, dispatched straight to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
