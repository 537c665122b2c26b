// Stand-in for JKeyboardPanelSwitch's KPSwitchConflictUtil (cn.dreamtobe.kpswitch, not served by a
// registry here): switches between the soft keyboard and a panel shown in its place.
package cn.dreamtobe.kpswitch.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KPSwitchConflictUtil {

    public interface SwitchClickListener {
        void onClickSwitch(View v, boolean switchToPanel);
    }

    private KPSwitchConflictUtil() {
    }

    /**
     * A click on switchPanelKeyboardBtn shows the panel (hiding the keyboard) or, when the panel is
     * showing, hides it and brings the keyboard back. Touching focusView while the panel is showing
     * hides the panel.
     */
    public static void attach(final View panelLayout, final View switchPanelKeyboardBtn,
            final View focusView, final SwitchClickListener switchClickListener) {
        if (switchPanelKeyboardBtn != null) {
            switchPanelKeyboardBtn.setOnClickListener(v -> {
                boolean switchToPanel = panelLayout.getVisibility() != View.VISIBLE;
                if (switchToPanel) {
                    hideKeyboard(focusView);
                    panelLayout.setVisibility(View.VISIBLE);
                } else {
                    panelLayout.setVisibility(View.GONE);
                    showKeyboard(focusView);
                }
                if (switchClickListener != null) {
                    switchClickListener.onClickSwitch(v, switchToPanel);
                }
            });
        }
        if (focusView != null) {
            focusView.setOnClickListener(v -> {
                if (panelLayout.getVisibility() == View.VISIBLE) {
                    panelLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /** Hides the panel and the keyboard of whatever view of the window has focus. */
    public static void hidePanelAndKeyboard(View panelLayout) {
        panelLayout.setVisibility(View.GONE);
        View focus = panelLayout.getRootView().findFocus();
        hideKeyboard(focus != null ? focus : panelLayout);
    }

    private static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the panel and opens the keyboard for focusView. */
    public static void showKeyboard(View panelLayout, View focusView) {
        panelLayout.setVisibility(View.GONE);
        showKeyboard(focusView);
    }

    private static void showKeyboard(View view) {
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, 0);
    }
}
