/*
 * Builds the app's common confirmation and message dialogs through CommonDialog.Builder and shows
 * them at once. Most of them carry the shared tip title; createSimpleDialog and
 * createDialogWithTitle do not. Each builder method returns a dialog that is already showing, so
 * callers keep it only to dismiss or resize it. The caller's click listener goes to the positive
 * button alone, and negative buttons get a null listener. setDialogSize converts dp values to
 * window pixels, and setDefaultSize applies a fixed 340 by 420.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;

import app.util.DisplayUtils;

import com.welvidor.natives.ivp.sdk.R;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.dialog.CommonDialog;

@StabilityInferred(parameters = 0)
public final class DialogUtil {

    public static final int STABILITY = 0;

    @NotNull
    public static final DialogUtil INSTANCE = new DialogUtil();

    /**
     * Builds the same title, message and two-button layout as createDialogWithMessage.
     */
    @NotNull
    public final Dialog createMessageDialog(@NotNull Context context, @Nullable String message, int positiveRes, int negativeRes, @Nullable DialogInterface.OnClickListener onClickListener) {
        CommonDialog.Builder builder = new CommonDialog.Builder(context)
                .setTitle(R.string.imi_const_tip_tip).setMessage(message);
        Dialog d = builder.setPositiveButton(positiveRes, onClickListener).setNegativeButton(negativeRes, null).create();

        d.show();
        return d;

    }

    @NotNull
    public final Dialog createDialog(@NotNull Context context, int messageRes, int positiveRes, @Nullable DialogInterface.OnClickListener onClickListener) {
        Dialog d = new CommonDialog.Builder(context)
                .setTitle(R.string.imi_const_tip_tip).setMessage(messageRes).setPositiveButton(positiveRes, onClickListener)
                .create();
        d.show();
        return d;


    }

    @NotNull
    public final Dialog createDialogWithMessage(@NotNull Context context, @Nullable String message, int positiveRes, int negativeRes, @Nullable DialogInterface.OnClickListener onClickListener) {
        Dialog d2 = new CommonDialog.Builder(context)
                .setTitle(R.string.imi_const_tip_tip).setMessage(message).setPositiveButton(positiveRes, onClickListener).setNegativeButton(negativeRes, null).create();
        d2.show();
        return d2;
    }

    /**
     * No title is set, unlike most other builders here.
     */
    @NotNull
    public final Dialog createSimpleDialog(@NotNull Context context, @Nullable String message, int positiveRes, @Nullable DialogInterface.OnClickListener onClickListener) {
        Dialog d2 = new CommonDialog.Builder(context)
                .setMessage(message).setPositiveButton(positiveRes, onClickListener).create();

        d2.show();
        return d2;
    }

    /**
     * The positive button gets no listener, so the caller receives no click callback.
     */
    @NotNull
    public final Dialog createDialogWithTitle(@NotNull Context context, @Nullable String title, @Nullable String message, int positiveRes) {
        Dialog d2 = new CommonDialog.Builder(context)
                .setTitle(title).setMessage(message).setPositiveButton(positiveRes, null).create();
        d2.show();
        return d2;
    }

    public final void setDialogSize(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Sizes are in dp: at density 3.0 the default 340 by 420 becomes 1020 by 1260 pixels,
            // truncated toward zero. A dialog without a window is left unchanged.
            attributes.width = (int) (DisplayUtils.getDensity() * width);
            attributes.height = (int) (DisplayUtils.getDensity() * height);
            window.setAttributes(attributes);
        }
    }

    @JvmStatic
    @NotNull
    public static final Dialog showTwoButtonDialog(@NotNull Context context, int messageRes, int positiveRes, @Nullable DialogInterface.OnClickListener onClickListener) {
        // Only a positive button is added, and after showing, touches outside the dialog no longer
        // cancel it.
        Dialog d2 = new CommonDialog.Builder(context)
                .setTitle(R.string.imi_const_tip_tip).setMessage(messageRes).setPositiveButton(positiveRes, onClickListener).create();
        d2.show();
        d2.setCanceledOnTouchOutside(false);
        return d2;
    }

    @JvmStatic
    @NotNull
    public static final Dialog showConfirmDialog(@NotNull Context context, int messageRes, int positiveRes, int negativeRes, @Nullable DialogInterface.OnClickListener onClickListener) {
        Dialog d= new CommonDialog.Builder(context)
                .setTitle(R.string.imi_const_tip_tip).setMessage(messageRes)
                .setPositiveButton(positiveRes, onClickListener).setNegativeButton(negativeRes, null).create();
        d.show();
        return d;
    }

    @JvmStatic
    @NotNull
    public static final Dialog showMessageDialog(@NotNull Context context, @Nullable String message, int positiveRes, @Nullable DialogInterface.OnClickListener onClickListener) {
        Dialog d = new CommonDialog.Builder(context).setTitle(R.string.imi_const_tip_tip)
                .setMessage(message).setPositiveButton(positiveRes, onClickListener).create();
        d.show();
        return d;
    }

    /**
     * Nothing is returned, so the caller keeps no handle to this dialog.
     */
    public final void showMessage(@NotNull Context context, @Nullable String message) {
        Dialog d3 = new CommonDialog.Builder(context).setTitle(R.string.imi_const_tip_tip).setMessage(message)
                .setPositiveButton(R.string.imi_common_button_ok, null).create();
        d3.show();
    }

    public final void setDefaultSize(@NotNull Dialog dialog) {
        setDialogSize(dialog, 340, 420);
    }
}
