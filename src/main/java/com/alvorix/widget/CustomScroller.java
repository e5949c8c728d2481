/*
 * Scroller whose scrolls all run for one configurable time, 1500 ms by default.
 */
package com.alvorix.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class CustomScroller extends Scroller {

    private int duration = 1500;

    public CustomScroller(Context context) {
        super(context);
    }

    public CustomScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Takes effect for scrolls started after the call; a scroll already running keeps the duration
     * it started with.
     */
    public void setDuration(int newDuration){
        this.duration = newDuration;
    }


    // The requested duration is ignored; the configured one is always used.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy,this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form is overridden too, so both entry points share the configured
        // duration.
        super.startScroll(startX, startY, dx, dy,this.duration);
    }
}
