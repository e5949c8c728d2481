/*
 * Stand-in for ArtPlayer's Utils (org.salient.artplayer), written for this project: its time-format
 * helper.
 */
package org.salient.artplayer;

import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /** Formats milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String stringForTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
