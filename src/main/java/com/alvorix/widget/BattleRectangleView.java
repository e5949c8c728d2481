/*
 * Draws a horizontal two-sided bar: a left gradient shape and a right gradient shape meet along a
 * slanted seam at splitX, with a text label at each outer end. onMeasure and setPercentage both
 * turn percentage into splitX, and onDraw paints the bars first and then the labels from those
 * cached sizes. The setters only store values and never call invalidate, so changes show on the
 * next redraw; setPercentage before the first measure computes splitX against a viewWidth of zero
 * until onMeasure runs.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.alvorix.utils.DensityUtils;

public class BattleRectangleView extends View {

    //画笔
    private Paint leftBarPaint;

    private Paint rightBarPaint;

    private Paint leftTextPaint;

    private Paint rightTextPaint;

    //画布和尺寸属性
    private int viewWidth;
    private int viewHeight;

    //文本属性
    private int textSize = 24;
    private String leftText = "";
    private String rightText = "";

    private int leftColor = Color.parseColor("#FD3E80");
    private int rightColor = Color.parseColor("#01D1F4");

    //比例属性
    private int splitX;

    //百分比属性
    private float percentage = 0;

    //路径
    private Path leftBarPath;

    private Path rightBarPath;

    public BattleRectangleView(Context context) {
        super(context);
        initPaints();
    }

    public BattleRectangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BattleRectangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * With splitX 150, bias 18px and padding 6px (3x density), the left bar spans the top to 150
     * and the bottom to 132, while the right bar starts at 156 on top and 138 at the bottom,
     * leaving a parallel slanted gap.
     */
    private void drawBars(Canvas canvas) {
        int padding = DensityUtils.dp2px(getContext(), 2);
        int bias = DensityUtils.dp2px(getContext(), 6);
        // 左边柱子（左下角不变）
        leftBarPath.reset();
        leftBarPath.moveTo(0, 0);
        leftBarPath.lineTo(splitX, 0);
        leftBarPath.lineTo(splitX - bias, viewHeight);
        leftBarPath.lineTo(0, viewHeight);
        leftBarPath.lineTo(0, 0);
        int gradientStart = Color.parseColor("#FD3E80");
        int gradientEnd = Color.parseColor("#F86D98");
        // A new shader is built on every draw; CLAMP holds the end colours beyond the gradient
        // line.
        LinearGradient gradient1 = new LinearGradient(getLeft(), getTop(), getRight(), getBottom(), gradientStart, gradientEnd, Shader.TileMode.CLAMP);
        leftBarPaint.setShader(gradient1);
        canvas.drawPath(leftBarPath, leftBarPaint);

        //右边柱子（左下角有变化）
        rightBarPath.reset();
        rightBarPath.moveTo(splitX + padding, 0);
        rightBarPath.lineTo(viewWidth, 0);
        rightBarPath.lineTo(viewWidth, viewHeight);
        rightBarPath.lineTo(splitX - bias + padding, viewHeight);
        rightBarPath.lineTo(splitX + padding, 0);
        gradientStart = Color.parseColor("#01D1F4");
        gradientEnd = Color.parseColor("#02C1E8");
        LinearGradient gradient2 = new LinearGradient(getLeft(), getTop(), getRight(), getBottom(), gradientStart, gradientEnd, Shader.TileMode.CLAMP);
        rightBarPaint.setShader(gradient2);
        canvas.drawPath(rightBarPath, rightBarPaint);
    }

    /**
     * Runs from every constructor, so the paints and paths exist before any draw; createFromAsset
     * throws if the font asset is absent.
     */
    private void initPaints() {
        // 柱子画笔
        leftBarPaint = new Paint();
        leftBarPaint.setAntiAlias(true);
        leftBarPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        rightBarPaint = new Paint();
        rightBarPaint.setAntiAlias(true);
        rightBarPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // 字体
        Context context = getContext();
        AssetManager mgr = context.getAssets();// 得到AssetManager
        Typeface tf = Typeface.createFromAsset(mgr, "font/din_bold.ttf");

        leftTextPaint = new Paint();
        leftTextPaint.setTextAlign(Paint.Align.LEFT);
        leftTextPaint.setTextSize(textSize);
        leftTextPaint.setColor(Color.parseColor("#FFFFFF"));
        leftTextPaint.setAntiAlias(true);
        leftTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        leftTextPaint.setTypeface(tf);

        rightTextPaint = new Paint();
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);
        rightTextPaint.setTextSize(textSize);
        rightTextPaint.setColor(Color.parseColor("#FFFFFF"));
        rightTextPaint.setAntiAlias(true);
        rightTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rightTextPaint.setTypeface(tf);


        leftBarPath = new Path();

        rightBarPath = new Path();
    }

    private void drawLabels(Canvas canvas) {
        int padding = DensityUtils.dp2px(getContext(), 2);
        // Centres the text vertically: with top -22, bottom 6 and height 60, demo is 28 and
        // baseline is 30 + 14 - 6 = 38, so glyphs span 16 to 44 around the middle.
        int centerY = viewHeight / 2;
        Paint.FontMetrics fontMetrics = leftTextPaint.getFontMetrics();
        float demo = fontMetrics.bottom - fontMetrics.top;
        float baseline = centerY + demo / 2 - fontMetrics.bottom;

        // Align.LEFT makes this the text's start, while Align.RIGHT on the right paint makes
        // viewWidth - padding its end.
        canvas.drawText(leftText, padding, baseline, leftTextPaint);

        canvas.drawText(rightText, viewWidth - padding, baseline, rightTextPaint);
    }

    public String getLeftText() {
        return leftText;
    }

    public float getPercentage() {
        return percentage;
    }

    public String getRightText() {
        return rightText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBars(canvas);
        drawLabels(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec size whatever the measure mode, and recomputes splitX because the width
        // may have changed.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Width 300 at 0.4 gives 120; exactly 0 gives 25dp and exactly 1 gives width minus 25dp so
        // both sides stay visible; negatives, values above 1 and NaN fall to the centre.
        if (percentage > 0 && percentage < 1) {
            splitX = (int) (viewWidth * percentage);
        } else if (percentage == 0) {
            splitX = DensityUtils.dp2px(getContext(), 25);
        } else if (percentage == 1) {
            splitX = viewWidth - DensityUtils.dp2px(getContext(), 25);
        } else {
            splitX = viewWidth / 2;
        }

    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setPercentage(float percentage) {
        // Uses the same mapping as onMeasure but with the last measured width.
        this.percentage = percentage;

        if (percentage > 0 && percentage < 1) {
            splitX = (int) (viewWidth * percentage);
        } else if (percentage == 0) {
            splitX = DensityUtils.dp2px(getContext(), 25);
        } else if (percentage == 1) {
            splitX = viewWidth - DensityUtils.dp2px(getContext(), 25);
        } else {
            splitX = viewWidth / 2;
        }

    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
