/*
 * The caller sets the three points, adds the view to a parent and calls startAnimation.
 * setStartPosition also places the picture at once, so it shows at the start before the flight
 * begins. One ValueAnimator then runs from 0 to 1 over 1.5 seconds with ease-in-out timing, and
 * each frame moves the picture to the curve point for that fraction. The points are held by
 * reference and read on every frame, so changing a PointF after setting it changes the path.
 */
package com.alvorix.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Gift picture that flies from a start point to an end point along a curve bent towards a centre
 * point (a quadratic Bezier), then removes itself from its parent and calls the end listener.
 * Points are in the parent's coordinates and mark the picture's centre.
 */
public class AnimationImageView extends AppCompatImageView {

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    private static final long DURATION = 1500;

    private PointF startPosition = new PointF();
    private PointF centerPosition = new PointF();
    private PointF endPosition = new PointF();
    private OnAnimationEndListener onAnimationEndListener;
    private final int size;

    public AnimationImageView(Context context) {
        super(context);
        // The picture is a square 50dp on a side, converted to pixels; for example, at density 3
        // it is 150 pixels.
        size = (int) (50 * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setStartPosition(PointF startPosition) {
        this.startPosition = startPosition;
        moveTo(startPosition.x, startPosition.y);
    }

    public void setCenterPosition(PointF centerPosition) {
        this.centerPosition = centerPosition;
    }

    public void setEndPosition(PointF endPosition) {
        this.endPosition = endPosition;
    }

    public void setOnAnimationEndListener(OnAnimationEndListener onAnimationEndListener) {
        this.onAnimationEndListener = onAnimationEndListener;
    }

    private void moveTo(float x, float y) {
        // setX and setY place the top-left corner, so half the side is taken off to centre the
        // picture on the point. With size 150, the point (400, 300) puts the corner at (325, 225).
        setX(x - size / 2f);
        setY(y - size / 2f);
    }

    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The three weights u², 2ut and t² always add up to 1, so the curve starts exactly
                // at the start point and ends at the end point. At t = 0.5, with start (0,0),
                // centre (100,200) and end (200,0), the weights are 0.25, 0.5 and 0.25, giving
                // (100,100). The curve bends towards the centre point without passing through it.
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                float x = u * u * startPosition.x + 2 * u * t * centerPosition.x + t * t * endPosition.x;
                float y = u * u * startPosition.y + 2 * u * t * centerPosition.y + t * t * endPosition.y;
                moveTo(x, y);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view leaves its parent before the listener runs. If the parent is not a
                // ViewGroup, the view is not removed.
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(AnimationImageView.this);
                }
                if (onAnimationEndListener != null) {
                    onAnimationEndListener.onAnimationEnd();
                }
            }
        });
        animator.start();
    }
}
