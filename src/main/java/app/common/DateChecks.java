/*
 * Answers time-of-day and calendar-day questions and formats durations, using the device's default
 * time zone and locale unless UTC is set. The three range checks share one approach: the current
 * time is cut down to hours and minutes and compared with parsed HH:mm bounds. A parse failure is
 * printed and reported as false. The formatters turn seconds or milliseconds into minute:second
 * text.
 */
package app.common;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateChecks {
    /**
     * @param startTime HH:mm format
     * @return true if within time range
     */
    public static boolean isInTimeRange(String startTime, String endTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String nowTimeStr = sdf.format(new Date());

            Calendar nowTime = Calendar.getInstance();
            // Formatting now and parsing it back drops the date and seconds, so now, start and end
            // share one parsed day and compare by hour and minute only. Both bounds are exclusive,
            // so at exactly the start minute the result is false.
            nowTime.setTime(sdf.parse(nowTimeStr));

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(sdf.parse(startTime));

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(sdf.parse(endTime));

            // 当跨天的时候加一天
            if (!endCal.after(startCal)) {
                // With 22:00 to 06:00 the end moves to 06:00 of the next day; a current 23:00 then
                // matches, but 01:00 stays before the start and returns false here.
                endCal.add(Calendar.DATE, 1);
            }

            if (nowTime.after(startCal) && nowTime.before(endCal)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isInTimeRangeOvernight(String startTime, String endTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String nowTimeStr = sdf.format(new Date());

            Calendar nowTime = Calendar.getInstance();
            nowTime.setTime(sdf.parse(nowTimeStr));

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(sdf.parse(startTime));

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(sdf.parse(endTime));

            // 当跨天的时候加一天
            if (!endCal.after(startCal)) {
                endCal.add(Calendar.DATE, 1);
            }

            if (nowTime.after(startCal) && nowTime.before(endCal)) {
                return true;
            }

            // The second try moves now one day forward to catch the early-morning part of an
            // overnight range: with 22:00 to 06:00, 01:00 becomes next-day 01:00, which is after
            // 22:00 and before next-day 06:00.
            nowTime.add(Calendar.DATE, 1);
            if (nowTime.after(startCal) && nowTime.before(endCal)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isInTimeRangeToday(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

        try {
            String nowTimeStr = sdf.format(new Date());
            Date nowTime = sdf.parse(nowTimeStr);
            Date startDate = sdf.parse(startTime);
            Date endDate = sdf.parse(endTime);

            // No day is added here, so a range whose start is not before its end, such as 22:00 to
            // 06:00, never matches.
            if (nowTime.after(startDate) && nowTime.before(endDate)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static Date getEndOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        c = Calendar.getInstance();
        // Hour 24 rolls over on the lenient Calendar, so the result is 00:00:00.000 of the
        // following day. The fresh instance would otherwise keep the current milliseconds, hence
        // the reset.
        c.set(year, month, day, 24, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date getStartOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        c = Calendar.getInstance();
        c.set(year, month, day, 0, 0, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static boolean isTwoDaysAgo(long timestamp) {
        Calendar towDaysAgoCal = Calendar.getInstance();
        towDaysAgoCal.add(Calendar.DAY_OF_YEAR, -2);

        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(new Date(timestamp));

        // Only year and day-of-year are compared, so any moment of that day matches. Subtracting
        // through DAY_OF_YEAR carries across the year boundary, so early January wraps to late
        // December of the previous year.
        return (towDaysAgoCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR)
                && towDaysAgoCal.get(Calendar.DAY_OF_YEAR) == targetCal.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * 判断时间戳是否是当前的年份.
     * 即判断时间戳所在年份是否与现在时间的年份相同
     */
    public static boolean isSameYear(long when) {
        // 获取指定的时间 戳
        Time time = new Time();
        time.set(when);
        int thenYear = time.year;
        // 获取当前的时间 戳
        time.set(System.currentTimeMillis());
        return (thenYear == time.year);
    }

    /**
     * 判断时间戳是否是昨天.
     */
    public static boolean isYesterday(long timestamp) {
        Calendar yesterdayCal = Calendar.getInstance();
        yesterdayCal.add(Calendar.DAY_OF_YEAR, -1);

        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(new Date(timestamp));

        return (yesterdayCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR)
                && yesterdayCal.get(Calendar.DAY_OF_YEAR) == targetCal.get(Calendar.DAY_OF_YEAR));
    }

    public static String formatMillis(long mills) {
        Date date = new Date();
        date.setTime(mills);
        SimpleDateFormat dataFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // UTC keeps the local zone offset out of the result, and mm wraps every hour: 3,725,000 ms
        // (62 min 5 s) prints as 02:05.
        dataFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dataFormat.format(date);
    }


    /**
     * 格式化显示时间(秒数).
     */
    public static String formatDuration(long totalSecond) {
        StringBuilder sb = new StringBuilder();
        long second = totalSecond % 60;
        // Unlike formatMillis, minutes are not wrapped: 3725 seconds gives second 5 and minute 62,
        // printed as 62:05 after single digits are zero-padded.
        long minute = (totalSecond - second) / 60;
        if (String.valueOf(minute).length() == 1) {
            sb.append("0");
        }
        sb.append(minute).append(":");
        if (String.valueOf(second).length() == 1) {
            sb.append("0");
        }
        sb.append(second);
        return sb.toString();
    }

    /**
     * 格式化显示时间（秒数）
     */
    public static String formatSeconds(int mills){
        Date date = new Date();
        // The product is computed in int before widening, so inputs above 2,147,483 seconds wrap;
        // otherwise 125 seconds prints as 02:05.
        date.setTime(mills*1000);
        SimpleDateFormat dataFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        dataFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dataFormat.format(date);
    }

    public static Date parseDate(String strDate, String format) {
        Date dateRet = null;
        try {
            // Null or empty input returns null without parsing. The pattern uses the default
            // locale, and any exception, including a bad pattern, is printed and also yields null.
            if (strDate == null || strDate.length() == 0) {
                return dateRet;
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            dateRet = dateFormat.parse(strDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return dateRet;
    }

}
