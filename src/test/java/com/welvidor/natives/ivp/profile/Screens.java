package com.welvidor.natives.ivp.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

/** What the profile tests do on a screen: let it settle, find and click a text, the dialog on top. */
final class Screens {

    private Screens() {
    }

    /** Lets the main looper and the stand-in run for about a second. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(120);
        }
    }

    /** The shown view whose text is exactly text, or null. */
    static TextView text(View root, String text) {
        return find(root, text, false);
    }

    /** The shown view whose text starts with prefix, or null. */
    static TextView textStarting(View root, String prefix) {
        return find(root, prefix, true);
    }

    private static TextView find(View root, String text, boolean prefix) {
        if (root instanceof TextView && root.isShown() && (prefix ? ((TextView) root).getText().toString().startsWith(text)
                : text.contentEquals(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest dialog while it shows, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Clicks the row with that text in the dialog on top. */
    static void clickInDialog(String text) throws InterruptedException {
        Dialog dialog = com.welvidor.natives.ivp.AppRun.waitFor(() -> {
            Dialog shown = dialog();
            return shown != null && text(shown.getWindow().getDecorView(), text) != null ? shown : null;
        });
        text(dialog.getWindow().getDecorView(), text).performClick();
    }
}
