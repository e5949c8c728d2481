/*
 * Clips the image to a rectangle with every corner rounded by 35 dp. Each draw rebuilds the
 * radius, corner array and path from the current width and height, then clips the canvas before
 * the image is drawn.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alvorix.utils.DensityUtils;

public class ChangeCircleImageView extends AppCompatImageView {
    private float[] corners;

    public ChangeCircleImageView(Context context) {
        super(context, null);
    }

    public ChangeCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = DensityUtils.dpToPx(getContext(), 35);
        corners = new float[]{r, r, r, r, r, r, r, r};
        Path clipPath = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        clipPath.addRoundRect(new RectF(0, 0, w, h), corners, Path.Direction.CW);
        // The clip must come before super.onDraw so the image is drawn only inside the rounded
        // path.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
