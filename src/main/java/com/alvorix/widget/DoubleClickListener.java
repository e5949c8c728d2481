/*
 * Tells single clicks from double clicks by counting clicks and deciding after a 400 ms delay.
 * Each click bumps the counter and posts a check. The first check to run reports a single or
 * double click, resets the counter and cancels the other pending checks.
 */
package com.alvorix.widget;

import android.os.Handler;
import android.view.View;

public class DoubleClickListener implements View.OnClickListener {

    public interface DoubleClickCallback {
        void onSingleClick();

        void onDoubleClick();
    }

    private DoubleClickCallback callback;
    private int clickCount;
    private Handler handler;
    private static int clickIntervalMs = 400; // 点击间隔时间

    public DoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
        this.clickCount = 0;
        // Handler() binds to the Looper of the constructing thread, so the listener must be built
        // on a thread that has one.
        this.handler = new Handler();
    }

    @Override
    public void onClick(View view) {
        this.clickCount++;
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (clickCount == 1) {
                    callback.onSingleClick();
                    clickCount = 0;
                } else if (clickCount >=2) {
                    clickCount = 0;
                    callback.onDoubleClick();
                }
                // For example, with clicks at 0 and 150 ms, the check at 400 ms sees 2 and fires
                // onDoubleClick; removing all callbacks then drops the check queued for 550 ms.
                handler.removeCallbacksAndMessages(null);
            }
        }, clickIntervalMs);
    }
}
