/*
 * Formats and parses dates and times for display: fixed-pattern formatting and parsing, a morning
 * or afternoon label, a relative "posted" time for Q&A items, and video durations as clock text.
 * getQaTime reuses getTimeByFormat for its older cases, and both video methods share
 * formatSeconds, so the two give the same layout.
 */
package com.dalvavan.utils;

import android.content.Context;

import com.dalvavan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具类
 */
public class DateUtils {

    /**
     * One minute in milliseconds; HOUR builds on it, and getQaTime compares raw millisecond
     * differences against both.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    public static String getTimeByFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * A text that does not match the format gives the epoch (1970-01-01).
     */
    public static Date getDateByFormat(String date, String format) {
        try {
            // A new SimpleDateFormat is built on each call because instances keep parse state and
            // are not meant to be shared between threads.
            return new SimpleDateFormat(format, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            // Null text or a null format also lands here, so callers always get a Date and never
            // an exception.
            return new Date(0);
        }
    }

    /**
     * 上午 before noon, 下午 from noon on.
     */
    public static String getDayStatus(Context context, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return context.getString(calendar.get(Calendar.HOUR_OF_DAY) < 12 ? R.string.morning : R.string.afternoon);
    }

    /**
     * 问答发布时间：一分钟内“刚刚”，一小时内“N分钟前”，今天“N小时前”，昨天“昨天 HH:mm”，
     * 今年“MM-dd HH:mm”，更早“yyyy-MM-dd”
     */
    public static String getQaTime(long time, Context context) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        // A time in the future gives a negative diff, which is below MINUTE and so also shows
        // "just now".
        if (diff < MINUTE) {
            return context.getString(R.string.just_now);
        }
        if (diff < HOUR) {
            // Integer division rounds down: 150000 ms gives 2 minutes.
            return context.getString(R.string.minutes_ago, diff / MINUTE);
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        // Clearing hour, minute, second and millisecond turns now into local midnight, the
        // boundary between the "hours ago" and "yesterday" cases.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        if (time >= startOfToday) {
            // Only reached for items at least an hour old posted today: posted 08:00 and read at
            // 10:30 gives a diff of 2.5 h, shown as 2.
            return context.getString(R.string.hours_ago, diff / HOUR);
        }
        // The 24 hours before today's midnight count as yesterday.
        if (time >= startOfToday - 24 * HOUR) {
            return context.getString(R.string.yesterday) + " " + getTimeByFormat(new Date(time), "HH:mm");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // today still holds this year, because only its time-of-day fields were cleared.
        if (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return getTimeByFormat(new Date(time), "MM-dd HH:mm");
        }
        return getTimeByFormat(new Date(time), "yyyy-MM-dd");
    }

    /**
     * Video length from seconds (may carry decimals): "mm:ss", or "h:mm:ss" from one hour up.
     * An empty or non-numeric value gives "00:00".
     */
    public static String getVideoTime(String duration) {
        try {
            return formatSeconds(Double.parseDouble(duration));
        } catch (NumberFormatException | NullPointerException e) {
            return "00:00";
        }
    }

    /**
     * A mark point in seconds in the same form as getVideoTime. A non-numeric value throws
     * NumberFormatException.
     */
    public static String getVideoTimeMark(String markTimePoint) {
        return formatSeconds(Double.parseDouble(markTimePoint));
    }

    private static String formatSeconds(double value) {
        // The cast drops the fraction. 3725.9 becomes 3725, which is 1 h, 2 min and 5 s and shows
        // as "1:02:05". 65.5 shows as "01:05".
        long total = (long) value;
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        long seconds = total % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
