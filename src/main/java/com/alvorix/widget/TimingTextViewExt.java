/*
 * Counts down whole seconds on this TextView. startCountdown sets remaining and posts a Runnable
 * on a Handler tied to the constructing thread's Looper. Each run subtracts one, reports to the
 * TimingListener and reposts itself after 1000 ms. When remaining hits 0 it calls onFinish and
 * stops.
 */
package com.alvorix.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Timer TextView
 */
public class TimingTextViewExt extends AppCompatTextView {
    private long remaining = 5 * 60 * 1000; //默认剩余秒数
    private TimingListener listener = null;

    private boolean running = false;
    private int position = 0;


    public TimingTextViewExt(Context context) {
        this(context, null);
    }

    public int getPosition() {
        return position;
    }

    // 开始计时
    public void startCountdown(int seconds) {
        this.remaining = (long) seconds; // 设置剩余秒数
        // Removing any pending tick first keeps repeated calls from running parallel countdowns.
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 0);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 计时器回调，自己实现
     */
    public interface TimingListener {
        void onTick(long remaining, long total);

        void onFinish();
    }

    /**
     * 注册计时回调
     */
    public void setTimingListener(TimingListener listener) {
        this.listener = listener;
    }

    public TimingTextViewExt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimingTextViewExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private Handler handler = new Handler();
    private Runnable ticker = new Runnable() {
        @Override
        public void run() {
            try {
                running = true;
                // The first tick runs at once, so startCountdown(3) reports 2, 1 and 0 about a
                // second apart and finishes on the third tick. A start of 0 or less is clamped to
                // 0 and finishes on the first tick.
                remaining = Math.max(0, remaining - 1);
                if (listener != null) {
                    // Both arguments carry the current remaining value.
                    listener.onTick(remaining, remaining);
                }
                if (remaining == 0) {
                    //剩余秒数为0则回调 onFinish
                    if (listener != null) {
                        listener.onFinish();
                    }
                    handler.removeCallbacks(this);
                    running = false;
                } else {
                    handler.postDelayed(this, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
}
