/*
 * Stand-in for SVGAPlayer's SVGACallback under the scrambled name the app also uses
 * (com.opensource.svgaplayer.ll11l1111l11), written for this project: the same callback as
 * SVGACallback.
 */
package com.opensource.svgaplayer;

public interface ll11l1111l11 extends SVGACallback {
}
