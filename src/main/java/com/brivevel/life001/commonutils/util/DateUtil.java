package com.brivevel.life001.commonutils.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting with SimpleDateFormat patterns. Methods that parse return null,
 * an empty string or 0 when the input does not match the pattern.
 */
public class DateUtil {

    /** The pattern a date string is read with when none is given. */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Parses strDate with the given pattern. Returns null when it does not match.
     */
    public static Date getDateByFormat(String strDate, String format) {
        if (TextUtils.isEmpty(strDate)) return null;
        try {
            return format(format).parse(strDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getStringByFormat(Date date, String format) {
        if (date == null) return "";
        return format(format).format(date);
    }

    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" string with the given pattern.
     */
    public static String getStringByFormat(String strDate, String format) {
        return getStringByFormat(strDate, DATE_TIME_FORMAT, format);
    }

    /**
     * Reads strDate with fromFormat and writes it with toFormat. Returns "" when it can't be read.
     */
    public static String getStringByFormat(String strDate, String fromFormat, String toFormat) {
        return getStringByFormat(getDateByFormat(strDate, fromFormat), toFormat);
    }

    /**
     * The current time in the given pattern.
     */
    public static String getCurrentDate(String format) {
        return format(format).format(new Date());
    }

    /**
     * The current time as "yyyy-MM-dd".
     */
    public static String getStringNow() {
        return getCurrentDate("yyyy-MM-dd");
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1 January of year, in the given pattern.
     */
    public static String getFirstDayOfYear(int year, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        return format(format).format(calendar.getTime());
    }

    /**
     * 31 December of year, in the given pattern.
     */
    public static String getLastDayOfYear(int year, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        return format(format).format(calendar.getTime());
    }

    /**
     * Milliseconds since the epoch of strDate read with format, 0 when it can't be read.
     */
    public static long date2TimeStamp(String strDate, String format) {
        Date date = getDateByFormat(strDate, format);
        return date == null ? 0L : date.getTime();
    }

    /**
     * Whether the current time of day lies between start and end ("HH:mm" or "HH"), both
     * included. Returns false when either can't be read.
     */
    public static boolean betweenHourMinute(String start, String end) {
        int startMinute = minuteOfDay(start);
        int endMinute = minuteOfDay(end);
        if (startMinute < 0 || endMinute < 0) return false;
        Calendar now = Calendar.getInstance();
        int nowMinute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return nowMinute >= startMinute && nowMinute <= endMinute;
    }

    private static int minuteOfDay(String time) {
        if (TextUtils.isEmpty(time)) return -1;
        try {
            String[] parts = time.trim().split(":");
            int hour = Integer.parseInt(parts[0].trim());
            int minute = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            return hour * 60 + minute;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
