/*
 * Clips the image to a rounded rectangle whose rounded corners come from a styled attribute: top
 * only, all, or bottom only. The constructor reads the corner type and a radius in dp, converts
 * the radius to pixels and fixes the corner array once. onDraw rebuilds the cached path only when
 * the view's size has changed.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alvorix.R;
import com.alvorix.utils.DensityUtils;

public class ChangeGasStationImageView extends AppCompatImageView {

    /* 1: top corners rounded, 0: all corners rounded, other: bottom corners rounded */
    private int cornerType = 1;

    /**
     * This default is overwritten in the constructor by the styled radius, which also falls back
     * to 5 dp.
     */
    private float radius = DensityUtils.dpToPx(getContext(), 5);

    private float corners[];

    private Path clipPath = new Path();

    /**
     * Starting at -1, a size a laid-out view never has, makes the first onDraw always build the
     * path.
     */
    private int lastHeight = -1;

    private int lastWidth = -1;

    public ChangeGasStationImageView(Context context) {
        this(context, null);
    }

    public ChangeGasStationImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChangeGasStationImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChangeGasStationImageView, defStyle, 0);
        // Index 1 of the styleable array holds the corner type and index 0 holds the radius.
        cornerType = ta.getInt(1, cornerType);
        float tmpRadius = ta.getFloat(0, 5.0f);
        radius = DensityUtils.dpToPx(getContext(), tmpRadius);
        ta.recycle();
        float r = radius;
        if (cornerType == 1) {
            // Radii come in x,y pairs ordered top-left, top-right, bottom-right, bottom-left, so
            // type 1 rounds only the two top corners.
            corners = new float[]{r, r, r, r, 0.0f, 0.0f, 0.0f, 0.0f};
        } else if (cornerType == 0) {
            corners = new float[]{r, r, r, r, r, r, r, r};
        } else {
            corners = new float[]{0.0f, 0.0f, 0.0f, 0.0f, r, r, r, r};
        }
    }

    /* The clip path is rebuilt only when the view size changes. */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = this.getWidth();
        int h = this.getHeight();
        if(w != lastWidth || h != lastHeight){
            lastWidth = w;
            lastHeight = h;
            clipPath.reset();
            clipPath.addRoundRect(new RectF(0, 0, w, h), corners, Path.Direction.CW);
        }
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
