package com.alvorix.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts up to the expiry of a timed gift once a second, on the main thread, telling one listener.
 * Values are milliseconds.
 */
public class TimingCounter {

    private static final long TICK = 1000L;

    public interface TimingListener {
        /** elapsed since the start, duration the total. */
        void onTick(long elapsed, long duration);
    }

    private static TimingCounter instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimingListener listener;
    private long startedAt = -1;
    private long duration;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            int elapsed = getElapsed();
            if (listener != null) {
                listener.onTick(elapsed, duration);
            }
            if (elapsed < duration) {
                handler.postDelayed(this, TICK);
            } else {
                stopTimer();
            }
        }
    };

    private TimingCounter() {
    }

    public static synchronized TimingCounter getInstance() {
        if (instance == null) {
            instance = new TimingCounter();
        }
        return instance;
    }

    /** Starts again from 0; a running count is replaced. */
    public void startTimer(int durationMs) {
        handler.removeCallbacks(ticker);
        duration = durationMs;
        startedAt = SystemClock.elapsedRealtime();
        handler.postDelayed(ticker, TICK);
    }

    public void stopTimer() {
        handler.removeCallbacks(ticker);
        startedAt = -1;
    }

    /** Milliseconds since the start, at most the duration; 0 when not running. */
    public int getElapsed() {
        if (startedAt < 0) {
            return 0;
        }
        return (int) Math.min(duration, SystemClock.elapsedRealtime() - startedAt);
    }

    public void setTimingListener(TimingListener listener) {
        this.listener = listener;
    }
}
