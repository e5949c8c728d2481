/*
 * A ViewPager that, on every event it dispatches, tells its parent whether it may intercept. From
 * ACTION_DOWN, and while movement from the down point is mostly horizontal, the parent is blocked;
 * once vertical distance is equal or larger, the parent may take the gesture. setScroll(false)
 * turns paging off: the pager then neither intercepts nor pages, yet still consumes touches that
 * reach it.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    private boolean scrollEnabled = true;
    private boolean parentDisallowed = true;
    private int downY;
    private int downX;
    private Context context;

    public MyViewPager(Context context) {
        this(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                parentDisallowed = true;
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // Ties count as vertical: moving 20 pixels across and 20 down lets the parent
                // intercept.
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    parentDisallowed = true;
                } else {
                    parentDisallowed = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Sent for every action, including up and cancel, which keep the last decided value.
        getParent().requestDisallowInterceptTouchEvent(parentDisallowed);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(arg0);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (scrollEnabled) {
            return super.onTouchEvent(arg0);
        } else {
            return true;
        }
    }

    public void setScroll(boolean isScroll) {
        this.scrollEnabled = isScroll;
    }
}
