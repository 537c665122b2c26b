/*
 * Turns millisecond timestamps into display strings, choosing a pattern by how close the date is
 * to today, and formats second counts as clock durations. The two timestamp formatters build a new
 * SimpleDateFormat in the default locale on every call. They rely on DateChecks for the yesterday,
 * two-days-ago and same-year tests.
 */
package app.common;

import android.content.res.Resources;
import android.text.format.DateUtils;

import com.welvidor.natives.ivp.sdk.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class TimeFormatter {

    @NotNull
    static public final String formatRelativeTime(@NotNull Resources resources, long timestamp) {
        String date;
        SimpleDateFormat hhMmSimpleDateFormat =
                new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Checks run from today back to two days ago and stop at the first match. Any timestamp
        // that matches none of them falls through to MM-dd HH:mm with no year.
        if (DateUtils.isToday(timestamp)) {
            // 当天消息 不显示日期
            date = hhMmSimpleDateFormat.format(timestamp);
        } else if (DateChecks.isYesterday(timestamp)) {
            // 昨日
            date = resources.getString(R.string.time_formatter_yesterday,
                    hhMmSimpleDateFormat.format(timestamp));
        } else if (DateChecks.isTwoDaysAgo(timestamp)) {
            // 前日
            date = resources.getString(R.string.time_formatter_day_before_yesterday,
                    hhMmSimpleDateFormat.format(timestamp));
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            date = simpleDateFormat.format(timestamp);
        }
        return date;
    }

    /**
     * 毫秒格式化成描述性文字
     *
     * @param millis 时间戳，毫秒
     * @return 描述性文字
     */
    @NotNull
    static public final String formatTimestamp(long millis) {
        String formatDate;
        if (DateUtils.isToday(millis)) {// 当天，显示 HH:mm
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            formatDate = simpleDateFormat.format(millis);
        } else if (DateChecks.isSameYear(millis)) {// 当年，显示 MM-dd HH:mm
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            formatDate = simpleDateFormat.format(millis);
        } else {// 非当年，显示 yyyy-MM-dd HH:mm
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            formatDate = simpleDateFormat.format(millis);
        }
        return formatDate;
    }

    /** A duration in seconds as mm:ss, or h:mm:ss from an hour on. */
    @NotNull
    public static String format(int seconds) {
        // Negative input is clamped to zero, and hours are not padded. For example, 3725 gives
        // 1:02:05 (3725/3600 = 1, 3725/60%60 = 2, 3725%60 = 5), and 125 gives 02:05. Locale.US
        // keeps the digits ASCII.
        int s = Math.max(seconds, 0);
        return s >= 3600 ? String.format(java.util.Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(java.util.Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
