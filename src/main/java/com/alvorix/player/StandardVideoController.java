/*
 * Video controller built on the gesture controller base class that supplies layout id 0, reports
 * back presses as not handled and keeps a VideoView reference set from outside. Its remaining
 * overrides either do nothing or forward to the superclass unchanged.
 */
package com.alvorix.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.GestureVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * 标准的视频控制器
 */
public class StandardVideoController extends GestureVideoController implements View.OnClickListener {

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected int getLayoutId() {
        return 0;
    }

    private VideoView videoPlayer;

    public void setVideoPlayer(VideoView videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false reports that this controller did not consume the back press.
        return false;
    }

    @Override
    protected void onLockStateChanged(boolean locked) {
    }

    @Override
    protected void l1IIIl1IIlIII() {
        // Forwards to the superclass with no added behaviour.
        super.l1IIIl1IIlIII();
    }

    @Override
    protected void l11lIIlllIll1(int newOrientation, int percentage) {
        // Passes both arguments to the superclass unchanged.
        super.l11lIIlllIll1(newOrientation, percentage);
    }

    @Override
    public void onClick(View view) {

    }

}
