/*
 * Stand-in for ArtPlayer's time-format helper (org.salient.artplayer, under the scrambled name the
 * app imports), written for this project. l1I1Il1I1l(long) = stringForTime.
 */
package org.salient.artplayer;

import java.util.Locale;

public final class l1lI11IIlIl {

    private l1lI11IIlIl() {
    }

    /** Formats milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String l1I1Il1I1l(long timeMs) {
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
