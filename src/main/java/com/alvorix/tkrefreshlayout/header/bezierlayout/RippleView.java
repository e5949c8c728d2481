/*
 * Draws one stroked white ring, centred in the view and sized to its shorter side, so it follows
 * whatever size the layout gives.
 */
package com.alvorix.tkrefreshlayout.header.bezierlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring drawn around the centre of the bezier header.
 */
public class RippleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke straddles the circle's path, so taking off a whole stroke width keeps the
        // ring inside the view: a 100 by 60 view at density 2 gives 30 - 4 = 26.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        // Clamped so a view smaller than twice the stroke never gets a negative radius.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.max(radius, 0), paint);
    }
}
