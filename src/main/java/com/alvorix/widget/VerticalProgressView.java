/*
 * Draws a vertical capsule progress bar: a white rounded outline, a translucent white background,
 * and a gradient bar that rises from the bottom by the progress fraction. onMeasure stores the
 * measured size that onDraw uses for every rectangle. setProgress clamps the value and schedules a
 * redraw. The gradient's color stops shrink with progress, so a low bar shows only the lighter
 * starting colors and a near-full bar shows all of them.
 */
package com.alvorix.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class VerticalProgressView extends View {
    private Paint fillPaint;
    private int viewHeight;
    private int viewWidth;
    private ValueAnimator animator;
    private float progress = 0f;
    private int strokeWidth = 3;
    private int colorStart = Color.parseColor("#FFD4F6");
    private int colorMidLow = Color.parseColor("#FF7FE3");
    private int colorMidHigh = Color.parseColor("#C259FC");
    private int colorEnd = Color.parseColor("#A200FB");


    /**
     * Same RGB as colorEnd with zero alpha, so the gradient fades out at its top stop.
     */
    private int colorTransparent = Color.parseColor("#00A200FB");

    private int[] gradientColors = {colorStart, colorMidLow, colorMidHigh, colorEnd, colorTransparent};

    float[] gradientPositions = {0f, 0.25f, 0.5f, 0.9f, 1f};

    private int[] colors = {colorStart, colorMidLow, colorMidHigh, colorEnd, colorTransparent};


    /**
     * 根据百分比显示不同的渐变
     */
    private int[] gradientColorsFor(float percent) {
        // A percent outside 0 to 1 matches no bracket and keeps the full five-color default.
        int[] colors = gradientColors;
        // Each bracket's color count matches the position count gradientPositionsFor returns for
        // the same percent (5, 4, 3 or 2), as LinearGradient requires. Example: 0.6 falls in (0.5,
        // 0.75] and gets four colors ending in transparent.
        if (percent <= 1 && percent > 0.75f) {
            colors = gradientColors;
        } else if (percent > 0.5f && percent <= 0.75f) {
            colors = new int[]{colorStart, colorMidLow, colorMidHigh, colorTransparent};
        } else if (percent > 0.25f && percent <= 0.5f) {
            colors = new int[]{colorStart, colorMidLow, colorTransparent};
        } else if (percent >= 0f && percent <= 0.25f) {
            colors = new int[]{colorStart, colorTransparent};
        }
        return colors;
    }

    /**
     * 根据百分比显示不同的渐变区间range
     */
    private float[] gradientPositionsFor(float percent) {
        // Positions are fractions of the bar's own length, because the shader runs from the bar's
        // bottom up to its top.
        float[] positions = gradientPositions;
        if (percent <= 1 && percent > 0.75f) {
            positions = gradientPositions;
        } else if (percent > 0.5f && percent <= 0.75f) {
            positions = new float[]{0f, 0.5f, 0.85f, 1f};
        } else if (percent > 0.25f && percent <= 0.5f) {
            positions = new float[]{0f, 0.85f, 1f};
        } else if (percent >= 0f && percent <= 0.25f) {
            positions = new float[]{0f, 1f};
        }
        return positions;
    }

    private    Paint strokePaint;
    private RectF rect;

    public VerticalProgressView(Context context) {
        super(context);
        initPaints();

    }

    public VerticalProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public VerticalProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // Half the width as corner radius gives semicircular ends whenever the view is at least as
        // tall as it is wide.
        int radius = viewWidth / 2;
        //1、绘制外边缘白色框
        rect.set(0, 0, viewWidth, viewHeight);
        strokePaint.setColor(Color.parseColor("#FFFFFF"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(rect, radius, radius, strokePaint);

        //2、绘制外边缘白色框内的浅色背景
        fillPaint.setColor(Color.parseColor("#80FFFFFF"));
        fillPaint.setStyle(Paint.Style.FILL);
        rect.set(0, 0, viewWidth, viewHeight);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        //3、如果进度百分比是0，则直接返回onDraw
        if (progress == 0) {
            return;
        }
        //4、绘制线性渐变矩形，并填充
        // 4.1 矩形起始点位置
        float startX = strokeWidth;
        // The bar's top sits progress of the way up the inner height. Example: height 200,
        // strokeWidth 3 and progress 0.5 give startY = 3 + 194 × 0.5 = 100, so the bar spans 100
        // to 197.
        float startY = strokeWidth + (viewHeight - 2 * strokeWidth) * (1 - progress);
        // 4.2 矩形结束点位置
        float endX = viewWidth - strokeWidth;
        float endY = viewHeight - strokeWidth;
        rect.set(startX, startY, endX, endY);
        //4.3 起始渐变点
        float startPointX = startX;
        // The gradient runs from the bar's bottom to its top, so its first color always sits at
        // the bottom whatever the bar's height.
        float startPointY = endY;
        // 4.4 结束渐变点
        float endPointX = startX;
        float endPointY = startY;
        // 4.5 设置渐变起始范围
        // 注意！！！：因为Shader的范围是上下各个缩小一个strokeWidth，所以正好和圆角矩形的圆滑区域会有露出一部分白边的情况，所以调整了渐变的range进行规避做调整
        LinearGradient shader = new LinearGradient(startPointX, startPointY, endPointX, endPointY, gradientColorsFor(progress), gradientPositionsFor(progress), Shader.TileMode.CLAMP);
        // 4.6 设置渐变着色和画笔样式
        fillPaint.setShader(shader);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);

        // 5、因为这里只是借用了fillPaint并没有对Shader做复用，所以使用完后需要清空Shader对象，以免影响到下一次fillPaint的使用
        fillPaint.setShader(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached here because onDraw builds every rectangle from these values; before the first
        // measure they are 0.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    // 设置进度，范围限制在 0~1
    public void setProgress(float progress) {
        // Negative values become 0 and values above 1 become 1, and the last assignment stores the
        // clamped value. postInvalidate can be called from any thread.
        if (progress < 0) {
            progress = 0f;
        }
        this.progress = progress;
        if (progress > 1) {
            progress = 1f;
        }
        this.progress = progress;
        postInvalidate();
    }
}
