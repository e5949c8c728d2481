/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer), written for this project:
 * what SVGAParser hands over once a file has been fetched. The SVGA format is not decoded here,
 * so the entity holds no frames; SVGADrawable shows a still placeholder for it.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
