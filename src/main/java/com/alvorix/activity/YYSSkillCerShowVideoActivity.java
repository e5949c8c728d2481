/*
 * Plays a short .mp4 video whose path arrives in the launching Intent, loading it through a local
 * proxy cache URL. onCreate reads the path, binds the views, then gives the proxied URL to the
 * TextureVideoView and registers the activity as its player callback. onPrepared then decides
 * whether playback starts by itself (on Wi-Fi and outside a chat room) or waits for the play
 * button. Tapping the video pauses it, and tapping the play button resumes it unless a chat room
 * is open. Back finishes with result 0, while a tap on the outer layout finishes with RESULT_OK.
 */
package com.alvorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.widget.videolistplayer.videolist.widget.ScaleType;
import com.alvorix.widget.videolistplayer.videolist.widget.TextureVideoView;

import app.event.MessageSender;

public class YYSSkillCerShowVideoActivity extends YYSBaseActivity implements View.OnClickListener, TextureVideoView.MediaPlayerCallback {

    private ImageView           backButton;
    private TextureVideoView    videoView;
    private ImageButton         playButton;
    private LinearLayout        layoutSkillCerShow;
    private String              videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_cer_show_video);
        MessageSender.postEvent8006();
        // The order matters: videoPath must be read before loadVideo uses it, and initViews must
        // bind videoView first, or loadVideo would dereference a null view.
        loadIntentData();
        initViews();
        loadVideo();
    }

    //加载视频
    private void loadVideo() {
        // A null path, or any path not ending in ".mp4" (endsWith is case-sensitive, so ".MP4"
        // fails too), is rejected with a toast and nothing is loaded.
        if (null != videoPath && videoPath.endsWith(".mp4")) {
            videoView.setScaleType(ScaleType.FIT_CENTER);
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(videoPath);
            videoView.setVideoPath(proxyUrl);
            // Registering the callback lets onPrepared, onCompletion and onError drive the play
            // button's visibility.
            videoView.setMediaPlayerCallback(this);
        } else {
            showToast("视频信息异常");
        }
    }

    //暂停播放
    private void pauseVideo() {
        if (null != videoPath) {
            // Only a video that is playing gets paused, so a tap on an idle or finished video
            // leaves the play button as it is.
            if (videoView.isVideoPlaying()) {
                videoView.pauseVideo();
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    //开始播放(在聊天室中时提示先关闭聊天室)
    private void startPlayback() {
        // While in a chat room playback is refused; the dialog's confirm action does nothing and
        // the play button stays visible.
        if (RoomEnterHelper.isInRoom()) {
            DialogUtils.showKnowDialog(YYSSkillCerShowVideoActivity.this, "当前正在聊天室中，需要先关闭聊天室再进行哦~", new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {

                }
            });
            return;
        }
        if (null != videoPath) {
            videoView.startVideo();
            playButton.setVisibility(View.GONE);
        } else {
            showToast("视频信息异常");
        }
    }

    //初始化控件
    private void initViews() {
        backButton = findView(R.id.backBtn);
        videoView = findView(R.id.video_skill_cer_show);
        playButton = findView(R.id.ib_skill_cer_show_video_play);
        layoutSkillCerShow = findView(R.id.layout_skill_cer_show);
        backButton.setOnClickListener(this);
        videoView.setOnClickListener(this);
        playButton.setOnClickListener(this);
        layoutSkillCerShow.setOnClickListener(this);
    }

    //获取视频路径
    private void loadIntentData() {
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("videoPath");
    }

    //点击事件
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.backBtn://点击了返回
                // 0 equals Activity.RESULT_CANCELED, unlike the layout tap, which reports
                // RESULT_OK.
                setResult(0);
                finish();
                break;
            case R.id.video_skill_cer_show://点击了视频 暂停播放
                pauseVideo();
                break;
            case R.id.ib_skill_cer_show_video_play://点击播放
                startPlayback();
                break;
            case R.id.layout_skill_cer_show://点击了界面
                finishWithResult();
                break;
            default:
                break;
        }
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // On an error the play button is hidden and a toast is shown; returning false reports the
        // error as not handled.
        playButton.setVisibility(View.GONE);
        showToast("视频信息异常");
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Autoplay needs both Wi-Fi and no open chat room; otherwise the prepared video waits for
        // the play button.
        boolean isWifiConnected = MyUtils.isWifiConnected(Sheng.getInstance());
        if (isWifiConnected && !RoomEnterHelper.isInRoom()) {
            videoView.startVideo();
            playButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

    }
}
