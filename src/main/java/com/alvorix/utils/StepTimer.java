package com.alvorix.utils;

import android.os.SystemClock;

/**
 * The cooldown of the free gift, shared by the gift lists: it runs for a duration after a free
 * gift is sent. Values are milliseconds.
 */
public class StepTimer {

    /** The cooldown started after a free gift, 5 minutes. */
    public static int timeout = 5 * 60 * 1000;

    /** Elapsed values are whole steps, the tick of TimingTextView, which counts on from them. */
    private static final int STEP = 500;

    private static StepTimer instance;

    private long startedAt = -1;
    private int duration;

    private StepTimer() {
    }

    public static synchronized StepTimer getInstance() {
        if (instance == null) {
            instance = new StepTimer();
        }
        return instance;
    }

    public synchronized void start(int durationMs) {
        duration = durationMs;
        startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void reset() {
        startedAt = -1;
        duration = 0;
    }

    /**
     * Milliseconds since the cooldown started, rounded down to a whole step, or -1 when no
     * cooldown is running (never started, reset, or over).
     */
    public synchronized int getElapsed() {
        if (startedAt < 0) {
            return -1;
        }
        long elapsed = SystemClock.elapsedRealtime() - startedAt;
        if (elapsed >= duration) {
            reset();
            return -1;
        }
        return (int) (elapsed / STEP * STEP);
    }
}
