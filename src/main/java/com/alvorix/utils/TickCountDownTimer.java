/*
 * Adapts Android's CountDownTimer to listener callbacks. One constructor takes a FinishListener
 * that hears only the end. The other takes a TickListener that hears each tick and the end. An
 * instance built either way has only one of the two fields set.
 */
package com.alvorix.utils;

import android.os.CountDownTimer;

public class TickCountDownTimer extends CountDownTimer {

    private FinishListener finishListener;

    private TickListener tickListener;

    public  interface FinishListener{
        void onFinish();
    }

    public interface TickListener{
        void onTick2(long millisUntilFinished);
        void onFinish();
    }

    public TickCountDownTimer(long millisInFuture, long countDownInterval, FinishListener finishListener) {
        super(millisInFuture, countDownInterval);
        this.finishListener = finishListener;
    }

    @Override
    public void onFinish() {
        // Both fields are checked because each constructor leaves the other listener null.
        if(finishListener != null){
            finishListener.onFinish();
        }
        if(tickListener != null){
            tickListener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Instances built with a FinishListener ignore ticks.
        if(tickListener != null){
            tickListener.onTick2(millisUntilFinished);
        }
    }

    public TickCountDownTimer(long millisInFuture, long countDownInterval, TickListener tickListener) {
        super(millisInFuture, countDownInterval);
        this.tickListener = tickListener;
    }
}
