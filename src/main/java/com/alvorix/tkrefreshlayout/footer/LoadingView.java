/*
 * Shows a frame-by-frame loading animation in a 34dp square ImageView that acts as a DragTarget.
 * moveTo and startAnimation start the frames, and stopAnimation stops them. The fling, scroll,
 * finish and reset callbacks do nothing, so once started the animation runs until stopAnimation is
 * called.
 */
package com.alvorix.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.utils.DensityUtils;

import app.widget.DragTarget;

public class LoadingView extends ImageView implements DragTarget {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converting 34dp to pixels keeps the indicator the same physical size across screen
        // densities.
        int dp34 = DensityUtils.dp(context, 34);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp34, dp34);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        // Every cast of getDrawable in this class assumes this resource inflates to an
        // AnimationDrawable; any other drawable would make those calls throw ClassCastException.
        setImageResource(R.drawable.anim_loading_view);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Starting an AnimationDrawable that is already running has no further effect, so repeated
     * moveTo calls are harmless.
     */
    @Override
    public void moveTo(float y, float overDrag) {
        ((AnimationDrawable) getDrawable()).start();
    }

    /**
     * Leaving this empty means the frames keep playing during a fling instead of stopping as they
     * do in other indicators.
     */
    @Override
    public void flingBy(float y, float velocityY, float offset) {
        //do nothing
    }

    @Override
    public void scrollBy(float y, float dy, float offset) {
        //do nothing
    }

    @Override
    public void onFinish() {
        //do nothing
    }

    /**
     * Reset does not stop the frames, so callers must call stopAnimation themselves.
     */
    @Override
    public void reset() {
        //do nothing
    }

    /**
     * 开启动画
     */
    public void startAnimation() {
        ((AnimationDrawable) getDrawable()).start();
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        ((AnimationDrawable) getDrawable()).stop();
    }
}
