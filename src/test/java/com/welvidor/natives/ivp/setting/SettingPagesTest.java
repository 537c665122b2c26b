/*
 * Exercises pages reached from the settings page and the mine tab under Robolectric. Each test
 * signs in through run.mainPage and then checks the page against what run.standIn holds. The
 * exchange-code test tries an empty code, an unknown code, a valid code padded with spaces and the
 * same code again, and checks the toast and coin count each time. The privacy test flips two
 * switches, checks both run.standIn and the default shared preferences, then rebuilds the page
 * from the same Intent. The about and feedback tests read and tap Compose content through
 * ComposeNodes.
 */
package com.welvidor.natives.ivp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.common.PackageUtils;
import app.session.UserSession;
import app.util.PrefsManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.IvpSettingActivity;
import com.welvidor.natives.ivp.SettingsTest;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.mine.MineTabTest;
import com.welvidor.natives.ivp.setting.privatesetting.PrivateSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The pages the settings page and the mine tab open against the API stand-in: redeeming an exchange
 * code, the privacy switches, about and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {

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
    public void anExchangeCodeAddsItsCoinsOnce() throws Exception {
        run.standIn.addExchangeCode("GIFT-100", 100);
        // openSettings starts from the main page, which signs the account in before the uid is
        // read.
        IvpSettingActivity settings = SettingsTest.openSettings(run, run.mainPage("13800000001", "Tester"));
        int me = UserSession.getUid2();
        settings.findViewById(R.id.item_pack).performClick();
        ExchangeCodeActivity page = (ExchangeCodeActivity) run.next();
        EditText code = page.findViewById(R.id.ed_exchangecode);

        // No code has been typed yet. The tip toast is checked at once, without waitFor, so no
        // request is expected for an empty code.
        page.findViewById(R.id.btn_ok).performClick();
        assertEquals(page.getString(R.string.imi_exchangecode_tip), ShadowToast.getTextOfLatestToast());
        code.setText("NO-SUCH-CODE");
        page.findViewById(R.id.btn_ok).performClick();
        // The unknown code needs the server's answer, so the failure toast is polled, and the coin
        // count stays at 0.
        assertTrue(AppRun.waitFor(() -> page.getString(R.string.imi_exchangecode_failed).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, run.standIn.coins(me));

        // Spaces around the code are expected to be trimmed. On success the page finishes and the
        // account gets the code's 100 coins.
        code.setText(" GIFT-100 ");
        page.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(page::isFinishing));
        assertEquals(page.getString(R.string.imi_exchangecode_success), ShadowToast.getTextOfLatestToast());
        assertEquals(100, run.standIn.coins(me));

        // A second page for the same code shows the already-exchanged toast and the count stays at
        // 100, so a code pays out once.
        settings.findViewById(R.id.item_pack).performClick();
        ExchangeCodeActivity again = (ExchangeCodeActivity) run.next();
        ((EditText) again.findViewById(R.id.ed_exchangecode)).setText("GIFT-100");
        again.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(() -> again.getString(R.string.imi_exchangecode_exchanged).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(100, run.standIn.coins(me));
    }

    @Test
    public void thePrivacySwitchesHideGiftsAndRechargesOnTheWall() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        View tab = MineTabTest.mineTab(run, main, "Tester");
        tab.findViewById(R.id.item_private).performClick();
        // The private page arrives as a started Intent, not through run.next, so it is polled from
        // the shadow application and built from that Intent.
        Intent started = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        PrivateSettingActivity page = run.build(PrivateSettingActivity.class, started);
        // Every row holds its checkbox under the shared id setting_checkBox, so the row id is
        // resolved first.
        CompoundButton gift = page.findViewById(R.id.hide_wall_gift).findViewById(R.id.setting_checkBox);
        CompoundButton recharge = page.findViewById(R.id.hide_wall_recharge).findViewById(R.id.setting_checkBox);
        assertFalse(gift.isChecked() || recharge.isChecked());

        // The page keeps each answer once it reaches the main thread, a moment after the stand-in holds it.
        SharedPreferences kept = run.app.getSharedPreferences(PrefsManager.DEFAULT_NAME, Context.MODE_PRIVATE);
        gift.performClick();
        // As these clicks show, wallSwitches index 0 is the gift switch and index 1 is the
        // recharge switch.
        assertTrue(AppRun.waitFor(() -> run.standIn.wallSwitches(me)[0] && kept.getBoolean("wall_gift", false)));
        assertTrue(gift.isChecked());
        recharge.performClick();
        assertTrue(AppRun.waitFor(() -> run.standIn.wallSwitches(me)[1] && kept.getBoolean("wall_recharge", false)));
        // A second click on gift turns it off again while recharge stays on, and both places are
        // checked.
        gift.performClick();
        assertTrue(AppRun.waitFor(() -> !run.standIn.wallSwitches(me)[0] && !kept.getBoolean("wall_gift", true)
                && kept.getBoolean("wall_recharge", false)));

        // A new page built from the same Intent must show gift off and recharge on, taken from
        // what was kept.
        PrivateSettingActivity again = run.build(PrivateSettingActivity.class, started);
        assertFalse(((CompoundButton) again.findViewById(R.id.hide_wall_gift).findViewById(R.id.setting_checkBox)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.hide_wall_recharge).findViewById(R.id.setting_checkBox)).isChecked());
    }

    @Test
    public void aboutShowsTheAppAndVersionAndOpensTheAgreements() throws Exception {
        IvpSettingActivity settings = SettingsTest.openSettings(run, run.mainPage("13800000001", "Tester"));
        settings.findViewById(R.id.item_about).performClick();
        AboutActivity about = (AboutActivity) run.next();
        // Compose content can appear after the activity starts, so the test waits until more than
        // one text is shown.
        AppRun.waitFor(() -> ComposeNodes.texts(about).size() > 1);
        List<String> texts = ComposeNodes.texts(about);
        assertTrue(texts.toString(), texts.contains(about.getString(R.string.app_name_ivp)));
        assertTrue(texts.toString(), texts.contains(about.getString(R.string.imi_about_version, PackageUtils.getPackageVersion(about))));

        // Clearing the started activities makes sure the next polled Intent comes from the tap.
        shadowOf(run.app).clearNextStartedActivities();
        ComposeNodes.tap(about, about.getString(R.string.about_user_agreement));
        Intent agreement = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        // Both agreement links start a page with the URL under "actUrl"; only the end of the path
        // is checked.
        assertTrue(agreement.getStringExtra("actUrl").endsWith("h5/user_agreement"));
        ComposeNodes.tap(about, about.getString(R.string.about_privacy_policy));
        Intent privacy = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        assertTrue(privacy.getStringExtra("actUrl").endsWith("h5/privacy_policy"));
    }

    @Test
    public void feedbackWithATypeATextAndAnImageIsSent() throws Exception {
        IvpSettingActivity settings = SettingsTest.openSettings(run, run.mainPage("13800000001", "Tester"));
        int me = UserSession.getUid2();
        settings.findViewById(R.id.item_feedback).performClick();
        FeedbackActivity feedback = (FeedbackActivity) run.next();
        AppRun.waitFor(() -> ComposeNodes.texts(feedback).size() > 1);

        ComposeNodes.tap(feedback, feedback.getString(R.string.feedback_submit));
        // Submitting before a type is tapped gives this toast. Once the type option is tapped, the
        // next submit gives the second toast.
        assertEquals("\u8bf7\u9009\u62e9\u53cd\u9988\u7c7b\u578b", ShadowToast.getTextOfLatestToast());
        ComposeNodes.tap(feedback, "\u4ea7\u54c1\u95ee\u9898");
        ComposeNodes.tap(feedback, feedback.getString(R.string.feedback_submit));
        assertEquals("\u8bf7\u8f93\u5165\u5185\u5bb9\u63cf\u8ff0", ShadowToast.getTextOfLatestToast());

        // The first and second SetText nodes in pre-order get the two texts that the sent feedback
        // carries at positions 1 and 2.
        ComposeNodes.type(feedback, 0, "The call page froze");
        ComposeNodes.type(feedback, 1, "qq 12345");
        shadowOf(run.app).clearNextStartedActivities();
        ComposeNodes.tap(feedback, feedback.getString(R.string.feedback_add_image));
        Intent pick = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        // Adding an image asks the system with ACTION_GET_CONTENT. The test answers with a file
        // Uri in the page's cache dir.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(feedback.getCacheDir(), "screen.png");
        // A few bytes are written so that the picked Uri points to an existing file.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The images the form shows (the page does not recompose under Robolectric after an earlier
        // Compose test in the same JVM, so the form's state is read instead).
        assertTrue(AppRun.waitFor(() -> feedback.viewModel.getImages().size() == 1));

        ComposeNodes.tap(feedback, feedback.getString(R.string.feedback_submit));
        assertTrue(AppRun.waitFor(feedback::isFinishing));
        // Each sent feedback is a string array holding the type, the two texts and then the image
        // part, which must contain the upload path.
        List<String[]> sent = run.standIn.feedbacks(me);
        assertEquals(1, sent.size());
        assertEquals("\u4ea7\u54c1\u95ee\u9898", sent.get(0)[0]);
        assertEquals("The call page froze", sent.get(0)[1]);
        assertEquals("qq 12345", sent.get(0)[2]);
        assertTrue(sent.get(0)[3].contains("/files/upload"));
    }
}
