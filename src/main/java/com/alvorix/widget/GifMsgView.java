package com.alvorix.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an expression GIF on a seat for one pass: after play() the image stays for the duration
 * set by setDuration (the GIF's total frame time), then it is cleared and the finish listener is
 * called.
 */
public class GifMsgView extends AppCompatImageView {

    public interface AnimatorFinishListener {
        void onAnimatorFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int duration;
    private AnimatorFinishListener animatorFinishListener;

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            setImageDrawable(null);
            if (animatorFinishListener != null) {
                animatorFinishListener.onAnimatorFinish();
            }
        }
    };

    public GifMsgView(Context context) {
        this(context, null);
    }

    public GifMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Play time in milliseconds. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setAnimatorFinishListener(AnimatorFinishListener animatorFinishListener) {
        this.animatorFinishListener = animatorFinishListener;
    }

    /** Shows the current image for the set duration; a pass still running is restarted. */
    public void startAnimation() {
        handler.removeCallbacks(finishRunnable);
        setVisibility(VISIBLE);
        handler.postDelayed(finishRunnable, Math.max(duration, 0));
    }

    /** Same as startAnimation(). */
    public void play() {
        startAnimation();
    }

    /** Same as startAnimation(). */
    public void restart() {
        startAnimation();
    }

    /** Same as startAnimation(). */
    public void startAnimator() {
        startAnimation();
    }

    /** Same as startAnimation(). */
    public void startPlaying() {
        startAnimation();
    }
}
