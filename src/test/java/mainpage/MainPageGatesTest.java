/*
 * Two main-page pieces are checked on their own, without a logged-in app run. The kicked dialog,
 * shown over a bare activity, must show its hint and run the confirm callback once when its
 * positive button closes it. The login gate built on an AuthController must answer isLoggedIn and
 * isLoggedOut from the controller's current authorization, while getLoggedIn keeps the value it
 * already held.
 */
package mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import app.common2.AuthController;

import com.chuliao.chuliao.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainPageGatesTest {

    @Test
    public void kickedDialogShowsTheHintAndConfirmsAfterClosing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger confirms = new AtomicInteger();
        // A Kotlin function type called from Java has to return Unit.INSTANCE. The counter lets
        // the last assert catch a callback that runs twice or not at all.
        KickedDialogKt.showKickedDialog(activity, () -> {
            confirms.incrementAndGet();
            return Unit.INSTANCE;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.im_kicked_hint),
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.btn_positiveButton).performClick();
        // Pressing the positive button both closes the dialog and counts exactly one confirm.
        assertFalse(dialog.isShowing());
        assertEquals(1, confirms.get());
    }

    @Test
    public void loginGateReadsTheCurrentStatusWhileTheSnapshotStays() {
        AuthController authController = new AuthController();
        authController.setWeiMaiAuthorized(true);
        LoginStateManager gate = new LoginStateManager(authController);
        assertTrue(gate.isLoggedIn());
        authController.setWeiMaiAuthorized(false);
        // Once authorization is turned off, isLoggedOut follows it at once, while getLoggedIn
        // below still reports true.
        assertTrue(gate.isLoggedOut());
        assertTrue(gate.getLoggedIn());
    }
}
