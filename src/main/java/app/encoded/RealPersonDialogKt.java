/*
 * Two alert dialogs used by RealCertStatusManager: one for a user whose avatar does not match the
 * verification photo, and one for a user not yet verified. In both, the positive button is ignored
 * on a fast double click and otherwise acts and then dismisses, while the negative button just
 * closes.
 */
package app.encoded;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.welvidor.natives.ivp.profile.ProfileDetailActivity;

import ui.dialog.Dialogs;

import org.jetbrains.annotations.NotNull;

import app.util.DoubleClickGuard;

public final class RealPersonDialogKt {

    public static final void showCertNotMatchLimitDialog(@NotNull Context $this$showCertNotMatchLimitDialog) {
        new Dialogs.AlertDialogBuilder($this$showCertNotMatchLimitDialog).setMessage("你的当前头像与已完成的真人认证照不符，请重新上传与真人认证照一致的本人照片。").setNegativeButton("取消", null).setPositiveButton("前往资料页", (dialog, which) -> {
            if (!DoubleClickGuard.isFastDoubleClick()) {
                // Opens the profile page with the flags true and false, then dismisses the alert.
                ProfileDetailActivity.Companion.start($this$showCertNotMatchLimitDialog, true, false);
                dialog.dismiss();
            }
        }).create().show();
    }

    public static final void showNotPassedDialog(@NotNull Context $this$showNotPassedDialog, @NotNull FragmentManager fm, @NotNull GiftListState type) {
        // The message ends with the label of the GiftListState passed in, naming the action that
        // is blocked.
        new Dialogs.AlertDialogBuilder($this$showNotPassedDialog).setMessage("未通过真人认证，无法" + type.getLabel()).setNegativeButton("取消", null).setPositiveButton("真人认证", (dialog, which) -> {
            if (!DoubleClickGuard.isFastDoubleClick()) {
                // Shown through the caller's fragment manager with no tag.
                RealCertificateDialog.Companion.newInstance().show(fm, null);
                dialog.dismiss();
            }
        }).create().show();
    }
}
