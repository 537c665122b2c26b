/*
 * Filters repeated clicks: a click is flagged when it carries the same id as the previous accepted
 * click and comes within the interval after it. The state lives in two static fields shared by all
 * callers, so a click on a different id replaces the remembered id and time.
 */
package app.util;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DoubleClickGuard
{
    public static final long DEFAULT_INTERVAL_MS = 1000L;
    @NotNull
    public static final DoubleClickGuard INSTANCE;
    /**
     * -10 is also the id the no-argument overload uses, so its first call starts from a matching
     * id.
     */
    public static int lastClickId;
    /**
     * Zero until the first accepted click, so the very first call is never flagged.
     */
    public static long lastClickTime;
    public static final int STABILITY_FLAG;
    
    static {
        INSTANCE = new DoubleClickGuard();
        DoubleClickGuard.lastClickId = -10;
        STABILITY_FLAG = 8;
    }
    
    private final boolean isFastDoubleClick(final int n, final long n2) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Abs keeps the distance positive if the clock steps backwards. Rejected clicks don't
        // update the time, so with clicks at 0, 600 and 1100 ms on one id, 600 is rejected and
        // 1100 is accepted (1100 is not below 1000).
        final long abs = Math.abs(currentTimeMillis - DoubleClickGuard.lastClickTime);
        if (DoubleClickGuard.lastClickId == n && DoubleClickGuard.lastClickTime > 0L && abs < n2) {
            AppLog.x("fast double click");
            return true;
        }
        DoubleClickGuard.lastClickTime = currentTimeMillis;
        DoubleClickGuard.lastClickId = n;
        return false;
    }
    
    @JvmStatic
    public static final boolean isFastDoubleClick() {
        return DoubleClickGuard.INSTANCE.isFastDoubleClick(-10, 1000L);
    }
    
    @JvmStatic
    public static final boolean isFastDoubleClick(final int n) {
        return DoubleClickGuard.INSTANCE.isFastDoubleClick(n, 1000L);
    }
}
