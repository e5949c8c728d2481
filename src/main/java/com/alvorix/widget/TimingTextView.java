/*
 * Counts elapsed time upward on this TextView. startFrom seeds the elapsed milliseconds and posts
 * a Runnable on a Handler tied to the constructing thread's Looper. The Runnable reposts itself
 * every interval ms and reports each step to the registered TimingListener until elapsed reaches
 * duration. It then resets elapsed to 0 and stops until startFrom is called again.
 */
package com.alvorix.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TimingTextView extends AppCompatTextView {
    private float progress;
    private int interval = 500;// 毫秒
    private long duration = 5 * 60 * 1000; //默认计时5分，毫秒
    private long elapsed = 0;

    private TimingListener listener = null;

    private boolean running = false;
    private int position = 0;


    public TimingTextView(Context context) {
        this(context, null);
    }

    public int getPosition() {
        return position;
    }

    // 开始计时
    public void startFrom(int startMillis) {
        this.elapsed = (long) startMillis; // 设置已计时长
        // Removing any pending tick first keeps a repeated startFrom from running two self-posting
        // chains at once; the new chain then ticks immediately.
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
        void onTick(long elapsed, long duration);

        void onFinish();
    }

    /**
     * 注册计时回调
     */
    public void setTimingListener(TimingListener listener) {
        this.listener = listener;
    }

    public TimingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private Handler handler = new Handler();
    private Runnable ticker = new Runnable() {
        @Override
        public void run() {
            try {
                running = true;
                // progress is taken from elapsed before this tick's increment, while onTick below
                // receives the incremented value.
                progress = (elapsed * 1.0f) / duration;
                // From startFrom(299000), the first tick makes elapsed 299500 and reposts; the
                // second makes it 300000 and finishes.
                elapsed += interval;
                if (listener != null) {
                    listener.onTick(elapsed, duration);
                }
                // Finishes once elapsed reaches or passes duration. From 0 with the defaults, that
                // takes 600 ticks of 500 ms to reach 300000.
                if (elapsed >= duration) {
                    // Reached finish
                    elapsed = 0;
                    if (listener != null) {
                        listener.onFinish();
                    }
                    handler.removeCallbacks(this);
                    running = false;
                } else {
                    handler.postDelayed(this, interval);
                }
            } catch (Exception e) {
                // If onTick or onFinish throws, control lands here, the ticker is not reposted,
                // and counting stops.
                e.printStackTrace();
            }

        }
    };
}
