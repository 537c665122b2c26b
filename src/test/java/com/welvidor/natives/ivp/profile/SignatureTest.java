/*
 * Edits the text and the voice signature from my profile detail, then checks what run.standIn
 * holds and what the page shows. setUp seeds a signature, so the empty-input case has one to keep,
 * and opens the detail through MyProfile. Each editor page is started for a result. returnTo waits
 * until that page finishes, then hands its result code and intent to the detail page. record holds
 * the record button until the recorder counts five seconds, then writes the recorded file itself
 * before saving.
 */
package com.welvidor.natives.ivp.profile;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static com.welvidor.natives.ivp.profile.Screens.settle;
import static com.welvidor.natives.ivp.profile.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.sdk.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;
import app.util.FileUtils;

/** The text and the voice signature, edited from my profile detail, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    private AppRun run;
    /**
     * Opened once in setUp; every helper and assertion works on this one detail page.
     */
    private Activity detail;
    private int me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        MainActivity main = run.mainPage("13800000001", "阿明");
        me = UserSession.getUid2();
        run.standIn.setProfile(me, "{\"signature\":\"喜欢看电影\"}");
        detail = MyProfile.open(run, main);
        // RECORD_AUDIO is granted before any recorder page opens.
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private JsonObject held() {
        return run.standIn.heldProfile(me);
    }

    /** Hands the result of a page the detail started for one back to the detail, as Android does. */
    private void returnTo(Activity page) throws Exception {
        // The editor finishes itself after submit; its result is read only after that.
        waitFor(page::isFinishing);
        shadowOf(detail).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    private Activity editSignature(String text) throws Exception {
        detail.findViewById(R.id.signature_layout).performClick();
        Activity editor = run.next();
        ((EditText) editor.findViewById(R.id.signature_editor)).setText(text);
        editor.findViewById(R.id.submit).performClick();
        return editor;
    }

    @Test
    public void signatureIsSavedAndShown() throws Exception {
        // Surrounding spaces are trimmed: "  周末去海边  " is shown and held as 周末去海边.
        returnTo(editSignature("  周末去海边  "));

        assertEquals("周末去海边", ((TextView) detail.findViewById(R.id.signature_editor)).getText().toString());
        // The success notice is a dialog on top of the detail page, not a toast.
        assertNotNull(text(Screens.dialog().getWindow().getDecorView(), "文字签名上传成功，将在审核通过后生效"));
        assertEquals("周末去海边", held().get("signature").getAsString());
        assertEquals(0, held().get("audit").getAsInt());
    }

    @Test
    public void emptySignatureKeepsTheOneShown() throws Exception {
        // All spaces trim to empty, and an empty signature neither replaces the shown one nor the
        // held one.
        returnTo(editSignature("   "));

        assertEquals("喜欢看电影", ((TextView) detail.findViewById(R.id.signature_editor)).getText().toString());
        assertEquals("喜欢看电影", held().get("signature").getAsString());
    }

    /** Holds the record button for five seconds; the test writes what the microphone recorded. */
    private Activity record() throws Exception {
        detail.findViewById(R.id.record_audio).performClick();
        Activity recorder = run.next();
        View button = recorder.findViewById(R.id.record_button);
        long down = SystemClock.uptimeMillis();
        // Both events share the same downTime, so the UP ends the gesture the DOWN began.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The recorder's own second counter is read directly; waiting for it to reach 5 keeps the
        // take long enough to be saved.
        waitFor(() -> ((AudioRecordActivity) recorder).recordSeconds >= 5);
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // The file is written at the cache path the recorder reads its take from, since no real
        // microphone runs here.
        Files.write(new File(FileUtils.getCacheDirectory(recorder), "audio_temp_voice.mp3").toPath(), new byte[] {'I', 'D', '3', 4, 0, 0});
        // The save button shows only once recording has stopped.
        assertTrue(recorder.findViewById(R.id.save).isShown());
        recorder.findViewById(R.id.save).performClick();
        return recorder;
    }

    @Test
    public void voiceSignatureIsRecordedUploadedAndShown() throws Exception {
        returnTo(record());

        // At least 5, because the counter can pass 5 before the UP event arrives.
        assertTrue(held().get("audioTime").getAsInt() >= 5);
        String url = held().get("audioAddress").getAsString();
        assertNotNull(run.standIn.storedObject(url.replaceFirst(".*/cos/", "")));
        assertEquals("重录", ((TextView) detail.findViewById(R.id.record_audio)).getText().toString());
        // The duration reads as the held seconds followed by a double quote, for example 6".
        assertEquals(held().get("audioTime").getAsInt() + "\"", ((TextView) detail.findViewById(R.id.voice_duration)).getText().toString());
        assertNotNull(text(Screens.dialog().getWindow().getDecorView(), "语音签名上传成功，将在审核通过后生效"));
    }

    @Test
    public void refusedVoiceUploadKeepsTheRecorderOpen() throws Exception {
        run.standIn.setObjectStoreRefused(true);
        Activity recorder = record();
        // No finish is waited for on refusal, so settle gives the upload time to fail.
        settle();

        assertFalse(recorder.isFinishing());
        // audioTime stays 0, meaning no voice signature was saved.
        assertEquals(0, held().get("audioTime").getAsInt());
    }
}
