package com.alvorix.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Countdown arithmetic and formatting.
 */
public class TimeUtil {

    /** Length in seconds of a drift-bottle reply window. */
    private static final int BOTTLE_WINDOW_SECONDS = 120;

    /** Whole seconds from now until the given epoch time in milliseconds, 0 once it has passed. */
    public static long secondsUntil(long epochMillis) {
        long left = epochMillis - System.currentTimeMillis();
        return left > 0 ? left / 1000 : 0;
    }

    /** Milliseconds as "H:mm:ss" when an hour or more is left, else "mm:ss"; below 0 counts as 0. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /** Milliseconds as "d天HH:mm:ss", the day part only when a day or more is left. */
    public static String formatLongToDay2(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long days = seconds / 86400;
        long hours = (seconds % 86400) / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        return days > 0 ? days + "天" + time : time;
    }

    /**
     * Seconds left of the reply window that opened at addDate, as seen at systemDate (the
     * server's clock). Dates are epoch milliseconds or "yyyy-MM-dd HH:mm:ss". Returns 0 once the
     * window is over and -1 when a date cannot be read.
     */
    public static int calcRemainSeconds(String addDate, String systemDate) {
        long added = parseTime(addDate);
        long now = parseTime(systemDate);
        if (added < 0 || now < 0) {
            return -1;
        }
        long elapsed = (now - added) / 1000;
        long remain = BOTTLE_WINDOW_SECONDS - elapsed;
        if (remain < 0) {
            return 0;
        }
        return (int) Math.min(remain, BOTTLE_WINDOW_SECONDS);
    }

    private static long parseTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return -1;
        }
        try {
            return Long.parseLong(date.trim());
        } catch (NumberFormatException ignored) {
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date.trim()).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
