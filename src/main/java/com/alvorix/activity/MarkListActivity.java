/*
 * Shows a paged pull-to-refresh list of visitors and plays one item's voice clip at a time.
 * Refresh and load-more both go through loadVisitors, which pages by offset and pageSize and
 * either replaces or appends the adapter's data. Voice clicks from the adapter drive one shared
 * MediaPlayer, and playingPosition with the two remembered icon views records which item is
 * playing so stopPlayback can restore its icons. Playback stops on refresh, on pause and when a
 * clip completes, and the player is released in onDestroy.
 */
package com.alvorix.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.MarkListAdapter;
import com.alvorix.domain.SSUserVisitorsModel;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.ImageLoader;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.List;

import app.widget.RefreshListenerAdapter;

/**
 * 谁看过我，语音播放
 */
public class MarkListActivity extends YYSBaseActivity implements View.OnClickListener, MarkListAdapter.OnItemClickCallBack {
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private MarkListAdapter adapter;
    /**
     * Start index of the next page to request; reset to 0 on refresh and advanced by pageSize
     * after each non-empty page.
     */
    private int offset = 0;
    private int pageSize = 20;
    private View statusBarView;
    private MediaPlayer mediaPlayer;
    /**
     * -1 means nothing is playing; otherwise it is the adapter position whose clip was last
     * started.
     */
    private int playingPosition = -1;
    /**
     * Views of the most recently clicked item, kept so stopPlayback can put their idle images
     * back; both stay null until the first voice click.
     */
    private ImageView currentPlayButton;
    private ImageView currentVoiceIcon;
    private RelativeLayout emptyLayout;

    private void initViews() {
        statusBarView = findViewById(R.id.status_bar_view);
        findViewById(R.id.back).setOnClickListener(this);
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .statusBarDarkFont(true)
                .init();
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadVisitors(false);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Playback is stopped before the list is reloaded and rebound, so no item is left
                // showing the playing icons.
                stopPlayback();
                loadVisitors(true);
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarkListAdapter();
        adapter.setOnItemClickCallBack(this);
        recyclerView.setAdapter(adapter);
        emptyLayout = findViewById(R.id.mRlEmpty);
    }

    /**
     * Ends whichever gesture is in progress, so one completion path serves both pull-to-refresh
     * and load-more.
     */
    private void finishRefresh() {
        if (null != refreshLayout) {
            if (refreshLayout.isLoadingMore()) {
                refreshLayout.finishLoadmore();
            } else {
                refreshLayout.finishRefreshing();
            }
        }
    }

    private void loadVisitors(boolean isRefresh) {
        if (isRefresh) {
            offset = 0;
        }
        SocialApiImpl.getInstance().fetchVisitorPage(offset, pageSize, new DataCallback<List<SSUserVisitorsModel>>() {
            @Override
            public void onError(Exception e) {
                finishRefresh();
            }

            @Override
            public void onSuccess(List<SSUserVisitorsModel> items) {
                // Only a non-empty page advances the offset: with pageSize 20, a first page of 20
                // items moves offset from 0 to 20 for the next load-more, while an empty load-more
                // page leaves it unchanged and appends nothing.
                if (null != items && items.size() > 0) {
                    offset += pageSize;
                    if (null != adapter && !isRefresh) {
                        adapter.appendVisitors(items);
                    }
                }
                // A refresh replaces the whole list even with a null or empty result, then shows
                // either the list or the empty placeholder.
                if (null != adapter && isRefresh) {
                    adapter.setVisitors(items);
                    if (items != null && items.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                finishRefresh();
            }
        });
    }

    /**
     * The player must already be reset to idle, as onVoiceClick does, before setDataSource is
     * accepted. Preparation is asynchronous, so the clip starts in the prepared callback, and a
     * finished clip restores the idle icons through stopPlayback. Any exception is printed and
     * otherwise ignored.
     */
    private void playVoice(String filePath) {
        try {
            if (!TextUtils.isEmpty(filePath)) {
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        MarkListActivity.this.stopPlayback();
                    }
                });
                mediaPlayer.setLooping(false);
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVoiceClick(int position, ImageView voiceIcon, ImageView playButton, String filePath) {
        // A different item restores the previous item's icons before its views are replaced.
        if (playingPosition != position) {
            stopPlayback();
        }
        currentPlayButton = playButton;
        currentVoiceIcon = voiceIcon;
        // A second click on the item already playing turns playback off. Example: while item 3
        // plays, clicking item 5 first resets item 3 through stopPlayback and then starts item 5;
        // clicking item 5 again reaches this branch.
        if (playingPosition == position) {
            //正在播放，停止播放
            mediaPlayer.reset();
            playButton.setImageResource(R.drawable.mark_voice_start);
            voiceIcon.setImageResource(R.drawable.mark_item_voice_icon);
            playingPosition = -1;
            return;
        }
        mediaPlayer.reset();
        playVoice(filePath);
        playButton.setImageResource(R.drawable.mark_voice_puse);
        // Shows the animated voice icon while playing, with the static icon as the error fallback.
        ImageLoader.getInstance().loadResourceWithError(this, R.drawable.mark_item_voice_icon_anim, R.drawable.mark_item_voice_icon, voiceIcon);
        playingPosition = position;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.back == id) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_list);
        initViews();
        // The player is created after the first refresh starts; stopPlayback uses it only once a
        // voice item has been clicked, so the refresh path does not need it yet.
        refreshLayout.startRefresh();
        mediaPlayer = new MediaPlayer();
    }

    private void stopPlayback() {
        if (currentPlayButton != null) {
            mediaPlayer.reset();
            currentPlayButton.setImageResource(R.drawable.mark_voice_start);
            currentVoiceIcon.setImageResource(R.drawable.mark_item_voice_icon);
            playingPosition = -1;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPlayback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets and releases the native player and drops the reference, so no player is held
        // after destruction.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
