/*
 * Draws a rounded-rectangle progress bar. A light grey track covers the whole view, and a filled
 * segment on top of it is as wide as the view width times a progress fraction in [0, 1]. onMeasure
 * caches the measured size that onDraw reads. The two setters store a new value and request a
 * redraw, so callers only set progress or color.
 */
package com.alvorix.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ProgressView extends View {
    /**
     * Holds the size from the last onMeasure. Both stay 0 until the first measure pass, so drawing
     * before then produces empty rectangles.
     */
    private int viewWidth;
    private int viewHeight;
    private int progressColor;
    private int strokeWidth;
    private int pinkColor;
    private int magentaColor;
    private int purpleColor;
    private int violetColor;
    private int transparentVioletColor;
    private int[] colorArray;
    private int[] gradientColors;
    float[] colorPositions;
    private Paint fillPaint;
    private Paint strokePaint;
    private RectF rect;
    private float progress = 0;
    private ValueAnimator animator;

    {
        // Instance initializers run for every constructor after super() and before initPaints, so
        // these defaults exist before any drawing.
        progressColor = Color.parseColor("#FFDC67");
        strokeWidth = 3;
        pinkColor = Color.parseColor("#FFD4F6");
        magentaColor = Color.parseColor("#FF7FE3");
        purpleColor = Color.parseColor("#C259FC");
        violetColor = Color.parseColor("#A200FB");
        transparentVioletColor = Color.parseColor("#00A200FB");

        colorArray = new int[]{pinkColor, magentaColor, purpleColor, violetColor, transparentVioletColor};
        colorPositions = new float[]{0, 0.25f, 0.5f, 0.9f, 1};
        gradientColors = new int[]{pinkColor, magentaColor, purpleColor, violetColor, transparentVioletColor};
    }

    public ProgressView(Context context) {
        super(context);
        initPaints();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        rect = new RectF();
        animator = new ValueAnimator();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The corner radius of every rounded rectangle is the full view height, used for both the
        // x and y radii.
        int r = viewHeight;

        // The track is drawn twice in the same grey, first as an outline of strokeWidth and then
        // filled over the same bounds.
        rect.set(0, 0, viewWidth, viewHeight);
        strokePaint.setColor(Color.parseColor("#EEEEEE"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(rect, r, r, strokePaint);

        fillPaint.setColor(Color.parseColor("#EEEEEE"));
        fillPaint.setStyle(Paint.Style.FILL);
        rect.set(0, 0, viewWidth, viewHeight);
        canvas.drawRoundRect(rect, r, r, fillPaint);

        // With zero progress only the track is shown, and returning early skips a zero-width fill.
        if (progress == 0) {
            return;
        }
        int h = viewHeight;
        // Filled width scales linearly with progress: a 300 px wide view at 0.4 gets a 120 px
        // segment starting at the left edge.
        rect.set(0, 0, viewWidth * progress, h);
        fillPaint.setColor(progressColor);
        canvas.drawRoundRect(rect, r, r, fillPaint);
        fillPaint.setShader(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setProgress(float progress) {
        // Clamps into [0, 1], so -0.2 becomes 0 and 1.5 becomes 1. postInvalidate may be called
        // from any thread because it queues the redraw on the UI thread.
        this.progress = progress < 0 ? 0 : progress;
        this.progress = this.progress > 1 ? 1 : this.progress;
        postInvalidate();
    }

    /**
     * Takes a packed ARGB color int that is used only for the filled segment. The track stays
     * grey.
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        postInvalidate();
    }
}
