package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout holding a list whose taps belong to the layout: once the layout has a click
 * listener, touches are not passed to the children (a RecyclerView would otherwise take them), so
 * a tap anywhere clicks the layout.
 */
public class LinearLayoutOutRecycle extends LinearLayout {

    public LinearLayoutOutRecycle(Context context) {
        this(context, null);
    }

    public LinearLayoutOutRecycle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return hasOnClickListeners() || super.onInterceptTouchEvent(ev);
    }
}
