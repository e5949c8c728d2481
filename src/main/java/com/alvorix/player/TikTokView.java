/*
 * Inflates the overlay layout into itself and, as a control component of the dueeeke player,
 * toggles the cover image and the play button as the controller reports play states. Of the
 * component callbacks, only onPlayStateChanged acts. The others are empty, so lock, progress,
 * show, hide, player-state and buffering events change nothing here.
 */
package com.alvorix.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorix.R;

/**
 * Overlay of one short-video page: the cover (iv_thumb) until the video plays, and the play button
 * while it is paused. The controller it is added to tells it the play states.
 */
public class TikTokView extends FrameLayout implements com.dueeeke.videoplayer.controller.IControlComponent {

    private ImageView thumbImage;
    private ImageView playButton;
    private com.dueeeke.videoplayer.controller.ControlWrapper controller;

    public TikTokView(@NonNull Context context) {
        super(context);
        init();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, the inflated views become children of this FrameLayout, so
        // findViewById on this view finds iv_thumb and play_btn. Every constructor calls init, so
        // all three creation paths get both views.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumbImage = (ImageView) findViewById(R.id.iv_thumb);
        playButton = (ImageView) findViewById(R.id.play_btn);
    }

    @Override
    public void attach(@NonNull com.dueeeke.videoplayer.controller.ControlWrapper controller) {
        this.controller = controller;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLockStateChanged(boolean locked) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onShow(Animation anim) {
    }

    @Override
    public void onHide(Animation anim) {
    }

    /** Idle: cover shown. Playing: cover and button hidden. Paused: button shown. */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0:
                thumbImage.setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                break;
            case 3:
                thumbImage.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
            case 4:
                thumbImage.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            // Any other state leaves both views as they were, so the cover and button keep
            // whatever the last handled state set.
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onBufferedPositionChanged(int position, int duration) {
    }
}
