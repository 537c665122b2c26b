/*
 * Copies text to the system clipboard as an unlabelled plain-text clip, then runs an optional
 * callback. The callback runs only when a clipboard service was found. The $default entry replaces
 * the callback with null when its mask marks that argument as omitted, then delegates to copyText.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClipboardUtils {

    public static void copyText$default(final Activity activity,
                                        final CharSequence text,
                                        Function0 onCopied,
                                        final int defaultMask,
                                        final Object o) {
        // Bit 0x2 marks the third argument, the callback, as omitted. For example, mask 2 discards
        // whatever onCopied held and copies with no callback.
        if ((defaultMask & 0x2) != 0x0) {
            onCopied = null;
        }
        copyText(activity, text, onCopied);
    }

    public static final void copyText(@NotNull final Activity activity,
                                      @NotNull final CharSequence text,
                                      @Nullable Function0<Unit> onCopied) {
        Object systemService = activity.getSystemService("clipboard");
        ClipboardManager clipboardManager;
        // If the lookup returns anything other than a ClipboardManager, nothing is copied and the
        // callback is skipped as well.
        if (systemService instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) systemService;
        } else {
            clipboardManager = null;
        }
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
            if (onCopied != null) {
                onCopied.invoke();
            }
        }
    }
}
