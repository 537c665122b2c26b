/*
 * Exercises the two certification steps reached from the mine tab: the face check dialog and the
 * real-name form. Each test opens its own AppRun and signs in with mainPage. openRealName marks
 * the user as face-certified on run.standIn and waits for the tab to show that state before
 * tapping real-name. pickPhoto plays the whole album-pick-then-crop exchange by answering the
 * page's started-for-result intents with real image files. Results are checked in the toasts and
 * in what run.standIn recorded.
 */
package com.welvidor.natives.ivp.mainpage.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.encoded.RealCertificateDialog;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.widget.ProfileInfoItem;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.mine.MineFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Real-person certification (真人认证: the face check) and real-name verification (实名认证: name, ID
 * number and both sides of the ID card), from the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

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
    public void theFaceCheckIsNotPassedAndTheAppSaysSo() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        View tab = mineTab(main);
        // No certification has been set for this user, so tapping the certificate item opens the
        // face check dialog.
        tab.findViewById(R.id.item_certificate).performClick();
        RealCertificateDialog dialog = AppRun.shown(main, RealCertificateDialog.class);
        assertNotNull(dialog);

        dialog.getView().findViewById(R.id.certificate).performClick();
        // The face check runs asynchronously. The test therefore polls until run.standIn has
        // recorded at least one result.
        assertTrue(AppRun.waitFor(() -> !run.standIn.faceVerificationResults(UserSession.getUid2()).isEmpty()));
        // Exactly one result is recorded, and its value is 0, for the check that was not passed.
        assertEquals(List.of(0), run.standIn.faceVerificationResults(UserSession.getUid2()));
        assertEquals("\u4f60\u63d0\u4ea4\u7684\u771f\u4eba\u8ba4\u8bc1\u5ba1\u6838\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u8ba4\u8bc1",
                ShadowToast.getTextOfLatestToast());
        // The dialog is still attached after the failure, so the user can try again from it.
        assertTrue(dialog.isAdded());
    }

    @Test
    public void realNameNeedsTheFaceCheckFirst() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        View tab = mineTab(main);
        // No setRealPersonCertification call is made here, so the face-check-first rule applies.
        tab.findViewById(R.id.item_real_name_auth).performClick();
        assertEquals("\u8bf7\u5148\u5b8c\u6210\u771f\u4eba\u8ba4\u8bc1", ShadowToast.getTextOfLatestToast());
        // The only outcome is the toast. No activity is started.
        assertNull(shadowOf(run.app).getNextStartedActivity());
    }

    @Test
    public void aCertifiedUserSubmitsNameIdNumberAndBothPhotosForReview() throws Exception {
        RealNameActivity page = openRealName();
        ((EditText) page.findViewById(R.id.name_edit)).setText("Zhang San");
        ((EditText) page.findViewById(R.id.id_card_edit)).setText("110105199001011234");
        pickPhoto(page, R.id.id_card_front, R.id.id_card_front_close);
        pickPhoto(page, R.id.id_card_back, R.id.id_card_back_close);
        // At this point both text fields and both card sides hold content, and the submit button
        // is expected to be enabled.
        assertTrue(page.findViewById(R.id.submit_button).isEnabled());

        page.findViewById(R.id.submit_button).performClick();
        assertTrue(AppRun.waitFor(page::isFinishing));
        // Record positions as asserted: 0 is the name, 1 is the ID number, 2 and 3 are the front
        // and back photo URLs, and 4 is a final field expected to be "1".
        List<String> record = run.standIn.realNameRecord(UserSession.getUid2());
        assertEquals("Zhang San", record.get(0));
        assertEquals("110105199001011234", record.get(1));
        // Both photos must have been uploaded and stored as URLs under the files/ path of
        // run.standIn.baseUrl().
        assertTrue(record.get(2).startsWith(run.standIn.baseUrl() + "files/"));
        assertTrue(record.get(3).startsWith(run.standIn.baseUrl() + "files/"));
        assertEquals("1", record.get(4));
    }

    @Test
    public void anInvalidIdNumberIsRefused() throws Exception {
        RealNameActivity page = openRealName();
        ((EditText) page.findViewById(R.id.name_edit)).setText("Zhang San");
        ((EditText) page.findViewById(R.id.id_card_edit)).setText("110105199002301234");
        pickPhoto(page, R.id.id_card_front, R.id.id_card_front_close);
        pickPhoto(page, R.id.id_card_back, R.id.id_card_back_close);

        page.findViewById(R.id.submit_button).performClick();
        assertEquals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
        // A null record means nothing at all was stored, not even in part.
        assertNull(run.standIn.realNameRecord(UserSession.getUid2()));
    }

    /** The real-name page of a user whose face check the vendor passed, from the mine tab. */
    private RealNameActivity openRealName() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        // This is set before mineTab so that the tab loads the certification state as already
        // done.
        run.standIn.setRealPersonCertification(UserSession.getUid2(), 1);
        View tab = mineTab(main);
        // Polls until the certificate item's detail shows the expected text. Tapping real-name
        // before the tab has loaded that state would only produce the face-check-first toast.
        assertTrue(AppRun.waitFor(() -> "\u5df2\u5b8c\u6210".equals(detail(tab.findViewById(R.id.item_certificate)))));
        tab.findViewById(R.id.item_real_name_auth).performClick();
        RealNameActivity page = (RealNameActivity) run.next();
        // Granted before pickPhoto runs, so the album flow already holds the storage write
        // permission.
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return page;
    }

    /** Taps an ID card side, picks a photo from the album and crops it, until the side shows it. */
    private void pickPhoto(RealNameActivity page, int side, int close) throws Exception {
        page.findViewById(side).performClick();
        // Tapping a card side opens a dialog sheet, and that sheet is the latest dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Clicks the option whose text matches the given string. pickPhoto's contract says the
        // photo comes from the album.
        clickText(sheet.getWindow().getDecorView(), "\u76f8\u518c");
        // Polls for the album pick intent, which the page starts for a result.
        ShadowActivity.IntentForResult pick = AppRun.waitFor(() -> shadowOf(page).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(run.app.getCacheDir(), "id.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 60x40 PNG so the app receives a decodable image.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the pick with the file's Uri leads the page to start the crop, which is polled
        // for next.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // the crop page writes the cropped photo where it is asked to
        ShadowActivity.IntentForResult crop = AppRun.waitFor(() -> shadowOf(page).getNextStartedActivityForResult());
        // The app chooses the crop output location through EXTRA_OUTPUT. The test writes the
        // cropped JPEG there itself.
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The parent directory may not exist yet, and FileOutputStream would fail without it.
        new File(output.getPath()).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, because the image is already at the EXTRA_OUTPUT path.
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The side's close button becoming visible is the sign that the side now holds a photo.
        assertTrue(AppRun.waitFor(() -> page.findViewById(close).getVisibility() == View.VISIBLE));
    }

    private View mineTab(MainActivity main) throws Exception {
        main.findViewById(R.id.action_page_mine).performClick();
        MineFragment mine = AppRun.shown(main, MineFragment.class);
        // Waits until the nickname reads "Tester", meaning the user info has loaded, before
        // returning the tab's root view.
        assertTrue(AppRun.waitFor(() -> "Tester".equals(((TextView) mine.getView().findViewById(R.id.tv_mine_nick)).getText().toString())));
        return mine.getView();
    }

    private static String detail(View item) {
        // Assumes the item is a ProfileInfoItem, and reads the text of its detail.
        return ((ProfileInfoItem) item).getDetail().toString();
    }

    /**
     * Searches depth-first from view and clicks the first TextView whose text equals text. It
     * returns whether one was found, which lets the recursion stop early. contentEquals compares
     * against the CharSequence without converting it to a String first.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
