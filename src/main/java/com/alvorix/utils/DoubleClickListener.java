/*
 * Tells single clicks from double clicks by counting clicks. 400 ms after the first click it
 * decides which abstract callback to run.
 */
package com.alvorix.utils;

import android.os.Handler;
import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {

    private int clickCount = 0;
    /**
     * Handler() binds to the Looper of the thread that builds the listener, so build it on a
     * thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();

    protected DoubleClickListener() {
    }

    @Override
    public void onClick(final View view) {
        clickCount++;
        // Clicks counted within 400 ms decide between a single and a double click
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (clickCount == 1) {
                    onSingleClick(view);
                } else if (clickCount == 2) {
                    onDoubleClick(view);
                }
                // Removes the runnables posted by later clicks in the same window, so one burst
                // gives at most one callback. Three or more clicks call neither method.
                handler.removeCallbacksAndMessages(null);
                clickCount = 0;
            }
        }, 400);
    }

    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);

}
