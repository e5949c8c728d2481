/*
 * Paints copies of a bitmap along a heart-shaped curve, adding more copies as a three-second
 * animation runs from 0 to 180. setImageBitmap scales the bitmap to 30 dp square and starts the
 * animation. Each animation update stores the progress and redraws when its whole part is a
 * multiple of 5, and onDraw places one copy for every 5 units of progress reached so far. The
 * curve is centred using the screen size at construction and using the view's measured size once
 * the view has a size.
 */
package com.alvorix.widget.fallingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.alvorix.utils.MyUtils;

public class HeartView extends View {
    /**
     * Stays at -1 until the animation first updates, which makes onDraw draw nothing.
     */
    private float progress = -1;
    private Bitmap bitmap;
    private ValueAnimator animator;
    private int offsetX;
    private int offsetY;
    private Context context;

    public HeartView(Context context) {
        this(context, null);
    }

    public HeartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimator();
    }

    /**
     * 动画创建初始化
     */
    private void initAnimator() {
        // Subtracting 15 dp, half the width of the 30 dp bitmap, centres each copy horizontally on
        // the curve.
        offsetX = MyUtils.getScreenWidth(context) / 2 - MyUtils.dipToPx(15);
        offsetY = MyUtils.getScreenHeight(context) / 2 - 60;
        animator = ValueAnimator.ofFloat(0, 180);
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                //进度每隔5刷新一次
                if ((int) progress % 5 == 0) {
                    invalidate();
                }
            }
        });
    }

    /**
     * 获得对应进度的心型坐标
     *
     * @param degree 进度(0~180对应一整圈)
     * @return Point
     */
    public Point getHeartPoint(float degree) {
        // Example: degree 45 gives t = π/2, so x = 25.6 × 16 = 409.6 and y = -25.6 × 4 = -102.4,
        // and the point is (offsetX + 409, offsetY - 102). y is negated because screen y grows
        // downward, and the 25.6 scale is in raw pixels.
        float t = (float) (degree / 180f * 2 * Math.PI);
        float x = (float) (25.6 * (16 * Math.pow(Math.sin(t), 3)));
        float y = (float) (-25.6 * (13 * Math.cos(t) - 5 * Math.cos(2 * t) - 2 * Math.cos(3 * t) - Math.cos(4 * t)));

        return new Point(offsetX + (int) x, offsetY + (int) y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: progress 37.4 gives count 37, so i runs from 0 to 7 and 8 copies are drawn at
        // degrees 0 to 35. At 180 there are 37 copies, and the last one lands on the first.
        int count = (int) progress;
        if (count < 0 || bitmap == null) return;


        //每隔5取一个点绘制
        for (int i = 0; i <= count / 5; i++) {
            Point point = getHeartPoint(i * 5);
            canvas.drawBitmap(bitmap, point.x, point.y, null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        offsetX = getMeasuredWidth() / 2 - MyUtils.dipToPx(15);
        offsetY = getMeasuredHeight() / 2 - 60;
    }

    public void setImageBitmap(Bitmap bitmap) {
        //缩放Bitmap
        this.bitmap = FallingParticle.scaleBitmap(bitmap, MyUtils.dipToPx(30), MyUtils.dipToPx(30));
        animator.start();
    }

}
