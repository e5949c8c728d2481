/*
 * ViewPager that ignores swipes unless setScroll(true) is called; while disabled it neither
 * intercepts touches from its children nor pages on touches it receives.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 描述：不支持滑动切换页面ViewPager
 */

public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so swiping is off until setScroll(true).
     */
    private boolean scrollable = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if(scrollable) {
            return super.onInterceptTouchEvent(ev);
        }
        
        // Returning false lets child views handle the gesture.
        return false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scrollable) {
            return super.onTouchEvent(ev);
        }
        // Returning true consumes the event, so the pager never moves and the parent does not
        // receive it.
        return true;
    }


    public void setScroll(boolean canScroll) {
        scrollable = canScroll;
    }

}
