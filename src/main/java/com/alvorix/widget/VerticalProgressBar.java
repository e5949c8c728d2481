/*
 * Draws the ProgressBar bottom to top by rotating its canvas and swapping the reported size.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class VerticalProgressBar extends ProgressBar {
    public VerticalProgressBar(Context context){
        super(context);
    }
    public VerticalProgressBar(Context context,AttributeSet attrs){
        super(context, attrs);
    }
    public VerticalProgressBar(Context context,AttributeSet attrs,int defStyle){
        super (context,attrs,defStyle);
    }

    /**
     * 要点在于先旋转90度，然后向左平移的宽度等于view的高度
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After both steps a drawing x of 0 lands at the bottom edge and an x of getHeight() at
        // the top, so the fill grows upward.
        canvas.translate(-getHeight(), 0);

        super.onDraw(canvas);
    }
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width and height are swapped so the superclass sizes its drawable for the rotated
        // canvas.
        super.onSizeChanged(h, w, oldh, oldw);
    }
}
