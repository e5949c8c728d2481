/*
 * Shows a floating heart wherever the user double-taps inside this RelativeLayout.
 * dispatchTouchEvent sees each ACTION_DOWN before the children do and compares its time with the
 * previous down. When the two are under 200 ms apart it adds an ImageView above the touch point,
 * animates it with an AnimatorSet built from the static helpers, and removes it when the set ends.
 */
package com.alvorix.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alvorix.R;

import java.util.Random;

public class DoubleClickLove extends RelativeLayout {
    /**
     * Kept so that dispatchTouchEvent can create the heart ImageView.
     */
    private Context context;
    /**
     * Set and read only through setOnClickListener and getOnClickListener.
     */
    private DoubleClickListener.DoubleClickCallback clickListener;

    public DoubleClickLove(Context context) {
        super(context);
        setContext(context);
    }

    public DoubleClickLove(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public DoubleClickLove(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    /**
     * 透明度动画
     * @param view
     * @param startAlpha
     * @param endAlpha
     * @param animTime
     * @param stareTime
     * @return
     */
    public static ObjectAnimator createAlphaAnimator(View view, float startAlpha, float endAlpha,
                                                  long animTime, long stareTime) {
        // Returns the animator unstarted. The linear interpolator makes the change even over time,
        // and the start delay elapses before the duration begins.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(stareTime);
        alpha.setDuration(animTime);
        return alpha;
    }
    /**
     * Y 位移动画
     * @param view
     * @param startY
     * @param endY
     * @param animTime
     * @param stareTime
     * @return
     */
    public static ObjectAnimator createTranslationYAnimator(View view, float startY, float endY,
                                                            long animTime, long stareTime) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.setStartDelay(stareTime);
        translationY.setDuration(animTime);
        return translationY;
    }
    /**
     * 旋转动画
     * @param view
     * @param animTime
     * @param stareTime
     * @param rotations
     * @return
     */
    public static ObjectAnimator createRotationAnimator(View view, long animTime, long stareTime, float... rotations) {
        // With a single rotation value, ObjectAnimator takes the view's current rotation as the
        // start. With animTime 0, the tilt is applied at once when the animator starts. The
        // interpolator returns its input, so progress is linear.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", rotations);
        rotation.setDuration(animTime);
        rotation.setStartDelay(stareTime);

        // 插值器
        rotation.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });
        return rotation;
    }
    /**
     * 创建属性动画
     * @param view
     * @param property
     * @param start
     * @param stop
     * @param animTime
     * @param stareTime
     * @return
     */
    public static ObjectAnimator createPropertyAnimator(View view, String property, float start, float stop, long animTime, long stareTime){
        ObjectAnimator propertyAnimator = ObjectAnimator.ofFloat(view, property, start, stop);
        propertyAnimator.setInterpolator(new LinearInterpolator());
        propertyAnimator.setStartDelay(stareTime);
        propertyAnimator.setDuration(animTime);
        return propertyAnimator;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    private void setContext(Context context) {
        this.context = context;
    }
    //上一次点击的时间
    private long lastClickTime = 0;
    //连续点击的最大间隔时间
    private long doubleClickInterval = 200;

    /**
     * new Random().nextInt(4) yields an index from 0 to 3, so the tilt is -30, -20, 0 or 20
     * degrees.
     */
    float[] rotationAngles = {-30f, -20f, 0f, 20f, 30f};
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN updates lastClickTime. Downs at 10000 and 10150 ms differ by 150, which
        // is below 200, so a heart appears. A third down at 10300 is again 150 after the second,
        // so every further quick tap adds another heart.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获取系统当前时间 毫秒
            long currentTime = System.currentTimeMillis();
            //记录时间差
            long timeDifference = currentTime - lastClickTime;
            //刷新上一次点击的时间
            lastClickTime = currentTime;

            //第一次点击的时候 timeDifference 明显大于 doubleClickInterval (初始0) ，所以不响应；点击第二次的时候乘以的小于doubleClickInterval，从而系统判定为双击
            if (timeDifference < doubleClickInterval) {
                final ImageView imageView = new ImageView(context);
                // The margins put the image's horizontal centre at the touch x and its bottom edge
                // at the touch y; a tap at (400, 900) gives leftMargin 250 and topMargin 600.
                RelativeLayout.LayoutParams params = new LayoutParams(300, 300);
                params.leftMargin = ((int)ev.getX()) - 150;
                params.topMargin = ((int)ev.getY()) - 300;

                imageView.setImageDrawable(getResources().getDrawable(R.drawable.video_love));
                imageView.setLayoutParams(params);

                addView(imageView);

                // Every animator is joined with with(), so their start delays form the timeline.
                // From 0 to 100 ms the heart fades in and shrinks from 2 to 0.9 while the tilt
                // jumps in. From 150 to 200 ms it grows back to 1. From 400 ms it fades out by
                // 700, scales to 3 by 1100 and rises 600 pixels by 1200, when the set ends.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(createPropertyAnimator(imageView, "scaleX", 2f, 0.9f, 100, 0))
                        .with(createPropertyAnimator(imageView, "scaleY", 2f, 0.9f, 100, 0))
                        .with(createRotationAnimator(imageView, 0, 0, rotationAngles[new Random().nextInt(4)]))
                        .with(createAlphaAnimator(imageView, 0f, 1f, 100, 0))

                        .with(createPropertyAnimator(imageView, "scaleX", 0.9f, 1f, 50, 100 + 50))
                        .with(createPropertyAnimator(imageView, "scaleY", 0.9f, 1f, 50, 100 + 50))

                        .with(createTranslationYAnimator(imageView, 0f, -600f, 800, 100 + 300))
                        .with(createAlphaAnimator(imageView, 1f, 0f, 100 + 200, 100 + 300))
                        .with(createPropertyAnimator(imageView, "scaleX", 1f, 3f, 300 + 400, 100 + 300))
                        .with(createPropertyAnimator(imageView, "scaleY", 1f, 3f, 300 + 400, 100 + 300));
                // 开始动画
                animatorSet.start();

                //动画结束后移除视图
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        removeViewInLayout(imageView);
                    }
                });
            }
        }
        // The event always reaches the base class, so the heart never consumes taps meant for the
        // children.
        return super.dispatchTouchEvent(ev);
    }

    public DoubleClickListener.DoubleClickCallback getOnClickListener() {
        return clickListener;
    }

    //设置回调监听
    public void setOnClickListener(DoubleClickListener.DoubleClickCallback clickListener) {
        // Takes a DoubleClickCallback, so this overloads View's setOnClickListener instead of
        // overriding it.
        this.clickListener = clickListener;
    }
}
