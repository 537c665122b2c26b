/*
 * Static helpers that build and show confirmation and notice dialogs with
 * Dialogs.AlertDialogBuilder. The positive button of the balance prompts goes through
 * onConfirmClick, which ignores a fast repeated click and otherwise opens the recharge page and
 * dismisses. The overloads taking an int mask swap individual labels for fixed defaults when given
 * bits are set, then delegate to the four-string form; their Object argument is not read.
 */
package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.common.RechargeNavigator;

import app.util.DoubleClickGuard;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * 余额不足等确认弹框的工具方法。
 */
public final class DialogUtils {

    public static void showConfirmDialog(
            @NotNull Context context,
            @NotNull String message,
            @NotNull String negativeText,
            @NotNull String positiveText) {
        new Dialogs.AlertDialogBuilder(context)
                .setMessage(message)
                .setNegativeButton(negativeText, null)
                .setPositiveButton(positiveText, (dialog, which) -> onConfirmClick(dialog, which))
                .create()
                .show();
    }

    public static void onConfirmClick(DialogInterface dialog, int which) {
        // On a fast repeat this returns without opening recharge or dismissing, so the dialog
        // stays up.
        if (DoubleClickGuard.isFastDoubleClick(which)) {
            return;
        }

        // Recharge is opened with fixed arguments before the dialog is dismissed.
        RechargeNavigator.open(null, 0);
        dialog.dismiss();
    }

    public static void showInsufficientBalanceDialog(
            @NotNull Context context,
            @NotNull String negativeText) {
        showConfirmDialog(context, "当前余额不足", negativeText, "去充值");
    }

    public static void showInsufficientBalanceDialog(Context context, String negativeText, int mask, Object o) {
        // Bit 2 replaces the caller's label with a fixed one. For example, mask 2 ignores
        // negativeText, while mask 0 keeps it.
        if ((mask & 2) != 0) {
            negativeText = "取消呼叫";
        }
        showInsufficientBalanceDialog(context, negativeText);
    }

    public static void showConfirmDialog(Context context, String message, String negativeText, String positiveText, int mask, Object o) {
        // For example, mask 12 replaces both labels, mask 4 only the negative one and mask 8 only
        // the positive one.
        if ((mask & 4) != 0) {
            negativeText = "取消";
        }
        if ((mask & 8) != 0) {
            positiveText = "去充值";
        }
        showConfirmDialog(context, message, negativeText, positiveText);
    }

    /**
     * A one-button notice; its button closes it and runs onClose.
     */
    public static void showMessageDialog(@NotNull Context context, @NotNull FragmentManager fragmentManager,
            @NotNull String message, @NotNull Function0<?> onClose) {
        new Dialogs.AlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton("知道了", (dialog, which) -> {
                    // The dialog is closed before onClose runs.
                    dialog.dismiss();
                    onClose.invoke();
                })
                .create()
                .show();
    }

    /**
     * The balance prompt: recharging opens the recharge page (as onConfirmClick) and runs onRecharge.
     */
    public static void showConfirmDialog(@NotNull Context context, @NotNull Function0<?> onRecharge) {
        new Dialogs.AlertDialogBuilder(context)
                .setMessage("当前余额不足")
                .setNegativeButton("取消", null)
                .setPositiveButton("去充值", (dialog, which) -> {
                    // onRecharge runs even when onConfirmClick returned early on a fast double
                    // click, because that early return is not passed back here.
                    onConfirmClick(dialog, which);
                    onRecharge.invoke();
                })
                .create()
                .show();
    }
}
