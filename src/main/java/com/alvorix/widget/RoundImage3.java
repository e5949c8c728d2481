/*
 * Image view that clips its drawing to a rectangle with rounded left corners, applying the clip
 * before the image is drawn.
 */
package com.alvorix.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The lint warning about AppCompat views is suppressed because the class extends the plain
 * ImageView.
 */
@SuppressLint("AppCompatCustomView")
public class RoundImage3 extends ImageView {

	/**
	 * The radii pairs run top-left, top-right, bottom-right, bottom-left, so top-left and
	 * bottom-left round by 50 pixels and the right side stays square.
	 */
	private float[] cornerRadii = new float[] { 50, 50, 0, 0, 0, 0, 50, 50 };

	public RoundImage3(Context context) {
		super(context);
	}

	public RoundImage3(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundImage3(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Path path = new Path();
		int w = this.getWidth();
		int h = this.getHeight();
		RectF rect = new RectF(0, 0, w, h);
		path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
		canvas.clipPath(path);

		super.onDraw(canvas);
	}
}
