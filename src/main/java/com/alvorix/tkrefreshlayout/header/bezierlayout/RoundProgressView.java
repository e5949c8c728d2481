/*
 * Draws a filled white disc across the view's shorter side, with a stroked quarter arc on a
 * smaller circle inside it.
 */
package com.alvorix.tkrefreshlayout.header.bezierlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * White disc with a quarter arc, shown in the bezier header while refreshing.
 */
public class RoundProgressView extends View {

    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        discPaint.setColor(Color.WHITE);
        arcPaint.setColor(Color.parseColor("#FF4081"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side, so the disc touches two opposite edges and never overflows.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, discPaint);
        // The arc's circle has half the disc's radius: an 80 by 80 view gives a disc of radius 40
        // and an arc oval from 20 to 60 on both axes.
        float inset = radius / 2;
        oval.set(cx - inset, cy - inset, cx + inset, cy + inset);
        // Canvas angles run clockwise from three o'clock, so starting at -90 and sweeping 90 draws
        // from the top round to the right; false leaves out lines to the centre.
        canvas.drawArc(oval, -90, 90, false, arcPaint);
    }
}
