package app.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

/**
 * Status bar colour, icon brightness and transparency for an activity's window.
 */
public final class StatusBarHelper {

    private final Fragment fragment;

    /** Kept by a fragment that owns one; the work is done by the static methods. */
    public StatusBarHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** Dark status bar icons, for a light status bar background. */
    public static void setLightMode(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    /**
     * A transparent status bar; with layoutBehind the content is laid out under it, from the top
     * of the screen.
     */
    public static void setTransparent(Activity activity, boolean layoutBehind) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, !layoutBehind);
        setStatusBarColor(activity, Color.TRANSPARENT);
    }
}
