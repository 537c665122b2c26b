/*
 * Runs a two-step block or unblock flow. showToggleShieldDialog offers the action and a cancel
 * choice; choosing the action opens showShieldConfirmDialog, and confirming there runs
 * onToggleShield. The shield flag picks the wording in both dialogs: true gives unblock wording
 * and false gives block wording. The dialogs change no state themselves; they only decide whether
 * the caller's callback runs.
 */
package im.shield;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.natives.ivp.sdk.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import cn.j_2;
import ui.dialog.CommonDialog;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class ShieldDialogs {

    public static final int $stable = 0;

    @NotNull
    public static final ShieldDialogs INSTANCE = new ShieldDialogs();

    public final void showToggleShieldDialog(
            @NotNull Context context,
            boolean shield,
            @NotNull Function0<Unit> onToggleShield) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onToggleShield, "onToggleShield");
        // shield true labels the choice as unblocking; false labels it as blocking this user.
        String action = shield ? "解除屏蔽" : "屏蔽此人";
        new j_2.b_2(context)
                .j(action, true)
                .j("取消", true)
                .s((dialog, view, position, text) ->
                        onDialogItemClick(context, shield, onToggleShield, dialog, view, position, text))
                .k()
                .show();
    }

    public final void showShieldConfirmDialog(
            @NotNull Context context,
            boolean shield,
            @NotNull Function0<Unit> onToggleShield) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onToggleShield, "onToggleShield");
        String tip = shield ? "解除屏蔽将\n继续收到此人发来的消息！" : "屏蔽后将不再\n收到此人发来的消息！";
        // Gravity 17 is Android's Gravity.CENTER. The negative button is given no listener of its
        // own.
        new CommonDialog.Builder(context)
                .setMessage(tip)
                .setGravity(17)
                .setPositiveButton(R.string.imi_common_button_ok, (dialog, which) -> onConfirmClick(onToggleShield, dialog, which))
                .setNegativeButton(R.string.imi_common_button_cancel, null)
                .create()
                .show();
    }

    public static final void onDialogItemClick(Context context, boolean shield, Function0<Unit> onToggleShield,
                                               j_2 dialog, View itemView, int position, String text) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(onToggleShield, "$onToggleShield");
        // Position 0 is the action entry. Any other position, such as the cancel entry, leads only
        // to the dismissal below.
        if (position == 0) {
            INSTANCE.showShieldConfirmDialog(context, shield, onToggleShield);
        }
        // The list dialog closes in every case, after the confirmation dialog has been opened.
        dialog.dismiss();
    }

    public static final void onConfirmClick(Function0<Unit> onToggleShield, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(onToggleShield, "$onToggleShield");
        // The callback runs before the dialog is dismissed; if the dialog is null, the dismiss
        // step is skipped.
        onToggleShield.invoke();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
