/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), written for this project:
 * shows its SVGADrawable as a still placeholder; a started play shows it for one turn of the main
 * loop, then ends as a finished play would: last step, cleared drawable, onFinished.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private boolean animating;

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            animating = false;
            clearDrawable(true);
            SVGACallback current = callback;
            if (current != null) {
                current.onStep(0, 1.0);
                current.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /** Starts a play of the drawable set; without an SVGADrawable there is nothing to play. */
    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable) || animating) {
            return;
        }
        ((SVGADrawable) drawable).setCleared(false);
        animating = true;
        mainHandler.post(finishRunnable);
    }

    /** Stops and clears the picture. */
    public void stopAnimation() {
        stopAnimation(true);
    }

    /** Stops; clear also hides the picture. A stopped play does not report onFinished. */
    public void stopAnimation(boolean clear) {
        mainHandler.removeCallbacks(finishRunnable);
        animating = false;
        clearDrawable(clear);
    }

    public boolean isAnimating() {
        return animating;
    }

    private void clearDrawable(boolean clear) {
        Drawable drawable = getDrawable();
        if (clear && drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setCleared(true);
        }
    }
}
