/*
 * Stand-in for SVGAPlayer's SVGADrawable under the scrambled name the app also uses
 * (com.opensource.svgaplayer.llI1111l1lllI), written for this project.
 */
package com.opensource.svgaplayer;

public class llI1111l1lllI extends SVGADrawable {

    public llI1111l1lllI(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        super(videoItem, dynamicItem);
    }
}
