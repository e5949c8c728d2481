/*
 * Manages a karaoke room's saved playlist of shared songs and plays them. The list loads
 * asynchronously from MusicModelStore into a RecyclerView, and a chosen song plays by passing its
 * URL to the room presenter after any current mixing has stopped. Playback state is held in
 * isPlaying, paused and currentSong. refreshPlayState copies that state into each list item's
 * playing flag and into the name and progress views, and reportPlayState sends it to the room. The
 * PlaybackListener callbacks, registered with the WavRecorder built in the constructor, start
 * mixing the converted WAV file. onPlayFinish picks the next song from the stored play mode on the
 * main thread. onCreate runs initPlayer before findViews and setupUi, because the list and volume
 * they use are created there.
 */
package com.alvorix.activity.dialog;

import app.audio.WavRecorder;
import listener.SongListCallback;
import app.callback.PlaybackListener;
import app.widget.RefreshListenerAdapter;
import app.karaoke.store.MusicModelStore;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ixteren.agora.AudioVideoPreProcessing;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.ipresenter.SingleKRoomPresenter;
import com.alvorix.adapter.ShareSongAdapter;
import com.alvorix.domain.MusicModelDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 分享歌曲弹框
 */
public class ShareSongDialog2 extends AdaptiveDialog implements View.OnClickListener, PlaybackListener {
    // 播放控件
    private ImageView playButton;            // 播放/暂停按钮
    private ImageView changeButton;          // 切歌按钮
    private ImageView playModeButton;        // 播放模式按钮
    private SeekBar volumeSeekBar;            // 音量调节条
    private ImageView closeButton;           // 关闭按钮
    private TextView songNameText;           // 歌名
    private LinearLayout progressLayout;     // 进度条容器
    private TextView processText;            // 当前进度时间
    private SeekBar progressSeekBar;         // 歌曲进度条
    private TextView durationText;            // 总时长
    private Button addButton;               // 添加歌曲按钮

    /**
     * onClick cycles this through 0, 1 and 2. playNextSong and onPlayFinish read it again from
     * AppConfig, so the stored value wins over this field.
     */
    private int playMode; // 播放模式，0=列表循环，1=随机播放，2=单曲循环
    /**
     * Holds the volume seek bar progress. initPlayer replaces a stored -1 with 30.
     */
    private int volume;   // 当前音量值

    // 播放状态标记
    public static boolean playStarted = false;
    /**
     * When isPlaying and paused are both false, no song has been started, and the play button
     * starts the first list entry instead of resuming.
     */
    private boolean isPlaying = false;       // 是否正在播放
    private boolean paused;                   // 是否暂停
    /**
     * True only while the user drags the progress bar, so only a drag rewrites the time text, not
     * calls to setProgress.
     */
    private boolean seeking;                 // 是否拖动进度条中

    // 数据相关
    private MediaMetadataRetriever retriever;     // 媒体元数据提取器（获取歌曲时长等）
    private YYSBaseActivity activity;            // 宿主Activity
    private MusicModelDomain currentSong;        // 当前播放的歌曲
    private SingleKRoomPresenter presenter;      // KTV房间控制器
    private Handler mainHandler;                  // 主线程Handler

    private TwinklingRefreshLayout refreshLayout;    //下拉刷新
    private RecyclerView songRecyclerView;        // 歌曲列表

    /**
     * Created in initPlayer and handed to the adapter in initSongList. Reloads clear and refill
     * this same instance instead of assigning a new list.
     */
    private List<MusicModelDomain> playlist;    // 播放列表（所有已分享的歌曲）
    private ShareSongAdapter adapter;           // 歌曲列表适配器

    /**
     * Built on the first tap of the add button, then reused for later taps.
     */
    private ShareSongDialog3 addSongDialog;   // 添加歌曲对话框
    private LinearLayout clearLayout;         // 清空列表容器

    /**
     * Set only by the pull-to-refresh listener, so finishRefreshing runs only for loads that the
     * gesture started.
     */
    private boolean refreshing;        // 是否正在刷新歌曲列表
    /**
     * Set by restoreState. setupControls then uses it to restore the play button icon and the
     * current song's views.
     */
    private boolean hasCurrentSong;    // 是否有正在播放的歌曲
    /**
     * onStart2 starts mixing only while this is false. playSong sets it to false before each play.
     */
    private boolean songLoading;       // 歌曲是否正在加载中
    private WavRecorder musicConverter; // 歌曲转码


