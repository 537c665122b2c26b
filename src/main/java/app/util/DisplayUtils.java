/*
 * Converts between dp and pixels using the system resources' display density, and reads screen
 * size in pixels from a given context's resources.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

public final class DisplayUtils {

    public static final float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static final float dpToPxFloat(float dp) {
        return dp * getDensity();
    }

    /**
     * Truncates toward zero. At density 2.75, 3 dp gives 8.25, returned as 8. pxToDp instead adds
     * 0.5 to round: 8 px gives 2.909 + 0.5, returned as 3.
     */
    public static final int dpToPx(int n) {
        return (int)(n * getDensity());
    }

    public static final int pxToDp(int n) {
        return (int)(n / getDensity() + 0.5f);
    }

    public static final int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static final int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
