/*
 * A NestedScrollView that never intercepts touch events, so child views receive each gesture
 * first; it can still scroll from touches that reach its own onTouchEvent, and the constructors
 * only pass their arguments through.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class NestedEditTextScrollView extends NestedScrollView {
    public NestedEditTextScrollView(Context context) {
        super(context);
    }

    public NestedEditTextScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedEditTextScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
