/*
 * Formats, parses and compares date strings in three fixed patterns. A separate China-locale
 * SimpleDateFormat is built for each use. Parse failures never throw to callers and turn into
 * fallback values instead.
 */
package com.obralio.yhmindcloud.utils;

import com.obralio.yhmindcloud.bean.Simple;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具
 */
public class MyDateUtil {

    private static final String MINUTE = "yyyy-MM-dd HH:mm";
    private static final String SECOND = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * A new SimpleDateFormat on each call keeps any instance from being shared between threads,
     * because the class is not thread-safe.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm
     */
    public static String getCurrentTime() {
        return format(MINUTE).format(new Date());
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime2() {
        return format(SECOND).format(new Date());
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getCurrentTime3() {
        return format(DAY).format(new Date());
    }

    /**
     * 比较两个时间（yyyy-MM-dd HH:mm）：1 结束时间早于开始时间，2 相同，3 结束时间晚于开始时间；无法解析为 0
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        try {
            long start = format(MINUTE).parse(startTime).getTime();
            long end = format(MINUTE).parse(endTime).getTime();
            // parse only reads as far as the pattern, so a value with trailing ":ss" still parses
            // and its seconds are ignored.
            return end < start ? 1 : (end == start ? 2 : 3);
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 两个时间（yyyy-MM-dd HH:mm:ss）相差的毫秒数，结束减开始
     */
    public static long getTimeExpend(String startTime, String endTime) {
        // A string that fails to parse counts as 0 ms, so the difference is then measured from the
        // epoch and no error is reported.
        return getTimeMillis(endTime) - getTimeMillis(startTime);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 的毫秒值；无法解析为 0
     */
    public static long getTimeMillis(String time) {
        try {
            return format(SECOND).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 日期（yyyy-MM-dd）往后推 months 个月；无法解析时原样返回
     */
    public static String getLateDate(String date, int months) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format(DAY).parse(date));
            // Calendar clamps to the last day of the target month, so the 31st plus one month in a
            // 30-day month gives the 30th.
            calendar.add(Calendar.MONTH, months);
            return format(DAY).format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * 从今天起 14 天：name 为 MM-dd，id 为 yyyy-MM-dd，remark 为星期
     */
    public static List<Simple> get14week() {
        List<Simple> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 14; i++) {
            Date date = calendar.getTime();
            list.add(new Simple(format("MM-dd").format(date), format(DAY).format(date),
                    WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]));
            // The date is read before the calendar moves forward, so the first entry is today.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
