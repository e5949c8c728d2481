/*
 * Stand-in for SVGAPlayer's SVGACache (com.opensource.svgaplayer), written for this project: the
 * cache kinds SVGAParser can be set up with. The stand-in always keeps fetched files on disk.
 */
package com.opensource.svgaplayer;

public final class SVGACache {

    private SVGACache() {
    }

    public enum Type {
        FILE
    }
}
