/*
 * Stand-in for SVGAPlayer's SVGADrawable (com.opensource.svgaplayer), written for this project:
 * the SVGA frames are not decoded, so the drawable shows a still placeholder - a translucent fill
 * with the bound images in a row and the bound texts below them - until it is cleared.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.Map;

/**
 * Unlike SVGAPlayer's drawable, which renders the entity's frames, draw fills the bounds, puts
 * each image in a row of squares a third of the bounds' height, then stacks texts and layouts
 * below.
 */
public class SVGADrawable extends Drawable {

    private static final int PLACEHOLDER_COLOR = Color.argb(0x66, 0xFF, 0xC1, 0x07);

    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        // videoItem is ignored here; SVGAPlayer's drawable keeps it to draw from.
        this.dynamicItem = dynamicItem;
    }

    /** A cleared drawable draws nothing. */
    void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        Rect bounds = getBounds();
        paint.setColor(PLACEHOLDER_COLOR);
        canvas.drawRect(bounds, paint);
        int side = bounds.height() / 3;
        int left = bounds.left;
        for (Bitmap bitmap : dynamicItem.images.values()) {
            if (bitmap != null && !bitmap.isRecycled()) {
                canvas.drawBitmap(bitmap, null, new Rect(left, bounds.top, left + side, bounds.top + side), paint);
                left += side;
            }
        }
        float top = bounds.top + side;
        for (Map.Entry<String, String> text : dynamicItem.texts.entrySet()) {
            TextPaint textPaint = dynamicItem.textPaints.get(text.getKey());
            if (textPaint != null && text.getValue() != null) {
                top -= textPaint.ascent();
                canvas.drawText(text.getValue(), bounds.left, top, textPaint);
                top += textPaint.descent();
            }
        }
        for (StaticLayout layout : dynamicItem.layouts.values()) {
            canvas.save();
            canvas.translate(bounds.left, top);
            layout.draw(canvas);
            canvas.restore();
            top += layout.getHeight();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
