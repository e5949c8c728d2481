/*
 * An image view that follows a moving point, for heart animations driven by a ValueAnimator. The
 * view registers as that animator's update listener and places itself near each animated point. It
 * always measures to a fixed 33 by 25 dp. The start, end and center points are stored through
 * setters for whoever builds the animation.
 */
package com.alvorix.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.ImageView;

public class HeartImageView extends ImageView implements ValueAnimator.AnimatorUpdateListener {

    protected Context context;
    protected Point startPosition;
    protected Point endPosition;
    protected Point centerPosition;

    public HeartImageView(Context context) {
        super(context);
        this.context = context;
    }

    public HeartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public HeartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Scales by densityDpi/160 and truncates to an int. For example, 16 dp at 480 dpi gives 16 × 3
     * = 48 px.
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return  (int) (dp * (((float) displayMetrics.densityDpi) / 160f));
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator's values must be Point objects, or this cast throws.
        Point point = (Point) valueAnimator.getAnimatedValue();
        // Offsets of 16 dp and 12 dp are about half the 33 by 25 dp size, so the point falls near
        // the image's center.
        setX(point.x - dpToPx(getContext(),16));
        setY(point.y - dpToPx(getContext(),12));
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores both measure specs. At 320 dpi the view is always 66 by 50 px, whatever its
        // parent offers.
        setMeasuredDimension(dpToPx(context,33), dpToPx(context,25));
    }

    public void setCenterPosition(Point centerPosition) {
        this.centerPosition = centerPosition;
    }

    public void setEndPosition(Point endPosition) {
        this.endPosition = endPosition;
    }

    public void setStartPosition(Point startPosition) {
        this.startPosition = startPosition;
    }
}
