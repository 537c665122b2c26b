/*
 * Builds and shows CommonDialog instances with a message and one or two buttons, and sizes dialog
 * windows in density-independent units. Most show methods share the tip title resource. Each one
 * builds through CommonDialog.Builder, calls show at once and returns the visible dialog so the
 * caller can dismiss it later. Where a negative button exists it gets a null listener, so only the
 * positive button reports clicks to the caller's listener.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.natives.ivp.sdk.R;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.DisplayUtils;
import ui.dialog.CommonDialog;

@StabilityInferred(parameters = 0)
public final class DialogHelper {
    public static final int STABILITY = 0;
    @NotNull
    public static final DialogHelper INSTANCE = new DialogHelper();

    /**
     * Unlike the other show methods, this one is static and is called on the class rather than on
     * INSTANCE. The negative button's click behaviour is left entirely to CommonDialog.
     */
    @JvmStatic
    @NotNull
    public static final Dialog showTwoButtonDialog(@Nullable Context context, int messageResId, int positiveResId, int negativeResId, @Nullable DialogInterface.OnClickListener listener) {
        Dialog dialog = new CommonDialog.Builder(context).setTitle(R.string.imi_const_tip_tip).setMessage(messageResId).setPositiveButton(positiveResId, listener).setNegativeButton(negativeResId, (android.content.DialogInterface.OnClickListener) null).create();
        dialog.show();
        return dialog;
    }

    /**
     * Width and height are taken in dp, multiplied by the display density and truncated toward
     * zero. For example, 340 at density 2.75 gives 935 px. A dialog whose getWindow returns null
     * is left untouched.
     */
    public final void setDialogSize(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = (int) ((float) width * DisplayUtils.getDensity());
            attributes.height = (int) ((float) height * DisplayUtils.getDensity());
            window.setAttributes(attributes);
        }
    }

    @NotNull
    public final Dialog showMessageDialog(@Nullable Context context, int messageResId, int positiveResId, @Nullable DialogInterface.OnClickListener listener) {
        Dialog dialog = new CommonDialog.Builder(context).setTitle(R.string.imi_const_tip_tip).setMessage(messageResId).setPositiveButton(positiveResId, listener).create();
        dialog.show();
        return dialog;
    }

    /**
     * Same layout as showTwoButtonDialog, but it takes the message as text instead of a resource
     * id and is an instance method.
     */
    @NotNull
    public final Dialog showTextDialog(@Nullable Context context, @Nullable CharSequence message, int positiveResId, int negativeResId, @Nullable DialogInterface.OnClickListener listener) {
        Dialog dialog = new CommonDialog.Builder(context).setTitle(R.string.imi_const_tip_tip).setMessage(message).setPositiveButton(positiveResId, listener).setNegativeButton(negativeResId, (android.content.DialogInterface.OnClickListener) null).create();
        dialog.show();
        return dialog;
    }

    @NotNull
    public final Dialog showStringDialog(@Nullable Context context, @Nullable String message, int positiveResId, @Nullable DialogInterface.OnClickListener listener) {
        Dialog dialog = new CommonDialog.Builder(context).setTitle(R.string.imi_const_tip_tip).setMessage(message).setPositiveButton(positiveResId, listener).create();
        dialog.show();
        return dialog;
    }

    /**
     * The only show method that takes a caller-supplied title. Its single button has no listener.
     */
    @NotNull
    public final Dialog showTitledDialog(@Nullable Context context, @Nullable String title, @Nullable String message, int positiveResId) {
        Dialog dialog = new CommonDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(positiveResId, (android.content.DialogInterface.OnClickListener) null).create();
        dialog.show();
        return dialog;
    }

    /**
     * Returns nothing, so the caller holds no reference to dismiss this dialog. Its one button
     * uses the shared OK string.
     */
    public final void showInfoDialog(@Nullable Context context, @Nullable String message) {
        (new CommonDialog.Builder(context)).setTitle(R.string.imi_const_tip_tip).setMessage(message).setPositiveButton(R.string.imi_common_button_ok, (DialogInterface.OnClickListener) null).create().show();
    }

    @NotNull
    public final Dialog showPersistentDialog(@Nullable Context context, int messageResId, int positiveResId, @Nullable DialogInterface.OnClickListener listener) {
        Dialog dialog = new CommonDialog.Builder(context).setTitle(R.string.imi_const_tip_tip).setMessage(messageResId).setPositiveButton(positiveResId, listener).create();
        dialog.show();
        // Applied after show, so the dialog is already visible when outside taps stop closing it.
        // The back key still cancels it, since only touch-outside behaviour is changed.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @NotNull
    public final Dialog showMessageOnlyDialog(@Nullable Context context, @Nullable String message, int positiveResId, @Nullable DialogInterface.OnClickListener listener) {
        // Omits the title, unlike the other show methods.
        Dialog dialog = new CommonDialog.Builder(context).setMessage(message).setPositiveButton(positiveResId, listener).create();
        dialog.show();
        return dialog;
    }

    public final void setDefaultDialogSize(@NotNull Dialog dialog) {
        // Fixed 340 by 420 dp size. Call it once the dialog has a window, because setDialogSize
        // does nothing without one.
        this.setDialogSize(dialog, 340, 420);
    }
}
