/*
 * Shows alert dialogs for blocked chat actions: a call that stays locked until both sides reach CP
 * level 1, gifts that cannot be sent, and media or calls that are not supported. Each message goes
 * through showToast, which opens an alert dialog rather than a toast, either through DialogHelper
 * or through Dialogs.AlertDialogBuilder. The single button uses R.string.known as its label. The
 * $default variants follow Kotlin's default-argument convention: a set bit in the mask replaces
 * the value passed in with the parameter's default.
 */
package widget;

import android.content.Context;

import com.welvidor.rongim.R;

import ui.dialog.Dialogs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.common.DialogHelper;

public final class ChatRestrictionToastsKt {
    public static final void showCpCallLocked(@NotNull Context context, boolean isVideo, boolean isPayer) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The call-type word comes from callTypeName, so isVideo true puts the video word into the
        // level-1 unlock sentence and false puts the voice word there.
        String message = "双方的CP等级达到1级（Lv.1)才能解锁" + callTypeName(isVideo) + "通话。";
        // Only the side that is not paying gets the extra note that the other party pays for the
        // call.
        if (!isPayer) {
            message = message + "（通话由对方付费）";
        }
        showToast$default(context, message, false, 4, null);
    }

    public static final void showGiftUnsupported(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        showToast$default(context, "暂不支持向对方赠送礼物！", false, 4, null);
    }

    public static final void showMediaUnsupported(@NotNull Context context, boolean useDialogHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        showToast(context, "暂不支持与对方使用发送图片/视频/通话等功能。", useDialogHelper);
    }

    public static void showCpCallLocked$default(Context context, boolean isVideo, boolean isPayer, int mask, Object marker) {
        // Bit 2 stands for isVideo, the second parameter after context. A caller that passes mask
        // 2 gets the video message whatever isVideo it gave.
        if ((mask & 2) != 0) {
            isVideo = true;
        }
        showCpCallLocked(context, isVideo, isPayer);
    }

    public static void showMediaUnsupported$default(Context context, boolean useDialogHelper, int mask, Object marker) {
        // Bit 2 here stands for useDialogHelper, so mask 2 forces the AlertDialogBuilder path.
        if ((mask & 2) != 0) {
            useDialogHelper = false;
        }
        showMediaUnsupported(context, useDialogHelper);
    }

    public static final void showToast(@NotNull Context context, @NotNull String message, boolean useDialogHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        // Both branches use this same string resource as the only button and pass no click
        // listener.
        int known = R.string.known;
        if (useDialogHelper) {
            DialogHelper.INSTANCE.showStringDialog(context, message, known, null);
        } else {
            new Dialogs.AlertDialogBuilder(context).setMessage(message).setPositiveButton(known, null).create().show();
        }
    }

    @NotNull
    public static final String callTypeName(boolean isVideo) {
        return isVideo ? "视频" : "语音";
    }

    public static void showToast$default(Context context, String message, boolean useDialogHelper, int mask, Object marker) {
        // Bit 4 marks useDialogHelper, the third parameter. Every call in this file that passes
        // mask 4 ends up on the AlertDialogBuilder path.
        if ((mask & 4) != 0) {
            useDialogHelper = false;
        }
        showToast(context, message, useDialogHelper);
    }
}
