/*
 * Overlay for a video player that inflates a layout holding a thumbnail image and shows or hides
 * itself as the player's play state changes. It acts as a control component: attach stores the
 * controller, getView hands back this view, and onPlayStateChanged is the only callback with a
 * body; the others do nothing. Visibility is changed only inside onPlayStateChanged, so the view
 * stays as inflated until the first state arrives.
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

public class PrepareView extends FrameLayout implements com.dueeeke.videoplayer.controller.IControlComponent {

    private ImageView thumbImage;
    private com.dueeeke.videoplayer.controller.ControlWrapper controller;

    public PrepareView(@NonNull Context context) {
        super(context);
        // Each constructor inflates and looks up the thumbnail on its own instead of chaining, so
        // a change to the layout or the lookup has to be repeated in all three.
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_prepare_view, this, true);
        thumbImage = (ImageView) findViewById(R.id.thumb);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_prepare_view, this, true);
        thumbImage = (ImageView) findViewById(R.id.thumb);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_prepare_view, this, true);
        thumbImage = (ImageView) findViewById(R.id.thumb);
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

    @Override
    public void onPlayStateChanged(int playState) {
        // States -1, 3, 4, 5, 6 and 7 hide the view; 0 shows it, raises it above its siblings and
        // makes the thumbnail visible; 1 shows and raises it without touching the thumbnail; 8
        // only shows it. Any other value, such as 2, leaves visibility unchanged.
        switch (playState) {
            case -1:
            case 4:
            case 5:
            case 6:
            case 7:
                setVisibility(GONE);
                break;
            case 0:
                setVisibility(VISIBLE);
                bringToFront();
                // Only state 0 resets the thumbnail to visible, so a thumbnail hidden elsewhere
                // reappears only when state 0 arrives.
                thumbImage.setVisibility(VISIBLE);
                break;
            case 1:
                bringToFront();
                setVisibility(VISIBLE);
                break;
            case 3:
                setVisibility(GONE);
                break;
            case 8:
                setVisibility(VISIBLE);
                break;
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
