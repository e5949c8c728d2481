/*
 * Draws five equal cells, each holding a star built as a ten-point path, filled in the on colour
 * up to the rounded rating. Touches map an x position to a count of cells and store it in star,
 * which onDraw and getStepSize read. setStar writes the same field from code without notifying the
 * listener.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars; touching or dragging across it picks a whole number of stars (at least one),
 * which is reported to the OnRatingChangeListener and read back with getStepSize().
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChanged(float ratingCount);
    }

    private static final int STAR_COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 24 dp in pixels; at density 2 this is 48.
        starSize = (int) (24 * getResources().getDisplayMetrics().density);
        onPaint.setColor(Color.parseColor("#FFC107"));
        offPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    /** Shows the given number of stars (0 to 5) without telling the listener. */
    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    /** The number of stars chosen. */
    public float getStepSize() {
        return star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for one and a half star sizes per star: with 48 px stars, 48 * 5 * 3 / 2 = 360 px,
        // plus padding.
        int width = resolveSize(starSize * STAR_COUNT * 3 / 2 + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        // Down, move and up all pick a rating, so dragging updates it continuously; other actions
        // fall through.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = cellWidth();
            // Counts the cell the touch lies in, starting from 1. With 72 px cells, x 100 past the
            // padding gives ceil(1.39) = 2.
            int picked = (int) Math.ceil((event.getX() - getPaddingLeft()) / cell);
            // Touches left of the first star or past the last clamp to 1 or 5, so a touch never
            // gives 0.
            picked = Math.max(1, Math.min(STAR_COUNT, picked));
            // The listener hears only real changes, not every move event over the same cell.
            if (picked != star) {
                star = picked;
                invalidate();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChanged(star);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        // The star radius fits both the cell width and the content height.
        float radius = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            starPath.reset();
            for (int p = 0; p < 10; p++) {
                // Points are 36 degrees apart, starting straight up. Even points lie on the outer
                // radius and odd ones at 0.4 of it, forming the inner corners.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
            // Fractional ratings are rounded: setStar(2.5f) lights 3 stars, and 2.4f lights 2.
            canvas.drawPath(starPath, i < Math.round(star) ? onPaint : offPaint);
        }
    }
}
