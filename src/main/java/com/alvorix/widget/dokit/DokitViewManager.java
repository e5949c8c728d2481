package com.alvorix.widget.dokit;

import android.graphics.Point;

import java.util.HashMap;
import java.util.Map;

/**
 * The positions of the floating views: where a view starts (the default), where the main icon
 * goes, and where the user last dragged each view to, which it keeps from activity to activity.
 */
public class DokitViewManager {
    private static int defaultX;
    private static int defaultY;
    private static int iconX;
    private static int iconY;
    private static final Map<String, Point> lastPositions = new HashMap<>();

    public static void setDefaultX(int x) {
        defaultX = x;
    }

    public static void setDefaultY(int y) {
        defaultY = y;
    }

    public static int getDefaultX() {
        return defaultX;
    }

    public static int getDefaultY() {
        return defaultY;
    }

    public static void setIconX(int x) {
        iconX = x;
    }

    public static void setIconY(int y) {
        iconY = y;
    }

    public static int getIconX() {
        return iconX;
    }

    public static int getIconY() {
        return iconY;
    }

    static synchronized void savePosition(String tag, int x, int y) {
        lastPositions.put(tag, new Point(x, y));
    }

    /** Where the user last left the view, or null. */
    static synchronized Point getPosition(String tag) {
        return lastPositions.get(tag);
    }
}
