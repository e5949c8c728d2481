/*
 * Stand-in for DKPlayer's VideoView (com.dueeeke.videoplayer.player), written for this project:
 * no media player is available, so the view shows a still placeholder (a dark fill) and runs
 * through the play states a player would: start goes to preparing, then playing; without looping
 * the play then completes. Play states go to the controller's components and the state listener.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView<P extends AbstractPlayer> extends FrameLayout {

    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /** Hears of play and player state changes. */
    public interface OnStateChangeListener {

        /**
         * The play state changed: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing,
         * 4 paused, 5 completed.
         */
        void onPlayStateChanged(int playState);

        /** The player state changed (normal, full screen, small window); the stand-in stays normal. */
        void onPlayerStateChanged(int playerState);
    }

    private static final int PLACEHOLDER_COLOR = Color.rgb(0x21, 0x21, 0x21);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BaseVideoController controller;
    private OnStateChangeListener stateListener;
    private String url;
    private boolean looping;
    private int playState = STATE_IDLE;

    private final Runnable completeRunnable = new Runnable() {
        @Override
        public void run() {
            setPlayState(STATE_PLAYBACK_COMPLETED);
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(PLACEHOLDER_COLOR);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** The placeholder fills the view whatever the scale type. */
    public void setScreenScaleType(int screenScaleType) {
    }

    /** There is no sound, so there is no audio focus to take. */
    public void setEnableAudioFocus(boolean enableAudioFocus) {
    }

    /** There is no sound to set the volume of. */
    public void setVolume(float leftVolume, float rightVolume) {
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    public void start() {
        if (playState == STATE_PLAYING) {
            return;
        }
        if (playState == STATE_PAUSED) {
            play();
            return;
        }
        if (url == null || url.isEmpty()) {
            setPlayState(STATE_ERROR);
            return;
        }
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PREPARED);
        play();
    }

    private void play() {
        setPlayState(STATE_PLAYING);
        if (!looping) {
            mainHandler.post(completeRunnable);
        }
    }

    public void pause() {
        if (playState == STATE_PLAYING) {
            mainHandler.removeCallbacks(completeRunnable);
            setPlayState(STATE_PAUSED);
        }
    }

    /** Resumes a paused play. */
    public void resume() {
        if (playState == STATE_PAUSED) {
            play();
        }
    }

    /** Stops and goes back to idle. */
    public void release() {
        mainHandler.removeCallbacks(completeRunnable);
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.setPlayState(state);
        }
        if (stateListener != null) {
            stateListener.onPlayStateChanged(state);
        }
    }
}
