/*
 * Shows an alert built with setCancelable(false) that carries the kicked-hint message and a single
 * OK button. Pressing OK passes the caller's confirm callback to onKickedDialogConfirm, which
 * closes the dialog and then runs the callback.
 */
package mainpage;

import android.content.Context;
import android.content.DialogInterface;

import com.chuliao.chuliao.R;

import ui.dialog.Dialogs;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class KickedDialogKt {
    /**
     * Both arguments are checked for null first, so a null context or callback fails before any
     * dialog is built.
     */
    public static final void showKickedDialog(@NotNull Context context, @NotNull final kotlin.jvm.functions.Function0<Unit> confirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        new Dialogs.AlertDialogBuilder(context)
                .setCancelable(false)
                .setGravity(17)
                .setMessage(context.getString(com.faceunity.nama.R.string.im_kicked_hint))
                .setPositiveButton(R.string.imi_common_button_ok, (dialog, which) -> {
                    onKickedDialogConfirm(confirm, dialog, which);
                }).create()
                .show();
    }

    public static final void onKickedDialogConfirm(kotlin.jvm.functions.Function0 confirm, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(confirm, "$confirm");
        // Dismissing comes before the callback, so the callback runs with the dialog already
        // closed.
        dialog.dismiss();
        confirm.invoke();
    }
}
