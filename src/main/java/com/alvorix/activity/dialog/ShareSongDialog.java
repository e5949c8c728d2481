/*
 * Runs a shared-song playlist dialog for a group room. It loads songs from MusicModelStore into a
 * list shown by ShareSongAdapter and plays the chosen song through the presenter's audio mixing.
 * Button clicks, list taps and onPlayFinish each pick a new currentSong by the play mode, then
 * report it to the presenter, refresh the list highlight and call playSong, in that order. The
 * playing and paused flags, currentSong and songList are shared state read by every control, and
 * the first show must run onCreate so the views and songList exist before the other methods use
 * them.
 */
package com.alvorix.activity.dialog;

import app.audio.WavRecorder;
import app.callback.PlaybackListener;
import listener.SongListCallback;
import app.widget.RefreshListenerAdapter;
import app.karaoke.store.MusicModelStore;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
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
 * Dialog that owns the playlist UI and receives both its own view clicks and the WavRecorder
 * playback callbacks.
 */
public class ShareSongDialog
        extends AdaptiveDialog
        implements View.OnClickListener, PlaybackListener {

    /**
     * Room presenter that performs playback, mixing volume and song reporting; most paths check it
     * for null and then return or skip the call.
     */
    private GroupKRoomPresenter presenter;

    /**
     * Bound to the main looper so onPlayFinish can update views whatever thread calls it.
     */
    private Handler mainHandler;
    private WavRecorder musicConverter;
    /**
     * Created in initAudio and used only in show, to read the current song's duration.
     */
    private MediaMetadataRetriever metadataRetriever;

    private TextView addSongButton;
    private ImageView closeButton;
    private LinearLayout clearListLayout;

    /**
     * Created in initAudio, then cleared and refilled in place by the load callbacks, so the field
     * keeps the same list object for the dialog's lifetime.
     */
    private List<MusicModelDomain> songList;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView songRecyclerView;
    private ShareSongAdapter songAdapter;

    /**
     * Set by restorePlayState; when true, restoreViewState reapplies the saved play icon and list
     * highlight.
     */
    private boolean restoredFromRoom;
    private MusicModelDomain currentSong;

    private ImageView playButton;
    private ImageView nextButton;
    private ImageView previousButton;
    private ImageView playModeButton;
    private ImageView volumeIcon;
    private SeekBar volumeBar;

    private TextView songNameText;
    private LinearLayout progressLayout;
    private TextView currentTimeText;
    private SeekBar progressBar;
    private TextView durationText;

    /**
     * 0 steps through the list in order and 1 picks a random song. 2 is handled by neither
     * selection switch, so the current song stays selected and plays again. The mode button cycles
     * the value and it is stored in AppConfig.
     */
    private int playMode;
    /**
     * Holds the volume seek bar value. The mixing engine gets twice this over 100, so 50 maps to
     * 1.0.
     */
    private int volume;

    /**
     * The code keeps playing and paused from both being true. When both are false nothing has
     * started, and the play button then starts the first song.
     */
    private boolean playing;
    private boolean songPrepared;
    private boolean paused;
    /**
     * True only during a pull-to-refresh, so the load callbacks know to stop the refresh
     * animation.
     */
    private boolean refreshing;
    /**
     * True while the user drags the progress bar. It keeps updateProgress from overwriting the
     * time label and lets the drag update the label instead.
     */
    private boolean progressTracking;
    private YYSBaseActivity activity;

    /**
     * Static flag that playSong sets to true; it is visible outside the dialog.
     */
    public static boolean sharePlaying;
    /**
     * On the first call to show this is false, so the dialog is dismissed at once and the flag is
     * set. Only later calls to show leave the dialog on screen.
     */
    private boolean shown;
    /**
     * Add-song dialog, created on the first add click and reused after that.
     */
    private ShareSongDialog3 addSongDialog;

    public ShareSongDialog(YYSBaseActivity activity, GroupKRoomPresenter presenter) {
        super(activity, R.style.send_gift_dialog);
        this.activity = activity;
        this.presenter = presenter;
        this.mainHandler = new Handler(getContext().getMainLooper());
        // WavRecorder gets this dialog as its PlaybackListener, so its callbacks arrive in
        // onStart2, onStop2, onPause2, onFinish2 and onProgress2.
        this.musicConverter = new WavRecorder(this);
    }



    /**
     * Must run after bindViews. It restores icons and listeners, then builds the adapter and
     * starts the first load. If restoreViewState refreshes the list before the adapter exists, the
     * catch in refreshListState absorbs the failure, and the later load refreshes the list again.
     */
    private void refreshUi() {
        restoreViewState();
        setupRecyclerView();
    }

    /**
     * Any mode outside 0 to 2 leaves the current background in place.
     */
    private void updatePlayModeIcon(int playMode) {

        switch (playMode) {
            case 0:
                playModeButton.setBackgroundResource(R.drawable.iv_share_song_mode_list_new);
                break;
            case 1:
                playModeButton.setBackgroundResource(R.drawable.iv_share_song_mode_random_new);
                break;
            case 2:
                playModeButton.setBackgroundResource(R.drawable.iv_share_song_mode_loop_new);
                break;
        }
    }

    /**
     * Reads the saved mode and volume; a stored volume of -1 means none was saved and falls back
     * to 30. The presenter gets the raw value, while the preprocessing engine and AppConfig get it
     * scaled, so 30 becomes 30*2/100 = 0.6. It also creates songList, which setupRecyclerView
     * hands to the adapter, so it must run first.
     */
    private void initAudio() {
        metadataRetriever = new MediaMetadataRetriever();
        playMode = AppConfig.getShareSongMode();
        int savedVolume = AppConfig.getShareSongVolume();
        if (-1 == savedVolume) {
            volume = 30;
        } else {
            volume = savedVolume;
        }
        float agoraVolume = (volume * 2f) / 100f;
        if (presenter != null) {
            presenter.setMixingVolume(volume);
        }

        YYSBaseActivity.audioPreProcessing.setAccompyVolValue(agoraVolume);

        AppConfig.setAppKmusicAccomyVolume(agoraVolume);
        songList = new ArrayList<>();
    }

    /**
     * Reloads songList from the store asynchronously. Both callbacks end a pull-to-refresh only if
     * one is active, then clear refreshing; a null list or a failure keeps the old contents.
     * Without a presenter it only shows a toast and loads nothing.
     */
    private void loadSongList() {
        if (presenter == null) {
            showToastMessage("聊天室异常");
            return;
        }
        MusicModelStore.getInstance().loadAllAsync(new SongListCallback() {
            @Override
            public void onLoaded(List<MusicModelDomain> list) {
                if (refreshing) {

                    refreshLayout.finishRefreshing();
                }
                refreshing = false;
                if (list == null) {
                    return;
                }
                songList.clear();
                songList.addAll(list);
                refreshListState();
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

    private void playUrl(String url) {
        if (presenter == null) {
            showToastMessage("聊天室异常");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            showToastMessage("歌曲信息异常");
            return;
        }
        // If the activity is not a YYSGroupKRoomActivity, the cast throws and the exception is
        // swallowed, so playback still starts.
        try {
            ((YYSGroupKRoomActivity) activity).leaveMicMode();
        } catch (Exception ignored) {
        }
        // The flags and the pause icon are set before the presenter stops the old track and starts
        // the new URL.
        playing = true;
        paused = false;
        playButton.setBackgroundResource(R.drawable.iv_share_song_puase_new);
        presenter.stopMusic();
        presenter.playAudioMixing(url);
    }

    /**
     * Reports the selection with state 1 while playing and 2 otherwise, the same codes
     * restorePlayState accepts. A null currentSong is passed as it is.
     */
    private void reportCurrentSong() {
        int state = playing?1:2;
        if (presenter != null) {
            presenter.setShareSong(currentSong,state);
        }
    }

    /**
     * Reports this.currentSong rather than the argument, so every caller sets the field first.
     * Setting songPrepared makes later onStart2 calls skip starting the WAV mix. The progress bar
     * is disabled and both time labels reset to 00:00 for the new song.
     */
    private void playSong(MusicModelDomain songDomain) {
        if(songDomain == null){
            showToastMessage("音乐信息异常");
            return;
        }
        sharePlaying = true;

        presenter.setShareSong(currentSong, 1);
        songPrepared = true;
        playUrl(songDomain.getMusicUrl());

        progressBar.setEnabled(false);

        currentTimeText.setText("00:00");
        durationText.setText("00:00");
        progressBar.setProgress(0);

    }


    /**
     * After confirmation it deletes every stored song and stops both the presenter music and the
     * local mix. It then clears currentSong, reports it with state 2, and empties songList so the
     * name and progress rows hide. Cancel does nothing.
     */
    private void confirmClearList() {
        DialogUtils.showMsgDialogWithWindow(activity, "确定清空列表？", new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {

                MusicModelStore.getInstance().deleteAll();

                playing = false;
                paused = false;
                playButton.setBackgroundResource(R.drawable.iv_share_song_play_new);
                if (presenter != null) {
                    presenter.stopMusic();
                }
                YYSBaseActivity.audioPreProcessing.stopMusicmixing();
                currentSong = null;
                currentTimeText.setText("00:00");
                durationText.setText("00:00");
                progressBar.setProgress(0);
                reportCurrentSong();
                // 刷新列表
                songList.clear();
                refreshListState();
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    /**
     * Stops the current track and marks it not playing before picking another. In mode 0 the step
     * wraps: with 5 songs and the current one at index 4, next gives 5, which wraps to 0, and
     * previous from index 0 gives -1, which wraps to 4. If the current song is not in the list,
     * getCurrentIndex returns -1, so next picks index 0 and previous gives -2, which wraps to the
     * last song.
     */
    private void switchSong(boolean prev) {

        if (presenter != null) {
            presenter.stopMusic();
        }
        playButton.setBackgroundResource(R.drawable.iv_share_song_play_new);
        playing = false;
        if (songList == null) {
            return;
        }
        int songListSize = songList.size();
        int index = -1;

        MusicModelDomain currentSong = this.currentSong;
        // 判断播放模式
        playMode = AppConfig.getShareSongMode();
        switch (playMode) {
            case 0:
                // 获取当前歌曲的位置
                index = getCurrentIndex();
                if (prev) {
                    --index;
                    if (index >= songListSize || index < 0) {
                        index = songListSize - 1;
                    }
                } else {
                    ++index;
                    if (index >= songListSize || index < 0) {
                        index = 0;
                    }
                }
                if (songList.size() > 0) {

                    currentSong = songList.get(index);
                }
                break;
            case 1:
                // The random pick may land on the current song again. nextInt needs a positive
                // bound, which is why the size check comes first.
                Random random = new Random();
                if (songList.size() > 0) {
                    int randomInt = random.nextInt(songListSize);

                    currentSong = songList.get(randomInt);
                }
                break;
        }

        // With an empty list and no current song, playSong receives null and only shows a toast.
        this.currentSong = currentSong;
        reportCurrentSong();
        refreshListState();
        playSong(currentSong);
    }

    /**
     * Looks up every view from the layout and routes all button clicks to onClick. The seek bar
     * listeners are attached later, in restoreViewState.
     */
    private void bindViews() {
        //顶部
        closeButton = findView(R.id.tv_popup_Close);

        clearListLayout = findView(R.id.ll_share_song_clear);

        refreshLayout = findView(R.id.refresh_share_song);

        songRecyclerView = findView(R.id.rv_share_song);

        // 控制部分
        playButton = findView(R.id.iv_share_song_play);
        nextButton = findView(R.id.iv_share_song_change);
        previousButton = findView(R.id.iv_share_song_change_pre);
        playModeButton = findView(R.id.iv_share_song_mode);
        volumeIcon = findView(R.id.sb_share_song_volume_icon);
        volumeBar = findView(R.id.sb_share_song_volume);

        songNameText = findView(R.id.tv_share_song_name);

        progressLayout = findView(R.id.ll_share_song_progress);
        currentTimeText = findView(R.id.tv_share_song_process);
        progressBar = findView(R.id.sb_share_song_process);
        durationText = findView(R.id.tv_share_song_duration);
        addSongButton = findView(R.id.btn_share_song_add);

        closeButton.setOnClickListener(this);
        clearListLayout.setOnClickListener(this);

        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        volumeIcon.setOnClickListener(this);
        playModeButton.setOnClickListener(this);
        addSongButton.setOnClickListener(this);
    }

    /**
     * Marks the song whose id equals currentSong's as playing and clears the flag on the rest,
     * comparing ids by long value. With no current song, the name and progress rows are hidden.
     * Any exception is swallowed, such as the null adapter before setupRecyclerView runs.
     */
    private void refreshListState() {
        try {
            if (songList != null) {
                Iterator<MusicModelDomain> iterator = songList.iterator();
                MusicModelDomain musicModelDomain;
                if (currentSong == null) {
                    while (iterator.hasNext()) {
                        iterator.next().setPlaying(false);
                    }
                    songNameText.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.GONE);
                } else {
                    while (iterator.hasNext()) {
                        musicModelDomain = iterator.next();
                        if (currentSong.getId().longValue() == musicModelDomain.getId().longValue()) {
                            musicModelDomain.setPlaying(true);
                            progressBar.setEnabled(false);
                        } else {
                            musicModelDomain.setPlaying(false);
                        }
                    }
                    songNameText.setText(currentSong.getMusicName());
                    songNameText.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.VISIBLE);
                }

                songAdapter.notifyDataSetChanged();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Wires the adapter's tap, long-press and pin callbacks. It turns on pull-to-refresh without
     * load-more and starts the first load.
     */
    private void setupRecyclerView() {

        songRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        songAdapter = new ShareSongAdapter(activity, songList, true);

        songAdapter.setItemClickListener(new ShareSongAdapter.SongClickListener() {
            @Override
            public void onItemClick(MusicModelDomain musicModelDomain, int position) {

                // Ignores negative positions, null items and a missing presenter. Otherwise it
                // makes the tapped item current and plays it, and clears paused so the play button
                // follows the new track.
                if (position < 0) {
                    return;
                }
                if (musicModelDomain == null) {
                    return;
                }
                if (presenter == null) {
                    return;
                }
                paused = false;
                try {
                    MusicModelDomain playIng = songList.get(position);
                } catch (Exception ignored) {
                }
                currentSong = musicModelDomain;
                refreshListState();
                reportCurrentSong();
                playSong(musicModelDomain);
            }
        });
        songAdapter.setItemLongClickListener(new ShareSongAdapter.SongLongClickListener() {
            @Override
            public void onItemLongClick(MusicModelDomain musicModelDomain, int position) {
                DialogUtils.showMsgDialogWithWindow(activity, "是否确认删除", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Refuses when the pressed song has the same id as the current one while
                        // that song is playing or paused. Otherwise it passes the item to the
                        // store and reloads the list.
                        if (position < 0) {
                            return;
                        }
                        if (musicModelDomain == null) {
                            return;
                        }
                        if ((playing || paused) && ShareSongDialog.this.currentSong != null) {
                            if (currentSong.getId().longValue() == musicModelDomain.getId().longValue()) {
                                showToastMessage("不能删除正在播放的歌曲哦~");
                                return;
                            }
                        }
                        MusicModelStore.getInstance().insert(musicModelDomain);
                        loadSongList();
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        });
        songAdapter.setTopSongListener(new ShareSongAdapter.TopSongListener() {
            @Override
            public void onTopClick(MusicModelDomain musicModelDomain, int position, ImageView topIcon) {
                // Position 0 is already at the top, so there is nothing to pin. Pinning stamps the
                // item with the current time in milliseconds, saves it, and reloads the list from
                // the store. The icon is unclickable while the store update runs.
                if (position <= 0) {
                    // C位爹没法置顶了
                    return;
                }
                if (musicModelDomain == null) {
                    return;
                }
                if (presenter == null) {
                    return;
                }
                topIcon.setClickable(false);
                musicModelDomain.setTopDate(System.currentTimeMillis());

                MusicModelStore.getInstance().updateTopDate(musicModelDomain);
                topIcon.setClickable(true);

                loadSongList();

            }
        });

        songRecyclerView.setAdapter(songAdapter);// 设置适配器

        // refreshLayout
        refreshLayout.setEnableLoadmore(false);
        // Sets refreshing so the load callback ends the refresh animation.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshing = true;
                loadSongList();
            }


        });

        loadSongList();
    }

    /**
     * Returns the index of the entry whose id matches currentSong. It returns -1 when the list is
     * empty, there is no current song, or no id matches, and callers treat -1 as a start from the
     * top.
     */
    private int getCurrentIndex() {
        Iterator<MusicModelDomain> iterator;
        int index = 0;
        if (songList != null && songList.size() > 0) {
            iterator = songList.iterator();
            // 获取当前歌曲的位置
            MusicModelDomain currentSong = this.currentSong;
            if (currentSong == null) {
                return -1;
            }
            while (iterator.hasNext()) {
                if (currentSong.getId().longValue() == iterator.next().getId().longValue()) {
                    return index;
                }
                ++index;
            }
        }

        return -1;
    }

    /**
     * Reapplies the play or pause icon and the highlight only after restorePlayState has run. It
     * then shows the mode icon and the volume, with the muted icon at 0, and attaches both seek
     * bar listeners.
     */
    private void restoreViewState() {

        if (restoredFromRoom) {
            if (playing) {

                playButton.setBackgroundResource(R.drawable.iv_share_song_puase_new);
            }
            if (paused) {

                playButton.setBackgroundResource(R.drawable.iv_share_song_play_new);
            }

            refreshListState();
        }

        updatePlayModeIcon(playMode);

        volumeBar.setProgress(volume);

        if (volume == 0) {
            volumeIcon.setImageResource(R.drawable.iv_share_song_voice_zero);
        } else {
            volumeIcon.setImageResource(R.drawable.iv_share_song_voice_new);
        }

        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int mProgress, boolean fromUser) {
                // Runs on every change of the volume bar, whether from the user or from
                // setProgress. It saves the raw value, saves the scaled value (75 gives 1.5), and
                // forwards the raw value to the presenter.
                volume = mProgress;
                AppConfig.setShareSongVolume(volume);
                float agoraVolume = (mProgress * 2f) / 100;
                AppConfig.setAppKmusicAccomyVolume(agoraVolume);
                if (presenter != null) {
                    presenter.setMixingVolume(volume);
                }
                if (volume == 0) {
                    volumeIcon.setImageResource(R.drawable.iv_share_song_voice_zero);
                } else {
                    volumeIcon.setImageResource(R.drawable.iv_share_song_voice_new);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int mProgress, boolean fromUser) {
                // The time label follows the thumb only while the user drags. Progress is
                // formatted as mm:ss, matching the millisecond maximum that show sets.
                if (progressTracking) {
                    String current = MyUtils.formatDateWithPattern(mProgress, "mm:ss");
                    currentTimeText.setText(current);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progressTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Ending the drag only clears the tracking flag; no seek is issued here.
                MusicModelDomain currentMusic = ShareSongDialog.this.currentSong;
                progressTracking = false;
            }
        });
    }

    /**
     * Called when a track ends, and posted to the main thread. It picks the next song by mode as
     * switchSong does, with no previous step, and mode 2 keeps currentSong so the same song plays
     * again. With an empty list in mode 1, nextInt(0) throws and the outer catch ends the run with
     * nothing played.
     */
    public void onPlayFinish() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    playing = false;
                    List<MusicModelDomain> songListNew = songList;
                    if (songListNew == null) {
                        return;
                    }
                    int songListSize = songListNew.size();

                    MusicModelDomain musicModelDomain;
                    LogUtils.debug("YYSShareSongDialog playFinish() mHandler.post run() mPlayMode = " + playMode);
                    musicModelDomain = ShareSongDialog.this.currentSong;
                    playMode = AppConfig.getShareSongMode();
                    switch (playMode) {
                        case 0:
                            // 顺序播放 获取当前歌曲的位置
                            int index = getCurrentIndex();
                            ++index;
                            if (index >= songListSize || index < 0) {
                                index = 0;
                            }
                            if (songList.size() > 0) {
                                musicModelDomain = songList.get(index);
                            }
                            break;
                        case 1:
                            Random random = new Random();
                            int randomInt = random.nextInt(songListSize);
                            if (songList.size() > 0) {
                                musicModelDomain = songList.get(randomInt);
                            }
                            break;
                    }

                    // The new song is reported and highlighted before playSong, the same order the
                    // other paths use.
                    ShareSongDialog.this.currentSong = musicModelDomain;
                    reportCurrentSong();
                    refreshListState();
                    try {
                        playButton.setBackgroundResource(R.drawable.iv_share_song_play_new);
                        currentTimeText.setText("00:00");
                        durationText.setText("00:00");
                    } catch (Exception ignored) {
                    }
                    playSong(musicModelDomain);
                } catch (Exception ignored) {
                }

            }
        });
    }

    /**
     * Restores state saved by the room: 1 means playing and 2 means paused. Any other value sets
     * currentSong but leaves both flags unchanged. It sets restoredFromRoom so restoreViewState
     * reapplies the state.
     */
    public void restorePlayState(MusicModelDomain songDomain, int playState) {
        restoredFromRoom = true;
        currentSong = songDomain;
        switch (playState) {
            case 1:
                playing = true;
                paused = false;
                break;
            case 2:
                playing = false;
                paused = true;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_popup_Close:
                dismiss();
                break;
            case R.id.ll_share_song_clear:
                confirmClearList();
                break;
            // The play button has three branches. Playing leads to a pause reported as 2, paused
            // leads to a resume reported as 1, and neither starts the first song. Pause and resume
            // change the flags and report even with no current song, but they touch the mixer only
            // when a song is current.
            case R.id.iv_share_song_play:
                if (this.playing) {
                    if (presenter != null) {

                        if (this.songList != null && currentSong != null) {
                            presenter.pauseMixing();
                        }
                        playing = false;
                        paused = true;
                        playButton.setBackgroundResource(R.drawable.iv_share_song_play_new);
                        presenter.setShareSong(currentSong, 2);
                    }
                    // 正在播放切换为未播放
                } else if (this.paused) {
                    // 已经暂停切换为播放
                    if (presenter != null) {
                        playing = true;
                        paused = false;
                        playButton.setBackgroundResource(R.drawable.iv_share_song_puase_new);
                        presenter.setShareSong(currentSong, 1);
                        if (this.songList != null && currentSong != null) {
                            presenter.resumeMusic();
                        }
                    }
                } else {
                    // With an empty list the button does nothing.
                    if (songList != null && songList.size() > 0) {
                        MusicModelDomain songDomain = songList.get(0);
                        if (songDomain == null) {
                            showToastMessage("歌曲信息异常");
                            return;
                        }
                        // 播放列表第一首
                        this.currentSong = songDomain;
                        reportCurrentSong();
                        refreshListState();
                        playSong(songDomain);
                    }
                }
                break;
            case R.id.iv_share_song_change:
                switchSong(false);
                break;
            case R.id.iv_share_song_change_pre:
                // 上一首
                switchSong(true);
                break;
            case R.id.sb_share_song_volume_icon:
                // Toggles the volume bar between visible and invisible; any other visibility, such
                // as gone, becomes invisible.
                if (volumeBar.getVisibility() == View.INVISIBLE) {

                    volumeBar.setVisibility(View.VISIBLE);
                } else {

                    volumeBar.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.iv_share_song_mode:
                // 切换播放模式
                ++playMode;
                if (2 < playMode) {
                    playMode = 0;
                }
                AppConfig.setShareSongMode(playMode);
                updatePlayModeIcon(playMode);
                break;
            case R.id.btn_share_song_add:
                // Created once and kept, so later clicks show the same dialog. Its add callback
                // reloads the list.
                if (addSongDialog == null) {

                    addSongDialog = new ShareSongDialog3(activity, new ShareSongDialog3.OnSongAddedListener() {
                        @Override
                        public void onSongAdded() {
                            reloadSongList();
                        }
                    });
                }
                addSongDialog.show();
                break;
        }
    }

    /**
     * Works like loadSongList without the presenter check. It clears refreshing without finishing
     * the refresh animation and ignores failures.
     */
    public void reloadSongList() {
        MusicModelStore.getInstance().loadAllAsync(new SongListCallback() {
            @Override
            public void onLoaded(List<MusicModelDomain> list) {

                refreshing = false;
                if (list == null) {
                    return;
                }
                songList.clear();
                songList.addAll(list);
                refreshListState();
            }

            @Override
            public void onLoadFailed() {
            }
        });
    }

    @Override
    public void onProgress2(int progress) {

    }

    /**
     * Receives the playback position. It is skipped while the user drags, so the thumb is not
     * moved under their finger. The position is cast to int for the bar, whose maximum show sets
     * from the duration.
     */
    public void updateProgress(long duration, long current) {
        try {
            if (!progressTracking) {
                String currentText = MyUtils.formatDateWithPattern(current, "mm:ss");
                currentTimeText.setText(currentText);
                progressBar.setProgress((int) current);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Forwards a finished refresh to the add-song dialog, if it has been created.
     */
    public void updateAddSongDialog() {
        if (addSongDialog != null) {
            addSongDialog.onRefreshComplete();
        }
    }

    /**
     * Returns to the idle state: no current song, neither playing nor paused, and both the
     * presenter music and the local mix stopped. Exceptions are swallowed, such as those from
     * views not yet bound.
     */
    public void resetPlayState() {
        try {
            playing = false;
            paused = false;
            currentSong = null;
            refreshListState();
            if (presenter != null) {
                presenter.stopMusic();
            }
            YYSBaseActivity.audioPreProcessing.stopMusicmixing();
            playButton.setBackgroundResource(R.drawable.iv_share_song_play_new);
        } catch (Exception ignored) {
        }
    }


    /**
     * Acts only while songPrepared is false. It stops any local mix, then starts mixing the WAV
     * written by WavRecorder if that file exists or shows a transcode-failure toast if not, and
     * enables progress dragging. Once playSong has run, it only hides the toast.
     */
    @Override
    public void onStart2() {
        DialogUtils.hideToast();
        if (!songPrepared) {
            YYSBaseActivity.audioPreProcessing.stopMusicmixing();

            String filePath = WavRecorder.getWavPath();
            File file = new File(filePath);
            if (file.exists()) {

                YYSBaseActivity.audioPreProcessing.startMusicmixing(WavRecorder.getWavPath());
            } else {
                showToastMessage("歌曲转码失败");
            }

            progressBar.setEnabled(true);
        }
    }

    /**
     * Shows a long loading toast and blocks dragging; onStart2 and onPause2 hide the toast.
     */
    @Override
    public void onStop2() {
        DialogUtils.showToastLong(context, getString2(R.string.loading_text));
        progressBar.setEnabled(false);
    }

    @Override
    public void onPause2() {
        DialogUtils.hideToast();
        progressBar.setEnabled(false);
    }

    @Override
    public void onFinish2() {

    }

    /**
     * Window parameters are set and applied before the content is wired. initAudio must come
     * before bindViews and refreshUi, because the adapter needs songList and restoreViewState
     * needs volume and playMode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_song);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setGravity2(2);
        setWidthRatio(0.0);
        setHeightDp(-1.0F);
        applyWindowParams();

        initAudio();
        bindViews();
        refreshUi();
    }


    /**
     * The first super.show call triggers onCreate, so the views and songList exist afterwards. A
     * nonzero cached state restores the room's song first; then the list reloads and, if a song is
     * current, the play icon and duration are set. The duration metadata is in milliseconds, so
     * "215000" shows 03:35 and sets the bar maximum to 215000. Any failure leaves the labels as
     * they were.
     */
    @Override
    public void show() {
        super.show();

        int cacheState = Sheng.getRoomTempCache().getShareSongState();
        if (cacheState != 0) {
            restorePlayState(Sheng.getRoomTempCache().getShareSongCurrentDomain(), cacheState);
        }
        loadSongList();
        if (currentSong != null) {

            if (playing) {
                playButton.setBackgroundResource(R.drawable.iv_share_song_puase_new);
            } else {
                playButton.setBackgroundResource(R.drawable.iv_share_song_play_new);
            }

            try {
                metadataRetriever.setDataSource(currentSong.getMusicUrl());
                String duration = metadataRetriever.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION);
                long aLong = Long.valueOf(duration);
                String durationStr = MyUtils.formatDateWithPattern(aLong, "mm:ss");
                durationText.setText(durationStr);
                progressBar.setMax((int) aLong);
            } catch (Exception ignored) {
            }
        }

        if (!shown) {
            dismiss();
            shown = true;
        }
    }
}
