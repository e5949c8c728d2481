package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The circular progress ring of CircleProgressLayout2 (same attributes), set by a fraction of a
 * full turn.
 */
public class CircleProgressLayout extends CircleProgressLayout2 {

    public CircleProgressLayout(Context context) {
        super(context);
    }

    public CircleProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** progress runs from 0 (empty) to 1 (full ring). */
    public void setProgress(float progress) {
        setPercent(progress);
    }
}
