package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar: a RoundImageView of the circle type, drawing its image in a circle with an
 * optional border (none until setBorderWidth gives one).
 */
public class CircleImageView extends RoundImageView {

    private static final int TYPE_CIRCLE = 1;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypte(TYPE_CIRCLE);
    }

    public void setBorderWidth(int borderWidth) {
        setNewBorderWidth(borderWidth);
        invalidate();
    }
}
