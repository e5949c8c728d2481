/*
 * An ImageSpan whose icon sits centered in the line next to the text. draw centers the drawable in
 * the line box. getSize sets the font metrics so the line height equals the drawable height, split
 * evenly around the text's middle.
 */
package com.alvorix.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalCenteredImageSpan extends ImageSpan {


    public VerticalCenteredImageSpan(Drawable drawable) {
        super(drawable);
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {

        Drawable drawable = getDrawable();
        // Saving and restoring the canvas keeps the translation from shifting whatever is drawn
        // after the span.
        canvas.save();
        //计算y方向的位移
        int verticalCenter = (bottom - top - drawable.getBounds().bottom) / 2;
        // Example: a line from top 0 to bottom 60 with a drawable 40 high gives an offset of 10,
        // so the icon spans 10–50.
        canvas.translate(x, top + verticalCenter);
        drawable.draw(canvas);
        canvas.restore();

    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {

        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            //获取字体高度
            int fontHeight = fmPaint.bottom - fmPaint.top;
            //计算drawable高度
            int drHeight = rect.bottom - rect.top;
            //drawable高度 - 字体高度(包括行间距)
            int top = drHeight / 2 - fontHeight / 4;
            //顶部 为 除去字体外的一半 字体高度包括行间距
            int bottom = drHeight / 2 + fontHeight / 4;
            //顶部
            fm.ascent = -bottom;
            fm.top = -bottom;
            //底部
            fm.bottom = top;
            fm.descent = top;
        }

        // The advance width is the right edge of the drawable's bounds.
        return rect.right;
    }

}
