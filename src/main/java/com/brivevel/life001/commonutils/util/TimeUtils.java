/*
 * Reads the clock and formats dates with a caller's DateFormat, including today's date moved back
 * six months or a number of years on the default Calendar. The DateFormat's pattern decides what
 * each returned string shows.
 */
package com.brivevel.life001.commonutils.util;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Current time and date ranges counted back from today.
 */
public class TimeUtils {

    private TimeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * Today six months ago.
     */
    public static String getYMBefore6Month(DateFormat format) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add keeps the day in range, so 31 August minus six months gives the last day of
        // February.
        calendar.add(Calendar.MONTH, -6);
        return format.format(calendar.getTime());
    }

    /**
     * Today a year ago.
     */
    public static String getYMBeforeYear(DateFormat format) {
        return getYMBeforeYears(format, 1);
    }

    /**
     * Today the given number of years ago.
     */
    public static String getYMBeforeYears(DateFormat format, int years) {
        Calendar calendar = Calendar.getInstance();
        // A count of 0 gives today, and a negative count moves the date forward.
        calendar.add(Calendar.YEAR, -years);
        return format.format(calendar.getTime());
    }
}
