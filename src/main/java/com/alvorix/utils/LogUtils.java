/*
 * Static logging facade in which every public method, directly or through the short aliases, ends
 * in one private three-argument log method whose body is empty, so no call produces output.
 * Overloads without a tag pass null as the tag, and the aliases v, d, log and e map to the
 * verbose, debug, debug and error levels.
 */
package com.alvorix.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    // 日志输出已关闭
    private static void log(String tag, String message, int level) {
    }

    public static void verbose(String message) {
        log(null, message, Log.VERBOSE);
    }

    public static void verbose(String tag, String message) {
        log(tag, message, Log.VERBOSE);
    }

    public static void debug(String message) {
        log(null, message, Log.DEBUG);
    }

    public static void debug(String tag, String message) {
        log(tag, message, Log.DEBUG);
    }

    public static void warn(String message) {
        log(null, message, Log.WARN);
    }

    public static void warn(String tag, String message) {
        log(tag, message, Log.WARN);
    }

    public static void v(String tag, String message) {
        verbose(tag, message);
    }

    public static void d(String message) {
        debug(message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String message) {
        debug(message);
    }

    public static void e(String tag, String message) {
        log(tag, message, Log.ERROR);
    }
}
