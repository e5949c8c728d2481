/*
 * Clips the normal image drawing to a rounded rectangle the size of the view, using radii that
 * setRadius stores and each draw applies.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose four corners are rounded each by its own radius in pixels.
 */
public class EveryRoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * Eight values, an x and a y radius for each corner, in the order Path.addRoundRect reads
     * them; all zero, so square corners, until setRadius is called.
     */
    private final float[] radii = new float[8];

    public EveryRoundImageView(Context context) {
        this(context, null);
    }

    public EveryRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Radii in pixels, clockwise from the top-left corner. */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each corner gets equal x and y radii, so its curve is a quarter circle.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so a change of size is picked up.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        // save and restore keep the clip to this image's own drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
