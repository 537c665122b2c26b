/*
 * Shows the privacy notice, the decline confirmation and the permission notice as DialogFragments
 * on a FragmentActivity, and records which listener method each button calls. After each show and
 * each click that is checked, the main looper is idled so the fragment work completes before views
 * are read. The notice must not be cancelable, must name both agreements and must be leaving after
 * a choice. The confirmation and permission dialogs each report their agree button.
 */
package ui.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chuliao.chuliao.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogsTest {

    /**
     * Builds and resumes a fresh activity and then applies AppTheme; views inflated afterwards,
     * such as the dialogs', use that theme.
     */
    private FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        return activity;
    }

    @Test
    public void privacyNoticeShowsItsTermsAndReportsTheChoice() {
        FragmentActivity activity = host();
        List<String> choices = new ArrayList<>();
        PrivacyDialog dialog = new PrivacyDialog();
        dialog.setListener(new PrivacyDialog.OnPrivacyListener() {
            @Override
            public void onAgree() {
                choices.add("agree");
            }

            @Override
            public void onDisagree() {
                choices.add("disagree");
            }
        });
        // show commits a fragment transaction; idling the looper below runs it, so the dialog and
        // its binding exist.
        dialog.show(activity.getSupportFragmentManager(), "privacy");
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isCancelable());
        // binding is read straight from the dialog, which this test can reach because it shares
        // the dialog's package.
        String terms = dialog.binding.protocolText.getText().toString();
        assertTrue(terms, terms.contains("《用户注册协议》") && terms.contains("《用户隐私协议》"));
        assertTrue(dialog.binding.itemsText.getText().toString().startsWith("我们对用户的个人信息"));
        dialog.binding.disagreeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("disagree", choices.get(0));
        // After a disagree, the fragment is either being removed or already detached, depending on
        // how far the removal has run.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    @Test
    public void declineConfirmationAndPermissionNoticeReportTheirButtons() {
        FragmentActivity activity = host();
        List<String> choices = new ArrayList<>();
        PrivacyConfirmDialog confirm = new PrivacyConfirmDialog();
        confirm.setListener(new PrivacyConfirmDialog.OnConfirmListener() {
            @Override
            public void onAgree() {
                choices.add("agree");
            }

            @Override
            public void onDisagree() {
                choices.add("exit");
            }
        });
        confirm.show(activity.getSupportFragmentManager(), "confirm");
        ShadowLooper.idleMainLooper();
        TextView content = confirm.getDialog().findViewById(R.id.tv_dialog_privacy_confirm_content);
        assertTrue(content.getText().toString().endsWith("并会退出APP"));
        // The agree click adds "agree"; the list is checked at the end together with the
        // permission choice.
        confirm.getDialog().findViewById(R.id.btn_dialog_privacy_confirm_agree).performClick();

        PermissionDialog permission = PermissionDialog.newInstance();
        // The permission listener has a single callback, so a lambda records it.
        permission.setListener(() -> choices.add("permission"));
        permission.show(activity.getSupportFragmentManager(), "permission");
        ShadowLooper.idleMainLooper();
        TextView notice = permission.getDialog().findViewById(R.id.tv_dialog_permission_content);
        // The notice must contain the app name from app_name_ivp.
        assertTrue(notice.getText().toString().contains(activity.getString(R.string.app_name_ivp)));
        permission.getDialog().findViewById(R.id.btn_dialog_permission_agree).performClick();
        ShadowLooper.idleMainLooper();
        // Exact order and contents: the confirmation's agree came first, then the permission
        // button, with no "exit" recorded.
        assertEquals(List.of("agree", "permission"), choices);
    }
}
