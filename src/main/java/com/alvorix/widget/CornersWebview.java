/*
 * Clips a WebView's drawing to a rectangle whose corners are rounded separately. The radii come
 * from XML attributes at construction and pass through setRadius into the radii array. onMeasure
 * caches the view's size. onDraw combines that size with the current scroll offset into a rounded
 * path and clips the canvas with it before WebView paints, so the clip depends on onMeasure having
 * run first.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.alvorix.R;

public class CornersWebview extends WebView {

    private Paint maskPaint;

    private Paint clearPaint;

    private float topLeftRadius = 0f;
    private float topRightRadius = 0f;
    private float bottomLeftRadius = 0f;
    private float bottomRightRadius = 0f;
    /**
     * Eight values in the order Path.addRoundRect expects: an x and a y radius for top-left,
     * top-right, bottom-right, then bottom-left. The initializer copies the corner fields while
     * they are still 0, so the array starts all zero and only setRadius changes it later.
     */
    private float[] radii = new float[]{topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius};
    /**
     * Cached by onMeasure so that onDraw can size the clip rectangle.
     */
    private int measuredWidth;
    private int measuredHeight;
    private int scrollX;
    private int scrollY;

    public CornersWebview(Context context) {
        this(context, null);
    }

    public CornersWebview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornersWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        clearPaint = new Paint();
        clearPaint.setXfermode(null);

        // Styleable indices 2, 3, 0 and 1 give top-left, top-right, bottom-left and bottom-right;
        // a missing attribute yields 0, which leaves that corner square.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CornersWebView);
        topLeftRadius = array.getDimension(2, 0);
        topRightRadius = array.getDimension(3, 0);
        bottomLeftRadius = array.getDimension(0, 0);
        bottomRightRadius = array.getDimension(1, 0);
        array.recycle();
        // Arguments follow setRadius's clockwise order, so bottom-right is passed before
        // bottom-left.
        setRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }


    @Override
    public void onDraw(Canvas canvas) {
        scrollX = getScrollX();
        scrollY = getScrollY();

        Path path = new Path();
        // The clip follows the horizontal and vertical scroll so the corners stay at the visible
        // edges. With scrollY 500 and height 800, the rectangle spans 500 to 1300.
        path.addRoundRect(new RectF(scrollX, scrollY,
                        measuredWidth + scrollX , measuredHeight + scrollY ),
                radii, Path.Direction.CW);
        // The clip must be set before super.onDraw, so that whatever the WebView paints outside
        // the rounded path is discarded.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

    }

    /**
     * Writes each radius into both the x and the y slot, so every corner is a circular arc. The
     * shared array is changed in place and no redraw is requested here, so new values appear on
     * the next onDraw.
     */
    public void setRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        float[] cornerRadii = radii;
        cornerRadii[0] = topLeftRadius;
        cornerRadii[1] = topLeftRadius;
        cornerRadii[2] = topRightRadius;
        cornerRadii[3] = topRightRadius;
        cornerRadii[4] = bottomRightRadius;
        cornerRadii[5] = bottomRightRadius;
        cornerRadii[6] = bottomLeftRadius;
        cornerRadii[7] = bottomLeftRadius;

    }
}
