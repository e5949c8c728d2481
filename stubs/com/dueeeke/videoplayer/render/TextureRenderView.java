/*
 * Stand-in for DKPlayer's TextureRenderView (com.dueeeke.videoplayer.render), written for this
 * project: the TextureView a player draws frames into, sized by the app's VideoSizeCalculator.
 * No player decodes frames here, so attaching one has nothing to connect.
 */
package com.dueeeke.videoplayer.render;

import android.content.Context;
import android.view.TextureView;
import android.view.View;

import app.render.RenderView;
import app.render.VideoSizeCalculator;

public class TextureRenderView extends TextureView implements RenderView {

    private final VideoSizeCalculator sizeCalculator = new VideoSizeCalculator();

    public TextureRenderView(Context context) {
        super(context);
    }

    @Override
    public void attachPlayer(com.dueeeke.videoplayer.player.AbstractPlayer player) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setScaleType(int scaleType) {
        sizeCalculator.setScaleType(scaleType);
        requestLayout();
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            sizeCalculator.setVideoSize(videoWidth, videoHeight);
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        sizeCalculator.setVideoRotation(degree);
        setRotation(degree);
    }

    @Override
    public void release() {
        if (getSurfaceTexture() != null) {
            getSurfaceTexture().release();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = sizeCalculator.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }
}
