package com.alvorix.utils;

/**
 * Grouping of chat message times.
 */
public class TimeUtils {

    private static final long GROUP_SPAN = 60 * 1000L;

    /** True when two message times, in milliseconds, fall within the same minute-long span. */
    public static boolean isSameTimeGroup(long time, long otherTime) {
        return Math.abs(time - otherTime) < GROUP_SPAN;
    }
}
