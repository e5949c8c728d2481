/*
 * Wraps a MediaPlayer around a TextureView. Opening a video needs two things: a path from
 * setVideoPath and a Surface from onSurfaceTextureAvailable. Whichever of these arrives second
 * calls openVideo, which prepares the player asynchronously. prepared and startWhenPrepared
 * together decide whether startVideo plays now or waits for onPrepared. The player outlives the
 * surface. When the texture is destroyed, the player is only detached, and it is reattached when a
 * new texture appears. The video's size and the view's size feed applyScale, which redoes the
 * texture transform whenever either changes.
 */
package com.alvorix.widget.videolistplayer.videolist.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays one video with a MediaPlayer onto a TextureView. The video is opened once both its path
 * and the surface are there; startVideo before it is prepared starts it as soon as it is. The
 * callback hears every event of the player.
 */
public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener {

    public interface MediaPlayerCallback {
        void onPrepared(MediaPlayer mp);

        void onCompletion(MediaPlayer mp);

        void onBufferingUpdate(MediaPlayer mp, int percent);

        void onVideoSizeChanged(MediaPlayer mp, int width, int height);

        boolean onInfo(MediaPlayer mp, int what, int extra);

        boolean onError(MediaPlayer mp, int what, int extra);
    }

    /**
     * Null until openVideo runs with both path and surface present, and again after releasePlayer.
     */
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String path;
    private ScaleType scaleType;
    private MediaPlayerCallback callback;
    /**
     * True only between onPrepared and the next release or error; the playback calls that need a
     * prepared player check it first.
     */
    private boolean prepared;
    /**
     * Records a startVideo that came before preparation, so onPrepared can start playback then.
     */
    private boolean startWhenPrepared;
    /**
     * Video size as last reported by the player; 0 until then, which keeps applyScale on the
     * identity transform.
     */
    private int videoWidth;
    private int videoHeight;

    public TextureVideoView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        applyScale();
    }

    public void setMediaPlayerCallback(MediaPlayerCallback callback) {
        this.callback = callback;
    }

    /** Opens the video at path in place of the one before. */
    public void setVideoPath(String path) {
        this.path = path;
        startWhenPrepared = false;
        // The old player is released before the new path is opened. If no surface exists yet,
        // openVideo returns and the texture callback opens the video later.
        releasePlayer();
        openVideo();
    }

    public void startVideo() {
        if (prepared) {
            mediaPlayer.start();
        } else {
            startWhenPrepared = true;
        }
    }

    public void pauseVideo() {
        startWhenPrepared = false;
        // MediaPlayer throws IllegalStateException for these calls before it is prepared, so the
        // prepared flag guards them.
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isVideoPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    /** Lets the player go; setVideoPath opens a video again. */
    public void releaseVideo() {
        startWhenPrepared = false;
        // Clearing the path stops a later onSurfaceTextureAvailable from reopening the old video.
        path = null;
        releasePlayer();
    }

    private void openVideo() {
        // Either piece may still be missing; the other one's arrival calls this again.
        if (path == null || surface == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setSurface(surface);
        try {
            mediaPlayer.setDataSource(path);
            // Preparation runs asynchronously and finishes in onPrepared, or reaches onError.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            // A failure to set the source is passed on like a player error, so the callback hears
            // it and the flags are reset.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    private void releasePlayer() {
        prepared = false;
        if (mediaPlayer != null) {
            // Reset, then release frees the native player; the field is nulled so later calls see
            // no player.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** With FIT_CENTER the video keeps its aspect ratio inside the view; else it fills the view. */
    private void applyScale() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        Matrix matrix = new Matrix();
        if (scaleType == ScaleType.FIT_CENTER && videoWidth > 0 && videoHeight > 0
                && viewWidth > 0 && viewHeight > 0) {
            // View 1080x1920 with video 1280x720 gives scale min(0.84375, 2.667) = 0.84375. That
            // is scaleX 1.0 and scaleY 0.316, about 607 px tall, centred.
            float scale = Math.min(viewWidth / (float) videoWidth, viewHeight / (float) videoHeight);
            // TextureView stretches the video to fill the view, so the matrix scales relative to
            // the view size, not the video size.
            float scaleX = videoWidth * scale / viewWidth;
            float scaleY = videoHeight * scale / viewHeight;
            matrix.setScale(scaleX, scaleY, viewWidth / 2f, viewHeight / 2f);
        }
        // Any other case sets the identity matrix, which leaves the video stretched to fill the
        // view.
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyScale();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A new Surface is made for every new texture; the one for the old texture was released in
        // onSurfaceTextureDestroyed.
        surface = new Surface(surfaceTexture);
        if (mediaPlayer == null) {
            openVideo();
        } else {
            // A player kept across a lost texture is pointed at the new surface instead of being
            // reopened.
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        applyScale();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            // The player is detached before the Surface is released so it no longer renders into a
            // released surface.
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (startWhenPrepared) {
            // Cleared first so a later onPrepared cannot start playback a second time.
            startWhenPrepared = false;
            mp.start();
        }
        if (callback != null) {
            callback.onPrepared(mp);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (callback != null) {
            callback.onCompletion(mp);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (callback != null) {
            callback.onBufferingUpdate(mp, percent);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;
        // The transform is recomputed as soon as the real video size is known.
        applyScale();
        if (callback != null) {
            callback.onVideoSizeChanged(mp, width, height);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Without a callback the info event counts as not handled.
        return callback != null && callback.onInfo(mp, what, extra);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // After an error the player is treated as unprepared, so the playback calls stop using it
        // and a pending start is dropped.
        prepared = false;
        startWhenPrepared = false;
        return callback != null && callback.onError(mp, what, extra);
    }
}
