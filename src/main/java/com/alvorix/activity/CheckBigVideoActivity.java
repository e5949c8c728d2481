/*
 * Plays one .mp4 video passed in the "videoPath" intent extra, with a close button. onCreate posts
 * an event, reads the extra, binds the views, then loads the video, and that order matters because
 * loadVideo needs both the path and the video view. The video is routed through the local caching
 * proxy. The activity registers itself as the player callback, so onPrepared decides whether
 * playback starts and onError shows a toast.
 */
package com.alvorix.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.widget.videolistplayer.videolist.widget.ScaleType;
import com.alvorix.widget.videolistplayer.videolist.widget.TextureVideoView;

import app.event.MessageSender;

public class CheckBigVideoActivity extends YYSBaseActivity implements View.OnClickListener,TextureVideoView.MediaPlayerCallback {

    private ImageView closeBtn;
    private TextureVideoView showVideo;
    private String videoPath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_big_video);
        MessageSender.postEvent8006();
        readVideoPath();
        initViews();
        loadVideo();
    }

    private void loadVideo() {
        // A null path, or one not ending in ".mp4" (the check is case-sensitive, so "clip.MP4" is
        // rejected), shows the error toast and leaves the view with no source.
        if (videoPath == null || !videoPath.endsWith(".mp4")) {
            showToast("视频信息异常");
            return;
        }
        // The extension check runs on the raw extra before it is turned into a full URL.
        videoPath = MyUtils.getFullUrl(videoPath);
        showVideo.setScaleType(ScaleType.FIT_CENTER);

        // Play through the local caching proxy
        String proxyPath = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(videoPath);
        showVideo.setVideoPath(proxyPath);
        showVideo.setMediaPlayerCallback(this);
    }

    private void initViews() {
        closeBtn = (ImageView) findView(R.id.iv_close);
        showVideo = (TextureVideoView) findView(R.id.video_skill_cer_show);
        closeBtn.setOnClickListener(this);
        showVideo.setOnClickListener(this);
    }

    private void readVideoPath() {
        videoPath = getIntent().getStringExtra("videoPath");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.video_skill_cer_show:
                // A tap on the video starts it, which covers the prepared video that onPrepared
                // did not start.
                showVideo.startVideo();
                break;
            default:
        }
    }

    @Override public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }

    @Override public void onCompletion(MediaPlayer mediaPlayer) {

    }

    @Override public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Every playback error shows the same toast as a bad path, and false is returned to the
        // view.
        showToast("视频信息异常");
        return false;
    }

    @Override public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    @Override public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback starts on its own only on Wi-Fi and outside a room. Otherwise a tap on the
        // video starts the prepared video.
        if (MyUtils.isWifiConnected(Sheng.getInstance()) && !RoomEnterHelper.isInRoom()) {
            showVideo.startVideo();
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {

    }
}
