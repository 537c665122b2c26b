/*
 * Exercises four dialog helpers on plain activities built by Robolectric: a two-button message
 * dialog, a one-button message dialog, a zone dialog and a period popup window. Each test gathers
 * callback values into a list, clicks one view by id and then checks what the callback received.
 * It also checks that the dialog or popup closed.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.common.DialogHelper;
import app.ui.dialog.DivideDialog;
import app.common.DialogUtil;

import com.chuliao.chuliao.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ui.dialog2.PeriodPopupWindow;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void twoButtonDialogReportsThePositiveButtonAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        // The listener stores each "which" value it is given, so the assertion below can tell the
        // positive button from the negative one.
        Dialog dialog = DialogUtil.INSTANCE.createMessageDialog(activity, "删除这条消息？",
                R.string.imi_common_button_ok, R.string.imi_const_tip_tip, (d, which) -> clicks.add(which));
        assertTrue(dialog.isShowing());
        assertEquals("删除这条消息？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // With both buttons present, the divider between them is visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.line_live_dialog_buttons).getVisibility());
        dialog.findViewById(R.id.btn_positiveButton).performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oneButtonDialogHidesTheOtherButtonAndTheDivider() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener is null, yet the positive button must still close the dialog.
        Dialog dialog = DialogHelper.INSTANCE.showMessageDialog(activity, R.string.imi_const_tip_tip,
                R.string.imi_common_button_ok, null);
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_negativeButton).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.line_live_dialog_buttons).getVisibility());
        dialog.findViewById(R.id.btn_positiveButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void zoneDialogReportsTheTappedZone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> zones = new ArrayList<>();
        // zones::add records the number reported for the tapped zone; the rl_2zone view must
        // report 2.
        DivideDialog dialog = new DivideDialog(activity, 1, R.style.imi_dialog, zones::add);
        dialog.show();
        dialog.findViewById(R.id.rl_2zone).performClick();
        assertEquals(2, (int) zones.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void periodPopupHandsOnTheTappedItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> ids = new ArrayList<>();
        // The listener receives the clicked view, so its id is recorded; the second label, "W",
        // must be the one shown in ll_week.
        PeriodPopupWindow popup = new PeriodPopupWindow(activity, v -> ids.add(v.getId()), new String[] {"D", "W", "M"});
        popup.showAtLocation(activity.getWindow().getDecorView(), 0, 0, 0);
        // Runs pending main-looper work, so the popup's content is shown before it is queried.
        ShadowLooper.idleMainLooper();
        View week = popup.getContentView().findViewById(R.id.ll_week);
        // Child 0 of the week row is its label TextView.
        assertEquals("W", ((TextView) ((android.view.ViewGroup) week).getChildAt(0)).getText().toString());
        week.performClick();
        assertEquals(R.id.ll_week, (int) ids.get(0));
        assertFalse(popup.isShowing());
    }
}
