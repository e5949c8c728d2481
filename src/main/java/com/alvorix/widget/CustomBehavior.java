/*
 * Makes a new nested scroll stop an AppBarLayout fling that is still running. The XML constructor
 * creates an OverScroller and writes it by reflection into the inherited mScroller field, so this
 * class holds the scroller the base uses for flings. onNestedPreScroll aborts that scroller while
 * it is running, then lets the base behavior handle the scroll.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {
    /**
     * Stays null when the no-argument constructor is used; onNestedPreScroll then skips the abort.
     */
    private OverScroller scroller;

    // Replaces the base behavior's scroller so that its fling can be aborted
    private void initScroller(Context context) {
        if (scroller != null) {
            return;
        }

        scroller = new OverScroller(context);
        try {
            // Looks the field up two levels above the runtime class; a failed lookup or write is
            // swallowed by the catch below.
            Field field = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, scroller);
        } catch (Exception e) {

        }

    }

    public CustomBehavior() {

    }
    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true while the fling has not finished, so only a running
        // fling is aborted.
        if (null != scroller && scroller.computeScrollOffset()) {
            scroller.abortAnimation();
         }
        super.onNestedPreScroll(parent, abl, target, dx, dy, consumed, type);
    }

}
