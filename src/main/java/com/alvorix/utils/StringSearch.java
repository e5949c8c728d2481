package com.alvorix.utils;

/**
 * Locates a piece of text for spans.
 */
public class StringSearch {

    /**
     * Start and end offsets of the first occurrence of target in text; {0, 0} when either is
     * empty or target does not occur.
     */
    public static int[] findRange(String text, String target) {
        if (text == null || target == null || target.isEmpty()) {
            return new int[]{0, 0};
        }
        int start = text.indexOf(target);
        if (start < 0) {
            return new int[]{0, 0};
        }
        return new int[]{start, start + target.length()};
    }
}
