/*
 * Draws a countdown dial: a pie wedge that starts at the top and sweeps clockwise by sweepAngle
 * degrees, with the remaining seconds drawn in bold, centred over it. onLayout records the size
 * and forces a square as wide as the measured width, and onDraw reads those values along with
 * arcBounds. sweepAngle starts at 360 and remainingSeconds at 0, and reset sets both to 0 only
 * when countDownTimer is non-null.
 */
package com.alvorix.widget.ludo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleCountDownView extends View {
    private int viewWidth, viewHeight;
    /**
     * 360 draws the whole circle, any value between 0 and 360 draws a wedge, and 0 or less draws
     * nothing.
     */
    private float sweepAngle = 360;
    private RectF arcBounds;
    private Paint paint, textPaint;
    private CountDownTimer countDownTimer;
    private int remainingSeconds = 0;

    public CircleCountDownView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public CircleCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * Created on first use and cached, so onDraw does not allocate a paint on every frame;
     * fill-and-stroke fills the wedge shape.
     */
    private Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0x55111111);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        return paint;
    }

    private Paint getTextPaint() {
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(42);
            textPaint.setColor(0xFFFFB63B);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setFakeBoldText(true);
        }
        return textPaint;
    }

    /**
     * Does nothing while countDownTimer is null; otherwise it cancels the timer, clears the wedge
     * and the number, and uses postInvalidate, which may be called off the UI thread, to schedule
     * a redraw.
     */
    public void reset() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            sweepAngle = 0;
            remainingSeconds = 0;
            postInvalidate();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String thisTime = String.valueOf(remainingSeconds);
        // The exact comparison with 360 picks drawCircle for a full sweep; a partial sweep builds
        // a path from the centre to an arc that starts at 270 degrees (the top), and filling it
        // closes the shape into a pie.
        if (sweepAngle == 360) {
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, getPaint());
        }else if (sweepAngle > 0) {
            Path path = new Path();
            path.moveTo(viewWidth / 2, viewHeight / 2);
            path.arcTo(arcBounds, 270, sweepAngle);
            canvas.drawPath(path, getPaint());
        }

        if (remainingSeconds > 0) {
            Paint.FontMetrics fontMetrics = getTextPaint().getFontMetrics();
            // Half the text height minus the bottom offset moves the baseline so the glyphs sit
            // centred; with top -40 and bottom 10 the distance is 50/2 - 10 = 15, so the baseline
            // is 15 px below the centre.
            float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float baseline = viewHeight / 2 + distance;
            canvas.drawText("" + remainingSeconds, viewWidth / 2, baseline, getTextPaint());
        }else {
            Paint.FontMetrics fontMetrics = getTextPaint().getFontMetrics();
            float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float baseline = viewHeight / 2 + distance;
            canvas.drawText("", viewWidth / 2, baseline, getTextPaint());
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes are recomputed only when the width changes, and the height is set equal to the
        // width whatever was measured; arcBounds stays null until this first runs.
        if (viewWidth != getMeasuredWidth()) {
            viewWidth = getMeasuredWidth();
            viewHeight = viewWidth;
            arcBounds = new RectF(0, 0, viewWidth, viewHeight);
        }
    }
}
