/*
 * Draws three dots in a row and, while active, pulses them in a wave to show loading. Each dot has
 * its own repeating scale animator, whose update listener writes into the shared scales array and
 * requests a redraw. onDraw reads that array to size each dot. Update listeners are kept in a map
 * so stopping can detach them and starting can attach them again. DragTarget callbacks drive it:
 * moveTo starts the pulse, and every other callback stops it and switches back to the normal
 * colour.
 */
package com.alvorix.tkrefreshlayout.footer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.alvorix.utils.DensityUtils;

import app.widget.DragTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class BallPulseView extends View implements DragTarget {

    /**
     * Gap between neighbouring dots in pixels, also subtracted twice from the view size when
     * sizing the dots.
     */
    private float spacing;

    /**
     * 三个球缩放比例
     */
    private float[] scales = new float[]{1, 1, 1};
    /**
     * 动画
     */
    private ArrayList<ValueAnimator> animators;
    /**
     * 动画更新监听
     */
    private Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    /**
     * Shared by all three dots; its colour is swapped between normalColor and animatingColor on
     * stop and start.
     */
    private Paint paint;
    private int normalColor = 0xffEEEEEE;
    private int animatingColor = 0xffE75946;

    public BallPulseView(Context context) {
        this(context, null);
    }

    public BallPulseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallPulseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fixes the view at 50dp square, centered when the parent is a FrameLayout.
        setLayoutParams(new FrameLayout.LayoutParams(
                DensityUtils.dp(context, 50), DensityUtils.dp(context, 50), Gravity.CENTER));

        spacing = DensityUtils.dp(context, 4);

        paint = new Paint();
        // White is used only until the first start or stop sets one of the two state colours.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    /**
     * 生成动画
     */
    private void createAnimators() {
        // Built lazily on first start, so a view that is never started allocates no animators.
        animators = new ArrayList<>();
        // Staggering the start of each dot by 120ms makes the shrink ripple from left to right
        // instead of all dots pulsing together.
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;

            // Each cycle shrinks a dot to 30% and back over 750ms, repeating until ended or
            // cancelled.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);

            ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // The index captured per loop pass ties each animator to its own dot's slot in
                    // scales.
                    scales[index] = (float) valueAnimator.getAnimatedValue();
                    // postInvalidate, rather than invalidate, lets a redraw be requested from any
                    // thread.
                    postInvalidate();
                }
            };

            // The mapping lets startAnimators look up and re-add exactly this listener after
            // stopAnimators removed it.
            updateListeners.put(scaleAnim, updateListener);
            animators.add(scaleAnim);
        }
    }

    /**
     * 是否正在动画
     * @return 是否正在动画
     */
    private boolean isAnimating() {
        // The loop returns on its first pass, so only the first animator's started state is
        // reported; an empty list yields false.
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }

        return false;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void moveTo(float x, float y) {
        startAnimators();
    }

    @Override
    public void flingBy(float y, float velocityY, float offset) {
        stopAnimators();
    }

    @Override
    public void scrollBy(float y, float dy, float offset) {
        stopAnimators();
    }

    @Override
    public void onFinish() {
        stopAnimators();
    }

    @Override
    public void reset() {
        stopAnimators();
    }

    /**
     * 停止动画
     */
    public void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed before end() so the jump to the final value does not
                    // write into scales.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }

        // The colour changes even when nothing was running, such as before the first start.
        setIndicatorColor(normalColor);
    }

    /**
     * 启动动画
     */
    public void startAnimators() {
        if (animators == null) {
            createAnimators();
        }

        if (animators == null) {
            return;
        }

        // Prevents a second start from re-adding listeners and restarting animators already in
        // flight.
        if (isAnimating()) {
            return;
        }

        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            // Animators created in this view always have a map entry; the null check only skips
            // re-adding when none is found.
            ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }

            animator.start();
        }

        setIndicatorColor(animatingColor);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the infinite animators from posting redraws for a view no
        // longer on screen.
        if (animators != null) {
            for (int i = 0; i < animators.size(); i++) {
                animators.get(i).cancel();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Three dots take six radii plus two gaps across the smaller side. For a 50px square with
        // 4px spacing, radius = (50 - 8) / 6 = 7.
        float radius = (Math.min(getWidth(), getHeight()) - spacing * 2) / 6;
        float x = radius * 2;
        // Places the middle dot at the centre: with radius 7, the centres fall at 7, 25 and 43, so
        // the outer edges touch 0 and 50.
        float firstBeginX = getWidth() / 2 - (spacing + x);
        float beginY = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            canvas.translate(firstBeginX + spacing * i + x * i, beginY);
            float scale = scales[i];
            // Scaling about the translated origin shrinks each dot around its own centre.
            canvas.scale(scale, scale);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();

        }
    }

    /**
     * 设置正在动画的颜色
     * @param animatingColor 正在动画的颜色
     */
    public void setAnimatingColor(@ColorInt  int animatingColor) {
        this.animatingColor = animatingColor;
    }

    /**
     * 设置指示器的颜色
     * @param indicatorColor 指示器的颜色
     */
    public void setIndicatorColor(int indicatorColor) {
        this.paint.setColor(indicatorColor);
    }

    /**
     * 设置 普通状态的颜色
     * @param normalColor 普通状态的颜色
     */
    public void setNormalColor(@ColorInt int normalColor) {
        this.normalColor = normalColor;
    }
}
