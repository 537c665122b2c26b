package floating;

import android.content.Context;

/**
 * The floating window of a call in progress; there is none while no call runs.
 */
public final class FloatingViewManager {
    private static final FloatingViewManager INSTANCE = new FloatingViewManager();
    private boolean showing;

    public static FloatingViewManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return showing;
    }

    public void hide(Context context) {
        showing = false;
    }
}
