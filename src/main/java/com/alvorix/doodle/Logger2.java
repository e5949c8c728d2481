package com.alvorix.doodle;

import android.util.Log;

/**
 * Log lines of the drawing board and its room session.
 */
public class Logger2 {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
