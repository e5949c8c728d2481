/*
 * Stand-in for SVGAPlayer's SVGACallback (com.opensource.svgaplayer), written for this project:
 * what an SVGAImageView reports about a play.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {

    /** The play ended. */
    void onFinished();

    /** The play starts over; a still placeholder never repeats. */
    void onRepeat();

    /** A frame was shown; percentage runs from 0 to 1. */
    default void onStep(int frame, double percentage) {
    }
}
