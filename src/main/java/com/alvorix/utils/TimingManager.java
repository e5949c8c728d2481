/*
 * One shared timer that counts up in tickInterval steps on a Handler and calls a listener when the
 * count reaches the requested duration. start clears pending ticks, resets elapsed to 0 and posts
 * tickRunnable. Each run adds one step and either finishes or posts itself again. stop cancels
 * everything. Calling start again replaces both the duration and the listener.
 */
package com.alvorix.utils;

import android.os.Handler;

/**
 * TimingManager 计时管理类
 */

public class TimingManager {
    /**
     * -1 marks the timer as idle.
     */
    private int elapsed = -1;//流逝x时间，单位毫秒

    public static int defaultInterval = 5000;//默认5000毫秒

    private int tickInterval = 500;//每过500毫秒 elapsed增加500

    private int duration;//持续多少毫秒

    /**
     * Created with no Looper argument, so it binds to the thread that first calls getInstance.
     * That thread needs a Looper, and all ticks and onFinish run on it.
     */
    private Handler handler = new Handler();

    private static TimingManager instance;

    private TimingListener listener;

    public interface TimingListener{
        void onFinish();
    }

    private TimingManager(){

    }

    public static TimingManager getInstance(){
        if(instance == null){
            synchronized (TimingManager.class){
                if(instance == null){
                    instance = new TimingManager();
                    return instance;
                }
            }
        }
        return instance;
    }
    public void stop(){
        duration = 0;
        elapsed = -1;
        handler.removeCallbacksAndMessages(null);
    }

    public void start(int duration,TimingListener listener){
        // Removing earlier posts first keeps a restart from running two tick chains at once.
        handler.removeCallbacksAndMessages(null);
        this.duration = duration;
        this.listener = listener;
        elapsed = 0;
        handler.postDelayed(tickRunnable, tickInterval);
    }

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            try{
                elapsed += tickInterval;
                // Equality means duration must be a positive multiple of 500. For example, 5000
                // finishes after ten ticks, but 1200 passes 1000 and 1500 without matching and
                // keeps rescheduling.
                if (elapsed == duration) {
                    elapsed = -1;
                    handler.removeCallbacks(this);
                    if (listener != null) {
                        listener.onFinish();
                    }
                } else {
                    handler.postDelayed(this, tickInterval);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };

    public void setTimingListener(TimingListener listener){
        this.listener = listener;
    }
}
