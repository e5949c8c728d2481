/*
 * A text view that carries timer state: a total duration, an elapsed count and a handler-driven
 * tick that adds one interval to the elapsed time on each run and reposts itself until the total
 * is reached, then resets to zero.
 */
package com.alvorix.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alvorix.utils.LogUtils;

public class SuperTimingTextView extends AppCompatTextView {
    /**
     * Tick period in milliseconds; each tick adds exactly this amount to elapsedTime.
     */
    private int intervalMillis = 1000;

    /**
     * Default total of five minutes, 300000 ms, which is 300 ticks at 1000 ms.
     */
    private long totalTime = 5*60*1000;
    private long elapsedTime = 0;
    private boolean running = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so ticks
     * run on that thread.
     */
    private Handler handler = new Handler();
    // Advances the elapsed time once per interval until the total time is reached
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            try
            {
                elapsedTime += intervalMillis;
                LogUtils.debug("TimeClock","SuperTimingTextView :" + elapsedTime);
                // Stops only on exact equality, so the total must be a multiple of intervalMillis:
                // 300000 is matched on the 300th tick.
                if (elapsedTime == totalTime) {
                    // Elapsed time goes back to zero, and removeCallbacks drops any post of this
                    // runnable that is still queued.
                    elapsedTime = 0;
                    handler.removeCallbacks(this);
                } else {
                    // Otherwise the task schedules itself again one interval later, so the ticks
                    // form a chain of single posts.
                    handler.postDelayed(this, intervalMillis);
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    };

    public SuperTimingTextView(Context context) {
        // Constructors chain down to the three-argument form, passing null attributes and default
        // style 0.
        this(context, null);
    }


    public long getTOTAL_TIME() {
        return totalTime;
    }

    public void setTOTAL_TIME(long totalTime) {
        // A tick that is already queued compares against the new total on its next run.
        this.totalTime = totalTime;
    }

    public SuperTimingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTimingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTimingListener(TimingListener listener) {
    }

    public interface TimingListener {

    }
}
