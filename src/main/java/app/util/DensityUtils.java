package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Dp to px conversion and screen, status bar and view sizes, in pixels.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return toPx(context.getResources(), dp);
    }

    /** Uses the system density, for callers without a context. */
    public static int dp2px(float dp) {
        return toPx(Resources.getSystem(), dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(View view) {
        return getScreenWidth(view.getContext());
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /** The platform's status_bar_height dimension, or 0 where the platform has none. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    public static int statusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    /** Measures the view unconstrained, so it also works before the view is laid out. */
    public static int getViewHeight(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        return view.getMeasuredHeight();
    }

    private static int toPx(Resources resources, float dp) {
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }
}
