/*
 * Draws a bitmap image span centered vertically on its line of text. getSize reshapes the line's
 * font metrics around the text's vertical center so the line fits the image, and returns the
 * bounds' right edge as the width. draw translates the canvas so that the image's center meets the
 * text's center. The drawable used for drawing is held through a weak reference and fetched again
 * from getDrawable after it has been cleared.
 */
package com.alvorix.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class WeakDrawableImageSpan extends ImageSpan {
    private WeakReference<Drawable> drawableRef;

    public WeakDrawableImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    /**
     * Reuses the weakly held drawable while it is alive; when the reference is missing or cleared,
     * getDrawable supplies one and it is wrapped anew.
     */
    private Drawable getCachedDrawable() {
        Drawable drawable = null;
        if (drawableRef != null) {
            drawable = drawableRef.get();
        }

        if (drawable == null) {
            drawable = getDrawable();
            drawableRef = new WeakReference<>(drawable);
        }

        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getCachedDrawable();
        // save and restore keep the translation from leaking into later drawing on the canvas.
        canvas.save();

        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // For example, with ascent -28, descent 8, an image 40 high and baseline y 100: 100 + 8 -
        // 18 - 20 = 70. The image spans 70 to 110, and its center 90 matches the text center, 100
        // - 28 + 18 = 90.
        int transY = y + fontMetricsInt.descent - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);

        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int drHeight = rect.bottom - rect.top;
            // 文字垂直中心线
            int centerY = fmPaint.ascent + (fmPaint.descent - fmPaint.ascent) / 2;
            int halfHeight = drHeight / 2;

            // All four metrics are replaced, so the line height follows the image height even when
            // the text is taller; an odd image height loses one pixel to the halving.
            fm.ascent = centerY - halfHeight;
            fm.top = centerY - halfHeight;
            fm.bottom = centerY + halfHeight;
            fm.descent = centerY + halfHeight;
        }
        return rect.right;
    }
}
