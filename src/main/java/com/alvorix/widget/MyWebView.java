/*
 * A WebView that clips its drawing to a rounded rectangle and notifies an optional listener after
 * each draw. The radii start at zero, so the clip begins as a plain rectangle. setRoundRadius sets
 * them, clamping negative values to zero, and invalidates to redraw; setDf installs the
 * DrawListener.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {
    DrawListener drawListener;
    private Path clipPath = new Path();
    private RectF clipRect = new RectF();
    private float[] cornerRadii = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int xScroll = getScrollX();
        int yScroll = getScrollY();
        clipPath.reset();
        // Canvas coordinates include the scroll, so the top edge follows scrollY: with scrollY 300
        // and height 800, the clip runs from 300 to 1100.
        clipRect.set(0, yScroll, xScroll + getWidth(), yScroll + getHeight());
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Runs after the page content has been drawn into this frame.
        if (null != drawListener) {
            drawListener.onAfterDraw();
        }
    }

    public void setDf(DrawListener drawListener) {
        this.drawListener = drawListener;
    }

    public void setRoundRadius(float mRadius) {
        mRadius = (mRadius > 0) ? mRadius : 0;
        setRoundRadius(mRadius, mRadius, mRadius, mRadius);
    }

    public void setRoundRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each corner fills an x and y radius pair, in the top-left, top-right, bottom-right,
        // bottom-left order that addRoundRect reads.
        cornerRadii[0] = (topLeft > 0) ? topLeft : 0;
        cornerRadii[1] = (topLeft > 0) ? topLeft : 0;
        cornerRadii[2] = (topRight > 0) ? topRight : 0;
        cornerRadii[3] = (topRight > 0) ? topRight : 0;
        cornerRadii[4] = (bottomRight > 0) ? bottomRight : 0;
        cornerRadii[5] = (bottomRight > 0) ? bottomRight : 0;
        cornerRadii[6] = (bottomLeft > 0) ? bottomLeft : 0;
        cornerRadii[7] = (bottomLeft > 0) ? bottomLeft : 0;
        invalidate();
    }

    public interface DrawListener {
        void onAfterDraw();
    }

}
