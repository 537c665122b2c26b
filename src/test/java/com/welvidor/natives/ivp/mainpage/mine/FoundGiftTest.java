/*
 * Checks receiving found gift packages: two packages are added on the server for the logged-in
 * user, FoundGiftActivity is opened through its start method, and each package's get button is
 * pressed in turn. After each press the test checks the stock or coin balance, the shrinking list
 * and, for the first package, the message alert; at the end it checks the empty view.
 * messageDialog picks out the alert among other shown dialogs by its tv_message view.
 */
package com.welvidor.natives.ivp.mainpage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The found gift packages (FoundGiftActivity, which no page of the app opens; started here through
 * its own start from the main page): the list, and receiving a package into the stock.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundGiftTest {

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
    public void receivingAPackagePutsItInStockAndTakesItOffTheList() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        // The coin package is expected to add 50 coins, and the Rose package 3 Roses to the stock.
        run.standIn.addFoundGift(me, "Coin pack", 1, "\u91d1\u5e01", 50, 1);
        run.standIn.addFoundGift(me, "Rose pack", 2, "Rose", 3, 2);
        FoundGiftActivity.start(main);
        FoundGiftActivity page = (FoundGiftActivity) run.next();
        ListView list = page.findViewById(R.id.xlist);
        // The list is filled by a reply, so the test waits until both rows exist.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2));
        assertEquals("Rose pack", ((TextView) list.getChildAt(1).findViewById(R.id.imi_found_gift_tv_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.imi_found_gift_tv_get).performClick();
        // Waits until some shown dialog has a tv_message view; its text names the package's
        // content as Rosex3.
        Dialog done = AppRun.waitFor(FoundGiftTest::messageDialog);
        assertEquals("\u606d\u559c\u4f60\u6210\u529f\u9886\u53d6\u542bRosex3\u7684\u793c\u5305\u5956\u52b1\uff0c\u5956\u52b1\u5df2\u653e\u5165\u4f60\u7684\u5e93\u5b58\u4e2d\uff01",
                ((TextView) done.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(3, run.standIn.stockOf(me, "Rose"));
        // The received package leaves the list, so one row remains.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 1));

        list.getChildAt(0).findViewById(R.id.imi_found_gift_tv_get).performClick();
        // Receiving the last package empties the list and shows the empty view.
        assertTrue(AppRun.waitFor(() -> page.findViewById(R.id.empty).getVisibility() == View.VISIBLE));
        // A new user has no coins, so the balance of 50 comes from the coin package alone.
        assertEquals(50, run.standIn.coins(me));
    }

    /** The shown alert with a message; the main page's start-up dialogs may be showing as well. */
    private static Dialog messageDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_message) != null) {
                return dialog;
            }
        }
        return null;
    }
}
