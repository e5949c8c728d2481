package com.alvorix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Writes a short text (such as a level number) in white across the middle of a badge picture.
 */
public class TextBadgeRenderer {

    private TextBadgeRenderer() {
    }

    /** Returns a copy of badge with text centred on it; the text fills up to 60% of its height. */
    public static Bitmap renderBadge(Context context, Bitmap badge, String text) {
        Bitmap result = badge.copy(Bitmap.Config.ARGB_8888, true);
        if (text == null || text.isEmpty()) {
            return result;
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(result.getHeight() * 0.6f);
        float maxWidth = result.getWidth() * 0.9f;
        float width = paint.measureText(text);
        if (width > maxWidth) {
            paint.setTextSize(paint.getTextSize() * maxWidth / width);
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = result.getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, result.getWidth() / 2f, baseline, paint);
        return result;
    }
}
