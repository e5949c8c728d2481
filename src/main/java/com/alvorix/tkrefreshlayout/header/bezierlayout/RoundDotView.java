/*
 * Draws a fixed number of filled white dots, evenly spaced along the view's horizontal centre
 * line.
 */
package com.alvorix.tkrefreshlayout.header.bezierlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of seven small dots across the middle of the bezier header.
 */
public class RoundDotView extends View {

    private static final int DOTS = 7;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundDotView(Context context) {
        this(context, null);
    }

    public RoundDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is cut into DOTS + 1 equal steps, leaving one step free at each end: an 800 px
        // view puts dots at 100 through 700.
        float step = getWidth() / (float) (DOTS + 1);
        // A quarter step, cut down to half the height when the view is too short.
        float radius = Math.min(step / 4, getHeight() / 2f);
        for (int i = 1; i <= DOTS; i++) {
            canvas.drawCircle(step * i, getHeight() / 2f, radius, paint);
        }
    }
}
