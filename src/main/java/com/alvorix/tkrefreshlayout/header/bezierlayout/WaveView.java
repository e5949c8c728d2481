/*
 * Fills the upper part of the view in one colour, with a lower edge that curves down between the
 * two sides.
 */
package com.alvorix.tkrefreshlayout.header.bezierlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Background of the bezier header: a filled area whose lower edge bulges down in a curve.
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF4081"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        // After reset the path starts at the top-left corner; it runs along the top, then down the
        // right side to 60% of the height.
        path.lineTo(w, 0);
        path.lineTo(w, h * 0.6f);
        // The curve's midpoint is a quarter of each end plus half the control point, 0.25·0.6h +
        // 0.5·1.4h + 0.25·0.6h = h, so it just touches the bottom edge at the centre.
        path.quadTo(w / 2f, h * 1.4f, 0, h * 0.6f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
