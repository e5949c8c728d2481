package com.alvorix.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * Fills one corner of its bounds outside a quarter circle, so that a small view laid over the
 * corner of a picture rounds that corner in the colour behind it. The quarter circle is centred
 * on the corner opposite the gravity and touches both edges of the bounds.
 */
public class HornShape extends Shape {

    public enum Gravity {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private final Gravity gravity;
    private final int color;
    private final Path path = new Path();

    public HornShape(Gravity gravity, int color) {
        this.gravity = gravity;
        this.color = color;
    }

    @Override
    protected void onResize(float width, float height) {
        path.reset();
        float w = width;
        float h = height;
        switch (gravity) {
            case TOP_LEFT:
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.arcTo(new RectF(0, 0, 2 * w, 2 * h), 270, -90);
                break;
            case TOP_RIGHT:
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w, h);
                path.arcTo(new RectF(-w, 0, w, 2 * h), 0, -90);
                break;
            case BOTTOM_LEFT:
                path.moveTo(0, 0);
                path.lineTo(0, h);
                path.lineTo(w, h);
                path.arcTo(new RectF(0, -h, 2 * w, h), 90, 90);
                break;
            case BOTTOM_RIGHT:
            default:
                path.moveTo(w, 0);
                path.lineTo(w, h);
                path.lineTo(0, h);
                path.arcTo(new RectF(-w, -h, w, h), 90, -90);
                break;
        }
        path.close();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        canvas.drawPath(path, paint);
    }
}
