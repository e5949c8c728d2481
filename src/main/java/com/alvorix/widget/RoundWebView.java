/*
 * Clips a WebView's drawing to a rounded rectangle whose four corner radii are set through
 * setRadius. Each draw rebuilds the clip path over the currently visible area and lets WebView
 * draw inside it. Until setRadius is called every radius is zero and the clip is a plain
 * rectangle.
 */
package com.alvorix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorix.R;

public class RoundWebView extends WebView {
    /**
     * Path.addRoundRect reads these as x and y radius pairs in the order top-left, top-right,
     * bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];
    private Path path = new Path();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();

    public RoundWebView(@NonNull Context context) {
        this(context, null);
    }

    public RoundWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setBackground(getResources().getDrawable(R.drawable.bg_round_top_15_white));
    }

    private Path buildClipPath() {
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        return path;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        // Content is drawn in scrolled coordinates, so offsetting the rect by the scroll position
        // keeps the rounded clip on the visible area rather than at the top of the page.
        rect.set(scrollX, scrollY, scrollX + getWidth(), scrollY + getHeight());
        // save and restore confine the clip to this draw call.
        canvas.save();
        canvas.clipPath(buildClipPath());
        super.draw(canvas);
        canvas.restore();
    }

    public void setRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        radii[0] = topLeftRadius;
        radii[1] = topLeftRadius;
        radii[2] = topRightRadius;
        radii[3] = topRightRadius;
        radii[4] = bottomRightRadius;
        radii[5] = bottomRightRadius;
        radii[6] = bottomLeftRadius;
        radii[7] = bottomLeftRadius;
        invalidate();
    }

}
