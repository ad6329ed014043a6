/*
 * Converts epoch milliseconds to formatted strings and back using the default locale and time
 * zone, and reads the current year, month and day from Calendar. Each call builds its own
 * SimpleDateFormat, so no formatter instance is shared between threads.
 */
package com.daltario.cloudkeyboxmanagement.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    public static String millisecondToString(long millisecond, String format) {
        // The result depends on the default time zone: the same milliseconds format differently on
        // devices set to different zones.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millisecond));
    }

    /**
     * 解析失败返回 0
     */
    public static long stringDateToMillisecond(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String currentDate(String format) {
        return millisecondToString(System.currentTimeMillis(), format);
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，1 - 12
     */
    public static int currentMonth() {
        // Calendar.MONTH counts from 0 for January, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int currentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
