/*
 * Stand-in for SVGAPlayer's log switch, the SVGALogger object, written for this project. The SVGA
 * stand-in writes no log, so the switch is only kept.
 */
package com.opensource.svgaplayer.utils.log;

public final class SVGALogger {

    public static final SVGALogger INSTANCE = new SVGALogger();

    private boolean enabled;

    private SVGALogger() {
    }

    public SVGALogger setLogEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
