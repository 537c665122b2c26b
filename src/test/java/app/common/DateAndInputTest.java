/*
 * Tests DateChecks' calendar-day and time-range checks, its duration formatter and date parser,
 * TimeFormatter's relative labels built from the app resources, and ByteLengthFilter as an input
 * filter. Two helpers build inputs relative to the current clock, so the assertions hold whenever
 * the tests run.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateAndInputTest {

    /**
     * Returns local noon on the day `days` before today; fixing the hour at 12 keeps the instant
     * away from midnight, and minute 0 is what makes the relative labels end in "12:00".
     */
    private static long daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Formats the local time `minutes` from now as HH:mm, wrapping past midnight; for example,
     * 23:30 plus 90 minutes gives 01:00.
     */
    private static String minutesFromNow(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, minutes);
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime());
    }

    @Test
    public void calendarDayChecks() {
        assertTrue(DateChecks.isYesterday(daysAgo(1)));
        assertFalse(DateChecks.isYesterday(daysAgo(2)));
        assertTrue(DateChecks.isTwoDaysAgo(daysAgo(2)));
        assertFalse(DateChecks.isTwoDaysAgo(daysAgo(1)));
        assertTrue(DateChecks.isSameYear(System.currentTimeMillis()));
    }

    @Test
    public void overnightRangeMatchesBothSidesOfNowAndRejectsAnother() {
        // The first window runs from 90 minutes ago to 90 minutes ahead and always contains now;
        // near midnight its end wraps to the next day. The second window starts three hours ahead,
        // so now lies outside it.
        assertTrue(DateChecks.isInTimeRangeOvernight(minutesFromNow(-90), minutesFromNow(90)));
        assertFalse(DateChecks.isInTimeRangeOvernight(minutesFromNow(180), minutesFromNow(300)));
    }

    @Test
    public void durationsAndDates() {
        // 3725 seconds is 62 minutes and 5 seconds; minutes are not rolled into hours, and both
        // fields are zero-padded to two digits.
        assertEquals("62:05", DateChecks.formatDuration(3725));
        assertEquals("00:05", DateChecks.formatDuration(5));
        // Both empty and unparsable input yield null instead of throwing.
        assertNull(DateChecks.parseDate("", "yyyy-MM-dd"));
        assertNull(DateChecks.parseDate("not a date", "yyyy-MM-dd"));
    }

    @Test
    public void relativeTimeNamesYesterdayAndTheDayBefore() {
        // The resources come from the Robolectric application, so the labels are the app's own
        // strings.
        String yesterday = TimeFormatter.formatRelativeTime(RuntimeEnvironment.getApplication().getResources(), daysAgo(1));
        String dayBefore = TimeFormatter.formatRelativeTime(RuntimeEnvironment.getApplication().getResources(), daysAgo(2));
        assertEquals("昨天 12:00", yesterday);
        assertEquals("前天 12:00", dayBefore);
        // Five days back is past the two named days, so the label falls back to two two-digit date
        // fields plus the time.
        assertTrue(TimeFormatter.formatRelativeTime(RuntimeEnvironment.getApplication().getResources(), daysAgo(5)).matches("\\d\\d-\\d\\d 12:00"));
    }

    @Test
    public void byteLengthFilterCountsNonAsciiAsTwo() {
        // The limit is 4, with ASCII characters counting 1 and other characters 2.
        ByteLengthFilter filter = new ByteLengthFilter(4);
        // With an empty destination, six ASCII characters are cut to the first four.
        assertEquals("abcd", filter.filter("abcdef", 0, 6, new SpannableString(""), 0, 0).toString());
        // The destination "ab" already uses 2 of 4, so of two characters costing 2 each, only the
        // first fits.
        assertEquals("中", filter.filter("中文", 0, 2, new SpannableString("ab"), 2, 2).toString());
        // Two non-ASCII characters already use all 4, so any further input is dropped and an empty
        // result returned.
        assertEquals("", filter.filter("x", 0, 1, new SpannableString("中文"), 2, 2).toString());
    }
}
