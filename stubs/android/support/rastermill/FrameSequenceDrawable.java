/*
 * Stand-in for AOSP's rastermill FrameSequenceDrawable (android.support.rastermill), written for
 * this project: the native frame-sequence decoder is not available, so the drawable shows the
 * first frame that BitmapFactory decodes from the stream as a still, and a started play that is
 * not set to loop forever ends at once and reports to its OnFinishedListener.
 */
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

public class FrameSequenceDrawable extends Drawable implements Animatable {

    /** Plays the sequence once, then stops. */
    public static final int LOOP_ONCE = 1;
    /** Plays the sequence until stop() is called. */
    public static final int LOOP_INF = 2;
    /** Uses the sequence's own loop count; a still has none, so it plays once. */
    public static final int LOOP_DEFAULT = 3;
    /** Plays the sequence the number of times given to setLoopCount. */
    public static final int LOOP_FINITE = 4;

    public interface OnFinishedListener {
        void onFinished(FrameSequenceDrawable drawable);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Bitmap frame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int loopBehavior = LOOP_DEFAULT;
    private int loopCount = 1;
    private OnFinishedListener onFinishedListener;
    private boolean running;

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            running = false;
            if (onFinishedListener != null) {
                onFinishedListener.onFinished(FrameSequenceDrawable.this);
            }
        }
    };

    public FrameSequenceDrawable(InputStream stream) {
        frame = BitmapFactory.decodeStream(stream);
    }

    public void setLoopBehavior(int loopBehavior) {
        this.loopBehavior = loopBehavior;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
        this.loopBehavior = LOOP_FINITE;
    }

    public void setOnFinishedListener(OnFinishedListener onFinishedListener) {
        this.onFinishedListener = onFinishedListener;
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        // Every pass over a still ends at once, so a finite number of loops ends at once too.
        if (loopBehavior != LOOP_INF && (loopBehavior != LOOP_FINITE || loopCount > 0)) {
            MAIN.post(finishRunnable);
        }
    }

    @Override
    public void stop() {
        if (running) {
            MAIN.removeCallbacks(finishRunnable);
            running = false;
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            stop();
        } else if (restart || changed) {
            stop();
            start();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frame != null ? frame.getWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return frame != null ? frame.getHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
