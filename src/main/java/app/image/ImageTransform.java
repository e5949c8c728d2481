/*
 * Holds a bitmap together with the translation, scale, four crop edges and alpha to apply to it.
 * It is a plain mutable holder: setters store values without checks, and getters return them. No
 * method relates one field to another.
 */
package app.image;

import android.graphics.Bitmap;

public class ImageTransform {
    /**
     * Holds the reference given to setBitmap; no copy is made.
     */
    private Bitmap bitmap;
    private float translateX;
    private float translateY;
    /**
     * Like every float field here, this starts at 0f until set. A caller reading scale before
     * setting it gets 0, not 1.
     */
    private float scaleX;
    private float scaleY;
    /**
     * The four crop edges are stored independently, so nothing keeps left below right or top below
     * bottom.
     */
    private float cropLeft;
    private float cropTop;
    private float cropRight;
    private float cropBottom;
    /**
     * Stored as given; no range is enforced.
     */
    private float alpha;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setTranslateX(final float translateX) {
        this.translateX = translateX;
    }

    public float getTranslateX() {
        return translateX;
    }

    public void setScaleX(final float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getCropRight() {
        return cropRight;
    }

    public void setCropBottom(final float cropBottom) {
        this.cropBottom = cropBottom;
    }

    public void setTranslateY(final float translateY) {
        this.translateY = translateY;
    }

    public void setAlpha(final float alpha) {
        this.alpha = alpha;
    }

    public void setCropRight(final float cropRight) {
        this.cropRight = cropRight;
    }

    public void setCropTop(final float cropTop) {
        this.cropTop = cropTop;
    }

    public float getTranslateY() {
        return translateY;
    }

    public float getCropTop() {
        return cropTop;
    }

    public void setScaleY(final float scaleY) {
        this.scaleY = scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getCropLeft() {
        return cropLeft;
    }

    public float getCropBottom() {
        return cropBottom;
    }

    public void setCropLeft(final float cropLeft) {
        this.cropLeft = cropLeft;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setBitmap(final Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
