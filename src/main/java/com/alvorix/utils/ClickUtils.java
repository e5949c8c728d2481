package com.alvorix.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops repeated taps: a tap on a view counts as too fast when it comes within the interval of
 * the last tap that was let through on the same view. Called on the main thread.
 */
public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500L;

    /** Time of the last accepted tap per view; views are held weakly. */
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    public static boolean isFastClick(View view) {
        return isFastClick(view, DEFAULT_INTERVAL);
    }

    /** True when the tap should be ignored; otherwise the tap is recorded and false returned. */
    public static boolean isFastClick(View view, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(view);
        if (last != null && now - last < intervalMs) {
            return true;
        }
        lastClicks.put(view, now);
        return false;
    }

    public static boolean isFastDoubleClick(View view) {
        return isFastClick(view, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(View view, int intervalMs) {
        return isFastClick(view, intervalMs);
    }

    public static boolean isFastClickWithin(View view, int intervalMs) {
        return isFastClick(view, intervalMs);
    }
}