    /**
     * The Handler is bound to the main looper so onPlayFinish can post its list and view updates
     * there.
     */
    public ShareSongDialog2(YYSBaseActivity activity, SingleKRoomPresenter presenter) {
        super(activity, R.style.send_gift_dialog);
        this.activity = activity;
        this.presenter = presenter;
        mainHandler = new Handler(getContext().getMainLooper());
        // Passes this dialog as the recorder's PlaybackListener, which is where the onStart2 to
        // onFinish2 callbacks come from.
        musicConverter = new WavRecorder(this);
    }

    /**
     * 设置控件初始状态和进度条拖动监听
     */
    private void setupControls() {
        // 恢复播放/暂停按钮状态
        if (hasCurrentSong) {
            // restoreState sets at most one of isPlaying and paused. If neither is set, the icon
            // keeps its layout default.
            if (isPlaying) {
                playButton.setBackgroundResource(R.drawable.iv_share_song_puase);  // 播放中显示暂停图标
            }
            if (paused) {
                playButton.setBackgroundResource(R.drawable.iv_share_song_play);   // 暂停中显示播放图标
            }
            // The playlist is still empty when onCreate reaches this point, so the call mainly
            // sets the song name and the visibility of the progress row.
            refreshPlayState();   // 刷新列表中的播放状态标记
        }
        updatePlayModeIcon(playMode);       // 设置播放模式按钮图标
        // Progress is restored before the listener is attached, so this does not fire
        // onProgressChanged and does not persist the value again.
        volumeSeekBar.setProgress(volume);   // 恢复音量进度
        // 音量调节条
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                volume = progress;
                AppConfig.setShareSongVolume(volume);

                // 伴奏音量 = progress * 2 / 100
                float accompanyVol = progress * 2f / 100;
                // Worked values: progress 30 gives 30*2/100 = 0.6f, progress 50 gives 1.0f and
                // progress 100 gives 2.0f.
                AppConfig.setAppKmusicAccomyVolume(accompanyVol);  // 持久化伴奏音量
                if (presenter != null) {
                    presenter.setVolume(volume);                         // 同步音量
                }


                // Applied directly to the shared static audio processor, so the change takes
                // effect on the running mix as well as being stored.
                YYSBaseActivity.audioPreProcessing.setAccompyVolValue(accompanyVol + .0f);


            }
        });
        // 歌曲进度调节条
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;   // 开始拖动，标记为正在seeking
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 本地歌曲才支持拖动进度（网络歌曲不支持seek）
                if (currentSong != null && !currentSong.getIsNetSong()) {
                    // show sets the bar's max to the song duration in milliseconds, so this
                    // progress is a position in milliseconds.
                    int process = seekBar.getProgress();
                    AudioVideoPreProcessing.seekMusic(process);
                }
                // Cleared after the seek, so later programmatic setProgress calls, such as the
                // reset to 0 in playSong, leave the time text alone.
                seeking = false;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 拖动进度时实时更新显示的时间文本
                if (seeking) {
                    String timeString = MyUtils.formatDateWithPattern(progress, "mm:ss");
                    processText.setText(timeString);
                }
            }
        });
    }
    /**
     * 播放网络/本地URL
     */
    private void startPlay(String url) {
        // Stops with a toast when there is no presenter or no URL. In that case isPlaying and the
        // play icon are not changed.
        if (presenter == null) {
            showToastMessage("聊天室异常");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            showToastMessage("歌曲信息异常");
            return;
        }
        // Only a YYSGroupKRoomActivity host has leaveMicMode. For any other host the cast fails,
        // the exception is swallowed and playback still proceeds.
        try {
        	((YYSGroupKRoomActivity) activity).leaveMicMode();
        } catch (Exception e) {

        }
        isPlaying = true;    // 标记正在播放
        paused = false;      // 标记非暂停状态
        playButton.setBackgroundResource(R.drawable.iv_share_song_puase); // 更新按钮图标为暂停
        // Mixing and the current presenter song are stopped before playUrl, so the previous source
        // is stopped before the new URL starts.
        YYSBaseActivity.audioPreProcessing.stopMusicmixing();
        presenter.stopSong();      // 先停止当前播放
        presenter.playUrl(url);    // 播放新URL

    }
    
    /**
     * 初始化UI（控件状态 + 列表）
     */
    private void setupUi() {
        // The controls are set up before the list, and both rely on the volume and playlist that
        // initPlayer created.
        setupControls();
        initSongList();
    }

    /**
     * 查找当前播放歌曲在列表中的索引
     * @return 索引（-1=未找到）
     */
    private int findCurrentIndex() {
        // Returns the index of the first entry whose id equals currentSong's id. Example: ids [5,
        // 9, 12] with current id 9 gives 1. An empty list, a null current song or no match gives
        // -1.
        if (playlist != null && playlist.size() > 0) {
            Iterator<MusicModelDomain> it = playlist.iterator();
            int current = 0;
            if (currentSong == null) {
                return -1;
            }
            while (it.hasNext()) {
                MusicModelDomain songDomain1 = it.next();
                // getId is compared through longValue, so entries match by id value even when they
                // are different objects.
                if (currentSong.getId().longValue() == songDomain1.getId().longValue()) {
                    return current;
                }
                current++;
            }
        }

        return -1;
    }
    /**
     * 上报当前播放状态给房间（给其他成员显示）
     */
    private void reportPlayState() {
        // Any state other than playing reports 2, including clearPlaylist's report after the
        // current song is set to null.
        int playState = isPlaying ? 1 : 2;  // 1=播放中，2=暂停
        if (presenter != null) {
            presenter.setPlayState(currentSong, playState);
        }
    }

    /**
     * 重新加载播放列表（下拉刷新/删除/置顶后调用）
     */
    private void refreshSongList() {
        if (presenter == null) {
            showToastMessage("聊天室异常");
            return;
        }
        // The result arrives later through the callback, so code that runs right after this call
        // still sees the old list.
        MusicModelStore.getInstance().loadAllAsync(new SongListCallback() {
            @Override
            public void onLoaded(List<MusicModelDomain> songs) {
                // The refresh animation is ended only when the pull gesture started this load.
                // Both onLoaded and onLoadFailed clear the flag.
                if (refreshing) {
                    refreshLayout.finishRefreshing();   // 结束下拉刷新动画
                }
                refreshing = false;
                // A null result keeps the current list. An empty list clears it.
                if (songs == null) {
                    return;
                }
                playlist.clear();
                playlist.addAll(songs);
                refreshPlayState();   // 刷新播放状态标记
            }

            @Override
            public void onLoadFailed() {
                if (refreshing) {
                    refreshLayout.finishRefreshing();
                }
                refreshing = false;
            }
        });
    }
    /**
     * 初始化歌曲列表的RecyclerView、适配器、下拉刷新和点击事件
     */
    private void initSongList() {
        songRecyclerView.setLayoutManager(new LinearLayoutManager(activity));  // 垂直线性布局
        adapter = new ShareSongAdapter(activity, playlist);

        // ---- 歌曲点击事件（切换播放） ----
        adapter.setItemClickListener(new ShareSongAdapter.SongClickListener() {
            @Override
            public void onItemClick(MusicModelDomain songDomain, int position) {
                // The do/while(false) block lets each failed guard use break as an early exit with
                // no play.
                do {
                    if (position < 0) {
                        break;
                    }
                    if (songDomain == null) {
                        break;
                    }
                    if (presenter == null) {
                        break;
                    }
                    paused = false;
                    // 本地歌曲：检查文件是否存在
                    try {
                        // The file check uses the entry at position, while the song actually
                        // played is songDomain. If the lookup throws, the check is skipped and
                        // play continues.
                        MusicModelDomain songDomain1 = playlist.get(position);
                        if (songDomain1.getIsNetSong()==false) {
                            String musicPath = songDomain1.getMusicUrl();
                            File file = new File(musicPath);
                            // A local song whose file is missing is not played. The user is asked,
                            // and on confirm the song is passed to the store's insert and the list
                            // is reloaded. The break applies whichever choice is made.
                            if (!file.exists()) {
                                if (isShowing()) {
                                    DialogUtils.showMsgDialogWithWindow(activity, "分享歌曲文件不存在，是否删除？", new DialogUtils.ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            MusicModelStore.getInstance().insert(songDomain);
                                            refreshSongList();
                                        }

                                        @Override
                                        public void onCancel2() {

                                        }
                                    });
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                    }
                    // currentSong is assigned first because refreshPlayState, reportPlayState and
                    // playSong all read it.
                    currentSong = songDomain;       // 记录当前歌曲
                    refreshPlayState();             // 刷新列表状态
                    reportPlayState();              // 上报播放状态
                    playSong(songDomain);           // 开始播放
                } while (false);
            }
        });

        // ---- 歌曲长按事件（删除） ----
        adapter.setItemLongClickListener(new ShareSongAdapter.SongLongClickListener() {
            @Override
            public void onItemLongClick(MusicModelDomain songDomain, int position) {
                DialogUtils.showMsgDialogWithWindow(activity, "是否确认删除", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (position >= 0 && songDomain != null) {
                            // 正在播放的歌曲不能删除
                            if (isPlaying || paused) {
                                if (currentSong != null && currentSong.getId().longValue() == songDomain.getId().longValue()) {
                                    showToastMessage("不能删除正在播放的歌曲哦~");
                                    return;
                                }
                            }
                            MusicModelStore.getInstance().insert(songDomain);
                            refreshSongList();
                        }
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        });

        // ---- 置顶事件 ----
        adapter.setTopSongListener(new ShareSongAdapter.TopSongListener() {
            @Override
            public void onTopClick(MusicModelDomain songDomain, int position, ImageView image) {

                do {
                    // Position 0 is rejected along with negative positions, so the first row
                    // cannot be pinned.
                    if (position <= 0) {
                        break;
                    }
                    if (songDomain == null) {
                        break;
                    }
                    if (presenter == null) {
                        break;
                    }
                    image.setClickable(false);       // 防止重复点击
                    // The store receives the current time as the song's top date. The following
                    // reload then shows whatever order the store returns.
                    songDomain.setTopDate(System.currentTimeMillis());  // 设置置顶时间戳
                    MusicModelStore.getInstance().updateTopDate(songDomain);  // 保存置顶时间
                    image.setClickable(true);
                    refreshSongList();
                } while (false);
            }

        });
        songRecyclerView.setAdapter(adapter);

        // ---- 下拉刷新 ----
        refreshLayout.setEnableLoadmore(false);     // 禁止上拉加载更多
        // A pull sets refreshing before loading, so the load's callback knows to end the
        // animation.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                refreshing = true;
                refreshSongList();
            }
        });
        // Starts the first load once the adapter and refresh layout are wired up.
        refreshSongList();
    }
    /**
     * 刷新列表中所有歌曲的播放状态标记
     * 标记当前播放歌曲为 playing=true，其他为 false
     */
    private void refreshPlayState() {
        // Exceptions are swallowed, so a call made before the views or the adapter exist has no
        // effect.
        try {
            if (playlist != null) {
                Iterator<MusicModelDomain> it = playlist.iterator();
                // With no current song, every item is unmarked and the song name and progress row
                // are hidden.
                if (currentSong == null) {
                    while (it.hasNext()) {
                        MusicModelDomain songDomain = it.next();
                        songDomain.setPlaying(false);
                    }
                    songNameText.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                } else {
                    while (it.hasNext()) {
                        MusicModelDomain songDomain = it.next();
                        if (currentSong.getId().longValue() == songDomain.getId().longValue()) {
                            songDomain.setPlaying(true);
                            // 网络歌曲禁止拖动进度条
                            if (songDomain.getIsNetSong()) {
                                progressSeekBar.setEnabled(false);
                            } else {
                                progressSeekBar.setEnabled(true);
                            }
                            continue;
                        }
                        songDomain.setPlaying(false);
                    }
                    songNameText.setText(currentSong.getMusicName());
                    // The name is set in both cases but shown only for local songs. Network songs
                    // hide both the name and the progress row.
                    if (currentSong.getIsNetSong()) {
                        songNameText.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.GONE);
                    } else {
                        songNameText.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.VISIBLE);
                    }
                }
                adapter.notifyDataSetChanged();  // 通知适配器刷新UI
            }
        } catch (Exception e) {
        }
    }
    /**
     * Public stop: clears the state, hides the current-song views, and stops both the presenter
     * and the mixing. It does not reload the list or report state to the room.
     */
    public void reset() {
        try {
            isPlaying = false;
            paused = false;
            currentSong = null;
            refreshPlayState();
            if (presenter != null) {
                presenter.stopSong();
            }
            YYSBaseActivity.audioPreProcessing.stopMusicmixing();
            playButton.setBackgroundResource(R.drawable.iv_share_song_play);
       
        } catch (Exception e) {
        }
    }


    /**
     * 根据播放模式切换到下一首歌
     * 支持列表循环、随机播放、单曲循环
     */
    private void playNextSong() {
        // Stops the current song and shows the play icon first. If a next song starts, startPlay
        // switches the icon back to pause.
        if (presenter != null) {
            presenter.stopSong();
        }
        playButton.setBackgroundResource(R.drawable.iv_share_song_play);
        isPlaying = false;
        if (playlist == null) {
            return;
        }

        MusicModelDomain songDomain = null;
        int size = playlist.size();
        int current = 0;
        songDomain = currentSong;
        // Read from AppConfig so a mode set elsewhere is used, then stored in the field.
        playMode = AppConfig.getShareSongMode();
        switch (playMode) {
            case 0:  // 列表循环
                // Example with size 3: a current index of 2 becomes 3, which is out of range, so
                // it wraps to 0. A current song that is not found gives -1, then 0, so the first
                // song plays.
                current = findCurrentIndex();
                current++;
                if (current < 0 || current >= size) {
                    current = 0;
                }
                if (playlist.size() > 0) {
                    songDomain = playlist.get(current);
                }
                break;
            case 1:  // 随机播放
                if (playlist.size() > 0) {
                    // A new Random picks any index, which can be the current song again.
                    Random random = new Random();
                    current = random.nextInt(size);
                    songDomain = playlist.get(current);
                }
                break;
            // Single-song loop keeps songDomain as currentSong, so the same song restarts.
            case 2: // 单曲循环（不切歌）
                break;
        }

        // Same missing-file prompt as an item click. Returning here leaves playback stopped while
        // currentSong stays the previous song.
        try {
            if (songDomain.getIsNetSong() == false) {
                String musicPath = songDomain.getMusicUrl();
                File file = new File(musicPath);
                if (!file.exists()) {
                    if (isShowing()) {
                        final MusicModelDomain missingSong = songDomain;
                        DialogUtils.showMsgDialogWithWindow(activity, "分享歌曲文件不存在，是否删除？", new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                MusicModelStore.getInstance().insert(missingSong);
                                refreshSongList();
                            }

                            @Override
                            public void onCancel2() {

                            }
                        });
                    }
                    return;
                }
            }
        } catch (Exception e) {
        }
        // The next song becomes current before the report, the list refresh and the play, since
        // each of these reads currentSong.
        currentSong = songDomain;
        reportPlayState();
        refreshPlayState();
        playSong(songDomain);
    }

    /**
     * 播放歌曲（标记播放状态 + 上报 + 开始播放）
     */
    private void playSong(final MusicModelDomain songDomain) {
        // Shows a toast and returns without touching playStarted or the presenter.
        if (songDomain == null) {
            showToastMessage("音乐信息异常");
            return;
        }
        playStarted = true;
        // Reports currentSong rather than songDomain. Every caller in this class assigns
        // currentSong = songDomain before calling.
        presenter.setPlayState(currentSong, 1);  // 上报播放中
        songLoading = false;
        String musicUrl = songDomain.getMusicUrl();

        startPlay(musicUrl);  // 调用播放器
        // The bar stays disabled until onStart2 enables it once mixing has started.
        // refreshPlayState may re-enable it earlier for a local song.
        progressSeekBar.setEnabled(false);   // 播放过程中禁止拖动进度条
        // The time labels and the bar are reset to zero. The real duration is only read in show.
        processText.setText("00:00");
        durationText.setText("00:00");
        progressSeekBar.setProgress(0);
    }

    /**
     * 初始化播放模式、音量和播放列表
     */
    private void initPlayer() {
        // Created once here and used by show to read the current song's duration.
        retriever = new MediaMetadataRetriever();
        playMode = AppConfig.getShareSongMode();
        volume = AppConfig.getShareSongVolume();
        // A stored -1 means no volume was saved, so the default of 30 applies, which is an
        // accompaniment value of 0.6.
        if (-1 == volume) {
        	volume = 30;
        }
        float accompyVol = volume * 2f / 100;
        if (presenter != null) {
            presenter.setVolume(volume);
        }

        // Pushes the restored volume to the presenter, the audio processor and the stored settings
        // before the seek bar is set up.
        YYSBaseActivity.audioPreProcessing.setAccompyVolValue(accompyVol+.0f);
        AppConfig.setAppKmusicAccomyVolume(accompyVol);  // 持久化伴奏音量
        
        // The single list instance that the adapter, findCurrentIndex and refreshPlayState all
        // share.
        playlist = new ArrayList<MusicModelDomain>();
    }
    

    /**
     * On confirm, deletes every stored song and stops playback, then clears the in-memory list
     * directly instead of reloading it.
     */
    private void clearPlaylist() {
        DialogUtils.showMsgDialogWithWindow(activity, "确定清空列表？", new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                // 清空歌曲列表
                MusicModelStore.getInstance().deleteAll();
                isPlaying = false;
                paused = false;
                playButton.setBackgroundResource(R.drawable.iv_share_song_play);
                if (presenter != null) {
                    presenter.stopSong();
                }
                YYSBaseActivity.audioPreProcessing.stopMusicmixing();
                currentSong = null;
                processText.setText("00:00");
                durationText.setText("00:00");
                progressSeekBar.setProgress(0);
                // currentSong is already null here, so the room receives state 2 with a null song.
                reportPlayState();
                playlist.clear();
                refreshPlayState();
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    /**
     * 更新播放模式按钮的图标
     * playMode: 0=列表循环, 1=随机播放, 2=单曲循环
     */
    private void updatePlayModeIcon(int playMode) {
        // Any mode outside 0 to 2 leaves the icon unchanged.
        switch (playMode) {
            case 0:
                playModeButton.setBackgroundResource(R.drawable.iv_share_song_mode_list);
                break;
            case 1:
                playModeButton.setBackgroundResource(R.drawable.iv_share_song_mode_random);
                break;
            case 2:
                playModeButton.setBackgroundResource(R.drawable.iv_share_song_mode_loop);
                break;
        }
    }
    /**
     * Must run after setContentView in onCreate, since every lookup reads the dialog's inflated
     * layout.
     */
    private void findViews() {
        closeButton = (ImageView) findView(R.id.ktv_music_close_btn);
        clearLayout = (LinearLayout) findView(R.id.ll_share_song_clear);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_share_song);
        songRecyclerView = (RecyclerView) findView(R.id.rv_share_song);
        playButton = (ImageView) findView(R.id.iv_share_song_play);
        changeButton = (ImageView) findView(R.id.iv_share_song_change);
        playModeButton = (ImageView) findView(R.id.iv_share_song_mode);
        volumeSeekBar = (SeekBar) findView(R.id.sb_share_song_volume);
        songNameText = (TextView) findView(R.id.tv_share_song_name);
        progressLayout = (LinearLayout) findView(R.id.ll_share_song_progress);
        processText = (TextView) findView(R.id.tv_share_song_process);
        progressSeekBar = (SeekBar) findView(R.id.sb_share_song_process);
        durationText = (TextView) findView(R.id.tv_share_song_duration);
        addButton = (Button) findView(R.id.btn_share_song_add);
        closeButton.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        playButton.setOnClickListener(this);
        changeButton.setOnClickListener(this);
        playModeButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

	/**
	 * When no load is pending, this restarts mixing from the WAV path that WavRecorder reports, or
	 * shows a conversion-failure toast if that file is absent. It then enables the progress bar in
	 * both cases.
	 */
	@Override
	public void onStart2() {
		DialogUtils.hideToast();

		if (songLoading == false) {
			AudioVideoPreProcessing audioVideoPreProcessing = YYSBaseActivity.audioPreProcessing;
			// Stops any current mix before starting the new file, so only one file is mixed at a
			// time.
			audioVideoPreProcessing.stopMusicmixing();

			String convertWavPath = WavRecorder.getWavPath();
			File file = new File(convertWavPath);
			if (file.exists()) {
				audioVideoPreProcessing.startMusicmixing(WavRecorder.getWavPath());
			} else {
				showToastMessage("歌曲转码失败");
			}

			progressSeekBar.setEnabled(true);
		}
	}

	/**
	 * Disables seeking while playback is paused.
	 */
	@Override
	public void onPause2() {
		DialogUtils.hideToast();
		progressSeekBar.setEnabled(false);
	}

	/**
	 * Shows a long loading toast, which the next onStart2 or onPause2 hides.
	 */
	@Override
	public void onStop2() {
		DialogUtils.showToastLong(context, getString2(R.string.loading_text));
		progressSeekBar.setEnabled(false);
	}

	/**
	 * Position updates are ignored, so within this class the progress bar moves only by user drag
	 * or by resets to 0.
	 */
	@Override
	public void onProgress2(int millis) {
		
	}

	@Override
	public void onFinish2() {
		
	}
	/**
	 * 播放完成回调
	 * 转到主线程执行，根据模式切歌
	 */
	public void onPlayFinish() {
		// All the work is posted to the main looper, since it changes views and the shared
		// playlist.
		mainHandler.post(new Runnable() {

			@Override
			public void run() {
				// Exceptions anywhere in the selection or play steps are swallowed, and playback
				// simply stops.
				try {
					MusicModelDomain songDomain = null;
					isPlaying = false;
					if (playlist == null) {
						return;
					}
					int size = playlist.size();
					int current = 0;
					LogUtils.debug("YYSShareSongDialog playFinish() mHandler.post run() mPlayMode = " + playMode);
					songDomain = currentSong;
					// Reads the stored mode here as well, so the automatic advance follows the
					// same setting as the change button.
					playMode = AppConfig.getShareSongMode();
					switch (playMode) {
					case 0:
						// Same wrap as playNextSong: the last index or a not-found current song
						// leads to index 0.
						current = findCurrentIndex();
						current++;
						if (current < 0 || current >= size) {
							current = 0;
						}
						if (playlist.size() > 0) {
							songDomain = playlist.get(current);
						}
						break;
					case 1:// 播放随机歌曲
						Random random = new Random();
						current = random.nextInt(size);
						if (playlist.size() > 0) {
							songDomain = playlist.get(current);
						}
						break;
                    // In single-song loop the finished song is replayed.
                    case 2: // 单曲循环（不切歌）
                        break;
				}
				
					// A local next song with a missing file triggers the delete prompt, and
					// playback stops at the finished song.
					if (songDomain.getIsNetSong()==false){
						String musicPath=songDomain.getMusicUrl();
						File file= new File(musicPath);
						if (!file.exists()){
							if(isShowing()){
								final MusicModelDomain missingSong = songDomain;
                                DialogUtils.showMsgDialogWithWindow(activity, "分享歌曲文件不存在，是否删除？", new DialogUtils.ConfirmListener() {
									@Override
									public void onConfirm() {
										MusicModelStore.getInstance().insert(missingSong);
										refreshSongList();
									}

									@Override
									public void onCancel2() {

									}
								});
							}
							return;
						}
					}
				
				currentSong = songDomain;
				reportPlayState();
				refreshPlayState();
				try {
					// The play icon is set before playSong. startPlay then swaps it to the pause
					// icon once the play request goes out.
					playButton.setBackgroundResource(R.drawable.iv_share_song_play);
					processText.setText("00:00");
					durationText.setText("00:00");
				} catch (Exception e) {
				}
				playSong(songDomain);
				} catch (Exception e) {
				}
			}
		});
	}

	/**
	 * Reload used after the add dialog reports a new song. Unlike refreshSongList, it does not
	 * check the presenter or end the refresh animation.
	 */
	public void reloadSongs(){
        MusicModelStore.getInstance().loadAllAsync(new SongListCallback() {
            @Override
            public void onLoaded(List<MusicModelDomain> songs) {
                refreshing = false;
                if (songs == null) {
                    return;
                }
                playlist.clear();
                playlist.addAll(songs);
                refreshPlayState();
            }

            @Override
            public void onLoadFailed() {
            }
        });
	}

	/**
	 * The playMode parameter here is the cached room state, not the list mode: 1 restores playing
	 * and 2 restores paused. Any other value leaves the flags as they are.
	 */
	public void restoreState(MusicModelDomain currentSongDomain,int playMode){
		this.hasCurrentSong =true;
		this.currentSong = currentSongDomain;
		switch (playMode){
			case 1:
				isPlaying = true;
				paused = false;
				
				break;
			case 2:
				isPlaying = false;
				paused = true;
				break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: the layout must exist before findViews, and initPlayer must create
		// the playlist and volume before setupUi uses them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_dialog_share_song);
		getWindow().setWindowAnimations(R.style.AnimCenter);
		setGravity2(2);
		setWidthRatio(-1.0);
		setHeightDp(-1.0F);
		applyWindowParams();
		initPlayer();
		findViews();
		setupUi();
	}

	@Override
	public void onClick(View v) {
		// Routes each clickable view that findViews registered with this listener.
		switch (v.getId()) {
		case R.id.ktv_music_close_btn:
			dismiss();
			break;

		case R.id.ll_share_song_clear:
			clearPlaylist();
			break;

		case R.id.iv_share_song_play:/*暂停播放*/
			// The play button has three branches: while playing it pauses, while paused it
			// resumes, and with nothing active it starts the first song in the list.
			if (isPlaying) {
				do {
					if (presenter == null) {
						break;
					}
					if (this.playlist != null && currentSong != null) {
						// Network songs pause through the presenter, and local songs pause the
						// audio processor's mix.
						if (currentSong.isNetSong()) {
							presenter.pauseNetSong();
						} else {
							YYSBaseActivity.audioPreProcessing.pauseMusicmixing();
						}
					}
					isPlaying = false;
					paused = true;
					playButton.setBackgroundResource(R.drawable.iv_share_song_play);
					// Tells the room the song is now paused (state 2).
					presenter.setPlayState(currentSong, 2);
				} while (false);

			} else/*开始播放*/ {
				if (paused) {
					do {
						if (presenter == null) {
							break;
						}
						isPlaying = true;
						paused = false;
						playButton.setBackgroundResource(R.drawable.iv_share_song_puase);
						// State is reported before resuming, with the same split between network
						// and local songs as pausing.
						presenter.setPlayState(currentSong, 1);
						if (this.playlist != null && currentSong != null) {
							if (currentSong.isNetSong()) {
								presenter.resumeNetSong();
							} else {
								YYSBaseActivity.audioPreProcessing.remuseMusicmixing();
							}
						}

					} while (false);
					break;
				} else {
					do {
						// Starting from idle always plays index 0, whatever the play mode is.
						if (playlist != null && playlist.size() > 0) {
							MusicModelDomain songDomain = playlist.get(0);
							if (songDomain == null) {
								showToastMessage("歌曲信息异常");
								return;
							}
							currentSong = songDomain;
							reportPlayState();
							refreshPlayState();
							playSong(songDomain);
						}
					} while (false);
				}
			}
			break;

		case R.id.iv_share_song_change:
			playNextSong();
			break;

		case R.id.iv_share_song_mode:
			// Cycles the mode: for example 2 becomes 3, which exceeds 2 and wraps to 0.
			playMode++;
			if (2 < playMode) {
				playMode = 0;
			}
			
			// Stored so that playNextSong and onPlayFinish, which re-read the setting, use the new
			// mode.
			AppConfig.setShareSongMode(playMode);
			updatePlayModeIcon(playMode);
			break;

		case R.id.btn_share_song_add:
			if (addSongDialog == null) {
				addSongDialog = new ShareSongDialog3(activity, new ShareSongDialog3.OnSongAddedListener() {
					@Override
					public void onSongAdded() {
						// Reloads the list when the add dialog reports a newly added song.
						reloadSongs();
					}
				});
			}
			addSongDialog.show();
			break;
		}
	}

    @Override
    public void show() {
        // The window is shown first, then the cached room state and the list are loaded into it.
        super.show();
        do {
            // This local variable shadows the playMode field and holds the cached share state. A
            // value of 0 means there is nothing to restore.
            int playMode = Sheng.getRoomTempCache().getShareSongState();
            if (0 != playMode) {
                MusicModelDomain currentSongDomain = Sheng.getRoomTempCache().getShareSongCurrentDomain();
                restoreState(currentSongDomain, playMode);
            }
            // Asynchronous, so the list fills in after the code below has already run.
            refreshSongList();
            if (null != currentSong) {
                if (isPlaying) {
                    playButton.setBackgroundResource(R.drawable.iv_share_song_puase);
                } else {
                    playButton.setBackgroundResource(R.drawable.iv_share_song_play);
                }
                try {
                    // Reads the current song's duration in milliseconds and uses it as the
                    // progress bar's max. Any failure, including a missing duration value, is
                    // swallowed and leaves the previous labels in place.
                    retriever.setDataSource(currentSong.getMusicUrl());
                    String dtString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    long duration = Long.valueOf(dtString);
                    String timeString = MyUtils.formatDateWithPattern(duration, "mm:ss");
                    durationText.setText(timeString);
                    progressSeekBar.setMax((int) duration);
                } catch (Exception e) {
                }
            }
        } while (false);
    }
}
