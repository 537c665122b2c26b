/*
 * Detects the soft keyboard showing or hiding by comparing the window's visible height across
 * global layout passes. A change counts only when it exceeds KEYBOARD_THRESHOLD_PX. The keyboard
 * height can be saved to preferences and is passed to the optional listener.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.util.AppLog;
import app.util.PrefsManager;

import org.jetbrains.annotations.NotNull;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View decorView;
    private final boolean persistHeight;
    private final KeyboardHeightObserver.OnKeyboardListener listener;
    @NotNull
    private final Rect visibleFrame = new Rect();
    private int previousHeight;

    KeyboardLayoutListener(View decorView, boolean persistHeight, KeyboardHeightObserver.OnKeyboardListener listener) {
        this.decorView = decorView;
        this.persistHeight = persistHeight;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        decorView.getWindowVisibleDisplayFrame(visibleFrame);
        int visibleHeight = visibleFrame.height();

        // previousHeight is zero until the first pass, which only records a baseline.
        if (previousHeight != 0) {
            // Keyboard shown
            if (previousHeight > visibleHeight + KeyboardHeightObserver.KEYBOARD_THRESHOLD_PX) {
                // For example, a decorView height of 2200 and a visible bottom of 1300 give 900.
                // This branch runs when the visible height drops by more than 150, for example
                // from 2000 to 1200.
                int keyboardHeight = decorView.getHeight() - visibleFrame.bottom;
                AppLog.i("KeyboardHeight: " + keyboardHeight);

                // Persist height if enabled
                if (persistHeight) {
                    PrefsManager.getInstance("keyboard.common").putValue("sp.key.keyboard.height", keyboardHeight);
                }
                // Notify listener
                if (listener != null) {
                    listener.onKeyboardShown(keyboardHeight);
                }
            }
            // Keyboard hidden
            else if (previousHeight + KeyboardHeightObserver.KEYBOARD_THRESHOLD_PX < visibleHeight) {
                // Notify listener
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }
        }
        // Updated on every pass, even when the change stays within the threshold.
        previousHeight = visibleHeight;
    }
}
