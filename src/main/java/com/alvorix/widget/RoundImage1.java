/*
 * Image view that clips its drawing to a rectangle with rounded top corners before the image is
 * drawn.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImage1 extends androidx.appcompat.widget.AppCompatImageView {
	
	public RoundImage1(Context context){
		super(context);
	}
	
	/**
	 * The radii come in x and y pairs for top-left, top-right, bottom-right and bottom-left, so
	 * only the two top corners round, by 20 pixels.
	 */
	private float[] cornerRadii = new float[] { 20, 20, 20, 20, 0, 0, 0, 0 };

	public RoundImage1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundImage1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Path path = new Path();
		int w = this.getWidth();
		int h = this.getHeight();
		RectF rect = new RectF(0, 0, w, h);
		path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
		// The clip must come before super.onDraw so that the image is drawn inside the path.
		canvas.clipPath(path);

		super.onDraw(canvas);
	}
}
