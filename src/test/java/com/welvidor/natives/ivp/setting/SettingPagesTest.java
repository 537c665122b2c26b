package com.welvidor.natives.ivp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.session.UserSession;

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
        IvpSettingActivity settings = SettingsTest.openSettings(run, run.mainPage("13800000001", "Tester"));
        int me = UserSession.getUid2();
        settings.findViewById(R.id.item_pack).performClick();
        ExchangeCodeActivity page = (ExchangeCodeActivity) run.next();
        EditText code = page.findViewById(R.id.ed_exchangecode);

        page.findViewById(R.id.btn_ok).performClick();
        assertEquals(page.getString(R.string.imi_exchangecode_tip), ShadowToast.getTextOfLatestToast());
        code.setText("NO-SUCH-CODE");
        page.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(() -> page.getString(R.string.imi_exchangecode_failed).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, run.standIn.coins(me));

        code.setText(" GIFT-100 ");
        page.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(page::isFinishing));
        assertEquals(page.getString(R.string.imi_exchangecode_success), ShadowToast.getTextOfLatestToast());
        assertEquals(100, run.standIn.coins(me));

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
        Intent started = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        PrivateSettingActivity page = run.build(PrivateSettingActivity.class, started);
        CompoundButton gift = page.findViewById(R.id.hide_wall_gift).findViewById(R.id.setting_checkBox);
        CompoundButton recharge = page.findViewById(R.id.hide_wall_recharge).findViewById(R.id.setting_checkBox);
        assertFalse(gift.isChecked() || recharge.isChecked());

        gift.performClick();
        assertTrue(AppRun.waitFor(() -> run.standIn.wallSwitches(me)[0]));
        assertTrue(gift.isChecked());
        recharge.performClick();
        assertTrue(AppRun.waitFor(() -> run.standIn.wallSwitches(me)[1]));
        gift.performClick();
        assertTrue(AppRun.waitFor(() -> !run.standIn.wallSwitches(me)[0]));

        PrivateSettingActivity again = run.build(PrivateSettingActivity.class, started);
        assertFalse(((CompoundButton) again.findViewById(R.id.hide_wall_gift).findViewById(R.id.setting_checkBox)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.hide_wall_recharge).findViewById(R.id.setting_checkBox)).isChecked());
    }
}
