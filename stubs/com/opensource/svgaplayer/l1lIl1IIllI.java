/*
 * Stand-in for SVGAPlayer's SVGADynamicEntity under the scrambled name the app also uses
 * (com.opensource.svgaplayer.l1lIl1IIllI), written for this project. Scrambled names:
 * ll11l1111l11(Bitmap, String) = setDynamicImage, llI1111l1lllI(String, TextPaint, String) and
 * lIll1l1I11I11(StaticLayout, String) = setDynamicText.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

public class l1lIl1IIllI extends SVGADynamicEntity {

    public void ll11l1111l11(Bitmap bitmap, String forKey) {
        setDynamicImage(bitmap, forKey);
    }

    public void llI1111l1lllI(String text, TextPaint textPaint, String forKey) {
        setDynamicText(text, textPaint, forKey);
    }

    public void lIll1l1I11I11(StaticLayout layoutText, String forKey) {
        setDynamicText(layoutText, forKey);
    }
}
