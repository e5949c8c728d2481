/*
 * Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer), written for this project:
 * what an SVGAImageView reports about a play. The app implements it under the readable and the
 * scrambled names (see ll11l1111l11), so both are declared:
 * l1I1Il1I1l() = onFinished, lIll1l1I11I11() = onRepeat, ll11l1111l11(int, double) = onStep.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {

    /** The play ended. */
    void l1I1Il1I1l();

    /** The play starts over; a still placeholder never repeats. */
    void lIll1l1I11I11();

    /** A frame was shown; percentage runs from 0 to 1. */
    default void ll11l1111l11(int frame, double percentage) {
    }

    /** Same as ll11l1111l11(int, double); implementations override either one. */
    default void onStep(int frame, double percentage) {
        ll11l1111l11(frame, percentage);
    }
}
