/*
 * Adds a second account to report, signs in as another user, opens ReportActivity for the added
 * uid and drives its Compose screen through ComposeNodes by visible text. First comes a submit
 * with nothing filled, then a reason and a text, then a second submit. The first image slot is
 * then filled: the picker sheet, a pick intent answered with a written file, the crop activity
 * built and its result handed back, and an upload the form's view model records as a url. A final
 * submit must add one record to run.standIn.reports(me), and the result dialog's positive button
 * closes the page.
 */
package com.welvidor.rongim.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.feedback.FeedbackViewModel;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.setting.ComposeNodes;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Reporting another user (the report page the profile, chat and call pages open): a reason, a
 * text and a screenshot picked from the gallery, cropped and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * This is decoded and written below as the file the gallery pick returns.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4kDABAAQkAeGehvSlAAAAAElFTkSuQmCC";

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
    public void aReportWithAReasonATextAndAScreenshotIsSent() throws Exception {
        int other = run.standIn.addAccount("13800000009", "secret1", "\u5973", "Spammer");
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        ReportActivity.Companion.start(main, other);
        ReportActivity page = (ReportActivity) run.next();
        // The wait lasts until the label tapped below as submit is present in the Compose tree.
        AppRun.waitFor(() -> ComposeNodes.texts(page).contains("\u63d0\u4ea4"));

        // A submit with nothing filled must only raise the toast checked next. A reason is then
        // tapped and a text typed into field 0 before the second try.
        ComposeNodes.tap(page, "\u63d0\u4ea4");
        assertEquals("\u8bf7\u9009\u62e9\u53cd\u9988\u7c7b\u578b", ShadowToast.getTextOfLatestToast());
        ComposeNodes.tap(page, "\u8bc8\u9a97\u5e7f\u544a");
        ComposeNodes.type(page, 0, "Asked me to pay outside the app");
        // The second submit is refused with a different toast, so the image slot is still
        // required.
        ComposeNodes.tap(page, "\u63d0\u4ea4");
        assertEquals("\u8bf7\u4e0a\u4f20\u81f3\u5c111\u5f20\u56fe\u7247", ShadowToast.getTextOfLatestToast());

        // The first image slot: from the gallery, cropped, uploaded.
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComposeNodes.tap(page, "+");
        Dialog sheet = AppRun.waitFor(ShadowDialog::getLatestDialog);
        // Earlier started intents are cleared, so the next one read is the pick intent that the
        // sheet item starts.
        shadowOf(run.app).clearNextStartedActivities();
        item(sheet, "\u76f8\u518c").performClick();
        Intent pick = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File screenshot = new File(page.getCacheDir(), "screenshot.png");
        Files.write(screenshot.toPath(), Base64.getDecoder().decode(PNG));
        // The pick result points at the file just written. The page answers it by starting the
        // crop activity, whose intent is read next.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(screenshot)));
        Intent crop = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        // The cropper is built as a real activity from the crop intent, so that its own result
        // code and data can be handed back to the page.
        UCropActivity cropper = run.build(UCropActivity.class, crop);
        shadowOf(page).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        FeedbackViewModel form = new ViewModelProvider(page).get(FeedbackViewModel.class);
        // The upload has finished once the first image's url is no longer empty.
        assertTrue(AppRun.waitFor(() -> !form.getImages().get(0).getUrl().isEmpty()));

        ComposeNodes.tap(page, "\u63d0\u4ea4");
        // The dialog after submit is taken as the newest one that is not the picker sheet.
        Dialog done = AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != sheet ? ShadowDialog.getLatestDialog() : null);
        List<String[]> reports = run.standIn.reports(me);
        assertEquals(1, reports.size());
        // The record's fields run in this order: target uid, reason, text, image. The image field
        // must contain /files/.
        assertEquals(String.valueOf(other), reports.get(0)[0]);
        assertEquals("\u8bc8\u9a97\u5e7f\u544a", reports.get(0)[1]);
        assertEquals("Asked me to pay outside the app", reports.get(0)[2]);
        assertTrue(reports.get(0)[3].contains("/files/"));
        done.findViewById(R.id.btn_positiveButton).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * This finds a sheet row by its exact text. The sheet's content view holds one group, and each
     * child of that group is cast to TextView. If no row matches, an AssertionError naming the
     * text is thrown.
     */
    private static View item(Dialog sheet, String text) {
        ViewGroup items = (ViewGroup) sheet.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup list = (ViewGroup) items.getChildAt(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no item " + text);
    }
}
