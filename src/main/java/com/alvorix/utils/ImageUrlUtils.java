package com.alvorix.utils;

import android.text.TextUtils;

import com.alvorix.Sheng;

/**
 * Helpers for chat rows and image URLs.
 */
public class ImageUrlUtils {

    private static final long ONE_MINUTE = 60 * 1000L;

    /** True when the two message times, in milliseconds, are less than a minute apart. */
    public static boolean isWithinOneMinute(long time, long otherTime) {
        return Math.abs(time - otherTime) < ONE_MINUTE;
    }

    /**
     * The full URL of an image (a relative path gets the image domain), asking the image server
     * for a thumbnail that fits in size × size pixels. A URL that already carries a query is
     * returned unchanged.
     */
    public static String buildCdnUrl(String url, int size) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String full = url.startsWith("http") ? url : Sheng.getInstance().getDomain() + url;
        if (size <= 0 || full.contains("?")) {
            return full;
        }
        return full + "?imageMogr2/thumbnail/" + size + "x" + size;
    }
}
