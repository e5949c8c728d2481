/*
 * Clips a WebView to rounded corners by rendering it into an offscreen bitmap, erasing the four
 * corner wedges, and copying the result to the real canvas. onMeasure records the size that draw
 * and the corner helpers use, and draw records the scroll offset that places each wedge over the
 * visible area. The radius defaults to 4 and can be changed with setRadius.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 圆角webview
 */
public class CircleWebview extends WebView {

    // 定义画笔
    private Paint bitmapPaint;

    public CircleWebview(Context context) {
        this(context, null);
    }

    public CircleWebview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * 用于 dst_out 模式四角的覆盖形状
     */
    private Paint clearPaint;

    private int scrollX;
    private int scrollY;

    /**
     * 圆角的半径
     */
    private float radius = 4f;

    private void initPaints(Context context) {
        // DST_OUT removes destination pixels wherever this opaque paint covers them, so each
        // corner wedge becomes transparent.
        clearPaint = new Paint();
        clearPaint.setColor(0xffffffff);
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));


        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // Scrolled content is drawn at coordinates shifted by the scroll offset, so the bitmap
        // extends to scroll plus size and the wedges are placed at that offset.
        scrollX = getScrollX();
        scrollY = getScrollY();
        Bitmap bitmap = Bitmap.createBitmap(scrollX + measuredWidth, scrollY + measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        super.draw(bitmapCanvas);
        drawTopLeftCorner(bitmapCanvas);
        drawTopRightCorner(bitmapCanvas);
        drawBottomLeftCorner(bitmapCanvas);
        drawBottomRightCorner(bitmapCanvas);
        // The erased bitmap is copied with a plain paint, so the cleared corners remain
        // transparent.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        bitmap.recycle();
    }

    /**
     * The wedge runs from the left edge down to the bottom-left point, along the bottom to radius,
     * then back along the arc from 90 to 180 degrees.
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX, scrollY + measuredHeight - radius);
        path.lineTo(scrollX, scrollY + measuredHeight);
        path.lineTo(scrollX + radius, scrollY + measuredHeight);
        path.arcTo(new RectF(scrollX, scrollY + measuredHeight - radius * 2, scrollX + radius * 2, scrollY + measuredHeight), 90, 90);
        path.close();
        canvas.drawPath(path, clearPaint);
    }

    /**
     * The arc sweeps from 0 degrees at the right edge to 90 at the bottom, closing the wedge
     * outside the curve.
     */
    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX + measuredWidth - radius, scrollY + measuredHeight);
        path.lineTo(scrollX + measuredWidth, scrollY + measuredHeight);
        path.lineTo(scrollX + measuredWidth, scrollY + measuredHeight - radius);
        path.arcTo(new RectF(scrollX + measuredWidth - radius * 2, scrollY + measuredHeight - radius * 2, scrollX + measuredWidth, scrollY + measuredHeight), 0, 90);
        path.close();
        canvas.drawPath(path, clearPaint);
    }

    /**
     * Both are written in onMeasure and read by draw, so measurement must occur before drawing.
     */
    private int measuredWidth;

    private int measuredHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    /**
     * With radius 4 the wedge fits in an 8x8 box: points (0,4), (0,0), (4,0), then the arc from
     * -90 back to -180 ends at (0,4), leaving only the area outside the curve.
     */
    private void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX, scrollY + radius);
        path.lineTo(scrollX, scrollY);
        path.lineTo(scrollX + radius, scrollY);
        path.arcTo(new RectF(scrollX, scrollY, scrollX + radius * 2, scrollY + radius * 2), -90, -90);
        path.close();
        canvas.drawPath(path, clearPaint);
    }

    /**
     * The arc starts at the top point and sweeps 90 degrees to the right edge at height radius.
     */
    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(scrollX + measuredWidth, scrollY + radius);
        path.lineTo(scrollX + measuredWidth, scrollY);
        path.lineTo(scrollX + measuredWidth - radius, scrollY);
        path.arcTo(new RectF(scrollX + measuredWidth - radius * 2, scrollY,
                scrollX + measuredWidth, scrollY + radius * 2), -90, 90);
        path.close();
        canvas.drawPath(path, clearPaint);
    }

    /**
     * 设置圆角的半径，默认为4
     */
    public void setRadius(float radius) {
        // Not redrawn here; the new radius takes effect on the next draw.
        this.radius = radius;
    }
}
