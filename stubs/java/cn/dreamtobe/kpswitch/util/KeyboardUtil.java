// Stand-in for JKeyboardPanelSwitch's KeyboardUtil (cn.dreamtobe.kpswitch, not served by a registry
// here): watches the window for the soft keyboard and keeps the panel as tall as the keyboard.
package cn.dreamtobe.kpswitch.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtil {

    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    private KeyboardUtil() {
    }

    /**
     * Adds a layout listener to the activity's content: while the keyboard covers more than 15% of
     * the window, the panel takes the keyboard's height. Returns the listener for detach.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener attach(final Activity activity, final View panel,
            final OnKeyboardShowingListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean showing;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int windowHeight = content.getRootView().getHeight();
                int keyboardHeight = windowHeight - visible.bottom;
                boolean nowShowing = keyboardHeight > windowHeight * 0.15f;
                if (nowShowing && panel != null) {
                    ViewGroup.LayoutParams params = panel.getLayoutParams();
                    if (params != null && params.height != keyboardHeight) {
                        params.height = keyboardHeight;
                        panel.setLayoutParams(params);
                    }
                }
                if (nowShowing != showing) {
                    showing = nowShowing;
                    if (listener != null) {
                        listener.onKeyboardShowing(nowShowing);
                    }
                }
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }

    public static void detach(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null && listener != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
