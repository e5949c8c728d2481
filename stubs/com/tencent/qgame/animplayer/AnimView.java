/*
 * Stand-in for Tencent VAP's AnimView (com.tencent.qgame.animplayer), written for this project:
 * the alpha-video decoder is not available, so a play shows a still placeholder (a translucent
 * fill) and reports to its listener as a finished play would: config ready, start, one rendered
 * frame, complete, destroy. A missing file fails the play instead.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {

    /** Error type reported when the source file cannot be read. */
    private static final int ERROR_TYPE_FILE_ERROR = 10007;

    private static final int PLACEHOLDER_COLOR = Color.argb(0x66, 0xFF, 0xC1, 0x07);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    /** A solid fill looks the same at any scale, so the type changes nothing here. */
    public void setScaleType(ScaleType scaleType) {
    }

    public void startPlay(final File file) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                play(file);
            }
        });
    }

    private void play(File file) {
        final IAnimListener listener = animListener;
        if (file == null || !file.exists()) {
            if (listener != null) {
                listener.onFailed(ERROR_TYPE_FILE_ERROR, "file not found: " + file);
            }
            return;
        }
        AnimConfig config = new AnimConfig();
        if (listener != null && !listener.onVideoConfigReady(config)) {
            return;
        }
        // The placeholder stands for the one frame of the play; the end follows on the next turn
        // of the main loop.
        setBackgroundColor(PLACEHOLDER_COLOR);
        if (listener != null) {
            listener.onVideoStart();
            listener.onVideoRender(0, config);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setBackground(null);
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onVideoDestroy();
                }
            }
        });
    }
}
