/*
 * Shows a scrollable feed of audio works filtered by a selectable tag, with a banner carousel
 * above it, and plays one work at a time in place. onCreate binds the views, wires the adapters
 * and the scroll listener, then loads the banners and the tags, and the tag load fetches the first
 * page of works. Refresh and load-more page through the feed by offset. One MediaPlayer is shared
 * by every row; the fields playState, playingPosition, playingDomain, playingWorkId and
 * currPlayTime record what is playing, and the row adapter reads them back through listener
 * getters. A one-second Runnable refreshes the elapsed time while audio plays.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.GraphicTagAdapter;
import com.alvorix.adapter.MusicTiebaAdapter;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.GraphicTagDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.HorizontalListView;
import com.alvorix.widget.PagerTopWidget;
import com.alvorix.widget.ReportDialog;

import api.AppApiClient;
import api.GraphicRepository;

import app.callback.DataCallback;

import app.api2.ApiConfig;

import app.widget.RefreshListenerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YYSMusicTiebaActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backImage;
    private TextView publishButton;
    private PagerTopWidget pagerTopWidget;
    private LinearLayout topLayout;
    private NestedScrollView scrollView;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private HorizontalListView topListView;
    private HorizontalListView horListView;
    private LinearLayout emptyLayout;
    /**
     * Backing list for the banner carousel; replaced in place on each successful banner load so
     * BannerClickListener can index into it.
     */
    private List<BannerDomain> bannerList = new ArrayList<>();
    /**
     * Rows shown by musicAdapter; loadWorks clears it for offset 0 and appends for later pages,
     * and toggle callbacks edit entries by position.
     */
    private List<GraphicDomain> workList = new ArrayList<>();
    private int pageSize = 20; // 每页20条数据
    private MusicTiebaAdapter musicAdapter;
    /**
     * Tag list shared with tagAdapter; when empty, a pull-to-refresh reloads it.
     */
    private List<GraphicTagDomain> tagList = new ArrayList<>();
    private GraphicTagAdapter tagAdapter;
    private long workTagId = 1; // 默认获取帖子标签ID为1的数据
    private GiftDialog giftDialog;
    /**
     * Read once from the current user in initViews.
     */
    private long currentUserSsId;
    private MediaPlayer mediaPlayer;
    /**
     * Set true only in the OnPreparedListener and reset to false before each new data source;
     * togglePlay refuses to act while it is false.
     */
    private boolean mediaPrepared = false;
    /**
     * Created with the no-argument constructor during activity construction, so it posts
     * progressRunnable to the main thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Work id the adapter treats as playing, -1 when nothing has been chosen yet; exposed through
     * getPlayingWorkId.
     */
    private long playingWorkId = -1;
    /**
     * Work whose audio is loaded in mediaPlayer; compared by work id to decide between toggling
     * and starting new audio.
     */
    private GraphicDomain playingDomain;

    /**
     * Text shown as elapsed time on the playing row, reset to zero when a new work starts.
     */
    private String currPlayTime = "00:00";

    /**
     * 0 stopped or finished, 1 playing, 2 paused through togglePlay; exposed to the adapter and
     * mirrored by updatePlayState.
     */
    private int playState = 0;
    /**
     * Adapter position of the playing row, -1 when none; used to find the row view for in-place
     * updates.
     */
    private int playingPosition = -1;

    /**
     * Connects the feed adapter, tag adapters, refresh callbacks and row actions to the activity's
     * shared state.
     */
    private void setupAdapters() {
        musicAdapter = new MusicTiebaAdapter(YYSMusicTiebaActivity.this, workList);
        recyclerView.setAdapter(musicAdapter);
        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(YYSMusicTiebaActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off because the RecyclerView sits inside the NestedScrollView, which
        // does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        tagAdapter = new GraphicTagAdapter(context);
        horListView.setAdapter(tagAdapter);
        // Both tag strips use one adapter, so a selection made in either is shown in both.
        topListView.setAdapter(tagAdapter);



        horListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores taps while the adapter is empty.
                if (tagAdapter.getCount() > 0) {
                    GraphicTagDomain domain = tagAdapter.getItem(i);
                    tagAdapter.setSelectedPosition(i);
                    workTagId = domain.getWorkTagId();
                    // Clears the playing row so rows of the reloaded list are not updated as the
                    // playing one and the next tap starts fresh playback.
                    playingPosition = -1;
                    playingDomain = null;
                    // Offset 0 replaces the whole list with the first page of the newly chosen
                    // tag.
                    loadWorks(0);
                }
            }
        });


        topListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (tagAdapter.getCount() > 0) {
                    GraphicTagDomain domain = tagAdapter.getItem(i);
                    tagAdapter.setSelectedPosition(i);
                    workTagId = domain.getWorkTagId();
                    playingPosition = -1;
                    playingDomain = null;
                    loadWorks(0);
                }
            }
        });


        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 标签为空时重新加载标签
                if (tagList.size() <= 0) {
                    loadWorkTags();
                }
                loadBanners();
                loadWorks(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The next page starts at the current row count; with 40 rows loaded the request
                // asks for rows 40 to 59 given pageSize 20.
                loadWorks(workList.size());
            }
        });

        musicAdapter.setOnItemClickListener(new MusicTiebaAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(GraphicDomain domain, int position) {

            }

            @Override
            public void onUserInfoClick(GraphicDomain domain, int position) {
                Intent back = new Intent(context, YYSUserZoneActivity.class);
                back.putExtra("userzonessid", domain.getSsId());
                back.putExtra("isJumoDynamic", true);
                context.startActivity(back);
            }

            @Override
            public void onRoomClick(GraphicDomain domain, int position) {
                // Room entry needs a logged-in user; otherwise the login screen opens.
                if (Sheng.getInstance().isLoggedIn()) {
                    // Only a positive room id counts as the author being in a room.
                    if (null != domain && domain.getCurrentRoomId() > 0) {
                        RoomEnterHelper.resetAndEnterRoom(YYSMusicTiebaActivity.this, String.valueOf(domain.getCurrentRoomId()));
                    }
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onVideoClick(GraphicDomain domain, int position, MusicTiebaAdapter.ItemViewHolder vh) {
                // Playback is blocked while the user is in a chat room; a dialog explains and the
                // tap is dropped.
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(context, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                if (domain != null) {
                    // Tapping the work already loaded toggles pause and resume without reloading
                    // the audio.
                    if (playingPosition >= 0 && playingDomain != null && playingDomain.getWorkId() == domain.getWorkId()) {
                        setPlayingWorkId(domain.getWorkId());
                        togglePlay();
                    } else {
                        // A different work: the time display is reset and any current audio paused
                        // before the new URL is prepared, which then autoplays.
                        setCurrPlayTime("00:00");
                        pausePlayback();
                        playingDomain = domain;
                        playingPosition = position;
                        setPlayingWorkId(domain.getWorkId());
                        playUrl(playingDomain.getWorkUrl());
                    }
                }
            }

            @Override
            public void onWorkTagClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (domain.getWorkTagId() > 0) {
                        // 标签详情
                        Intent tagIntent = new Intent(context, YYSDynamicWorkTagListActivity.class);
                        tagIntent.putExtra("dynamic_work_tag_id", domain.getWorkTagId());
                        tagIntent.putExtra("dynamic_work_tag_name", domain.getWorkTag());
                        startActivity(tagIntent);
                    }
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onHeadClick(GraphicDomain domain, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", domain.getSsId());
                intent.putExtra("isJumoDynamic", true);
                startActivity(intent);
            }

            @Override
            public void onPraiseClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (domain != null) {
                        // A praise flag of 1 means already praised, so the tap sends 0 to undo;
                        // otherwise it sends 1.
                        if (domain.getPraiseFlag() == 1) {
                            togglePraise(domain, position, 0);
                        } else {
                            togglePraise(domain, position, 1);
                        }
                    }
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onCollectClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    if (domain != null) {
                        // Collect uses 1 to add and -1 to remove, unlike praise, which uses 0 to
                        // remove.
                        if (domain.getCollectionFlag() == 1) {
                            toggleCollect(domain, position, -1);
                        } else {
                            toggleCollect(domain, position, 1);
                        }
                    }
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onCommentClick(GraphicDomain domain, int position) {

            }

            @Override
            public void onGiftClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // Blocks sending a gift to one's own work by comparing the author id with the
                    // logged-in user id.
                    if (domain.getSsId() > 0 && domain.getSsId() == AppConfig.getLoginUserSsid()) {
                        showToast("\u4e0d\u80fd\u7ed9\u81ea\u5df1\u9001\u793c\u54e6~");
                        return;
                    }
                    giftDialog.setTargetUserId(domain.getSsId());
                    // The gift dialog is bound to this work id before showing.
                    giftDialog.setChatInfo(domain.getWorkId(), true, null);
                    giftDialog.show();
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onMoreClick(GraphicDomain domain, int position) {
                if (Sheng.getInstance().isLoggedIn()) {
                    // 更多操作
                    if (domain != null) {
                        showMoreDialog(domain);
                    }
                } else {
                    startActivity(new Intent(context, YYKkLoginActivity.class));
                }
            }

            @Override
            public void onPlayClick(GraphicDomain domain, int position) {

            }

            @Override
            public void onOrderClick(GraphicDomain domain, int position) {

            }

            @Override
            public String getPlayingText() {
                // The adapter reads the current play text, state and work id through these getters
                // when it binds rows.
                return currPlayTime;
            }

            @Override
            public int getPlayState() {
                return playState;
            }

            @Override
            public long getPlayingWorkId() {
                return playingWorkId;
            }
        });
    }

    /**
     * Calls loadBoardByRoom with the work id and 1 each time playback starts; both outcomes are
     * ignored.
     */
    private void markWorkPlayed(long workId) {
        GraphicRepository.getInstance().loadBoardByRoom(workId, 1, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Package-private so DeleteConfirmCallback can call it through its activity reference.
     */
    final void deleteWork(long workId) {
        GraphicRepository.getInstance().loadBoardByCode(String.valueOf(workId), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // A positive result means success: a message is shown and the feed reloads from
                // the first page.
                if (null != data && data > 0) {
                    DialogUtils.showWorksDeleteSuccess(context, "\u5220\u9664\u6210\u529f");
                    loadWorks(0);
                } else {
                    showToast("\u5220\u9664\u5931\u8d25~");
                }
            }

            @Override
            public void onError(Exception e) {
                showToast("\u5220\u9664\u5931\u8d25~");
            }
        });
    }

    private void shareWork(GraphicDomain domain) {

    }

    /**
     * Shows the pinned top bar only after the scroll view has moved past 102 dp, converted to
     * pixels once up front.
     */
    private void initScrollListener() {
        final int tranY = MyUtils.dipToPx(102.0F);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > (tranY)) {
                    topLayout.setVisibility(View.VISIBLE);
                } else {
                    topLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends the collect change and, only on a positive result, updates the row's flag and count
     * locally without reloading.
     */
    private void toggleCollect(GraphicDomain domain, int position, int flag) {
        GraphicRepository.getInstance().loadBoardFeed(domain.getWorkId(), flag, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data != null && data > 0) {
                    // 修改收藏状态
                    if (flag == 1) {
                        // The position is re-checked because the list can be replaced by a refresh
                        // before the callback arrives.
                        if (position >= 0 && position < workList.size()) {
                            DialogUtils.showWorksDeleteSuccess(context, context.getResources().getString(R.string.collection_success));
                            workList.get(position).setCollectionFlag(1);
                            workList.get(position).setCollectNum(workList.get(position).getCollectNum() + 1);
                            musicAdapter.notifyItemChanged(position);
                        }
                    } else {
                        if (position >= 0 && position < workList.size()) {
                            workList.get(position).setCollectionFlag(0);
                            workList.get(position).setCollectNum(workList.get(position).getCollectNum() - 1);
                            musicAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Starts or pauses the loaded audio; needs mediaPlayer non-null and prepared, else a not-ready
     * toast is shown.
     */
    private void togglePlay() {
        if (mediaPlayer != null && mediaPrepared) {

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // Pausing here sets state 2, keeping the elapsed time on the row; pausePlayback
                // instead sets 0.
                playState = 2;

                updatePlayState(2);
                EventBus.getDefault().post(new MessageEvent(2009));
            } else {
                mediaPlayer.start();
                // Restarts the one-second progress ticks, which stop by themselves once playback
                // is no longer running.
                handler.postDelayed(progressRunnable, 1000);
                playState = 1;

                updatePlayState(1);
                EventBus.getDefault().post(new MessageEvent(2008));
                // Each start, including a resume, reports the work through markWorkPlayed.
                if (playingDomain != null) {
                    markWorkPlayed(playingDomain.getWorkId());
                }
            }
        } else {
            showToast("音频还没准备好噢");
        }
    }

    /**
     * Fetches one page of works for workTagId starting at offset; offset 0 replaces the list and
     * any other offset appends.
     */
    private void loadWorks(final int offset) {
        // Without a logged-in user the request uses "-1" as its login key.
        String loginKey = "-1";
        if (Sheng.getInstance().isLoggedIn()) {
            loginKey = Sheng.getInstance().getCurrentUser().getLoginKey();
        }
        GraphicRepository.getInstance().loadBoardMessages(loginKey, workTagId, offset, pageSize, new DataCallback<List<GraphicDomain>>() {
            @Override
            public void onSuccess(List<GraphicDomain> data) {
                // Hides the loading toast shown in initViews and by the first load.
                DialogUtils.hideToast();

                if (data != null && data.size() >= 0) {
                    if (offset == 0) {
                        // Removal is notified with the old size before clearing, so the adapter's
                        // count matches the data at each notification.
                        musicAdapter.notifyItemRangeRemoved(0, workList.size());
                        workList.clear();
                    }

                    workList.addAll(data);
                    // Inserted at offset, which equals the list size before appending; e.g. offset
                    // 20 with 20 new rows inserts rows 20 to 39.
                    musicAdapter.notifyItemRangeInserted(offset, data.size());
                }

                // Ends whichever gesture started the load: a pull-to-refresh if one is running,
                // otherwise load-more.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }

                // Shows the empty layout instead of the list whenever no rows remain, on success
                // or failure.
                if (workList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                if (workList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 播放音频文件
    private void playUrl(String workUrl) {
        // An empty URL leaves the player and the current state untouched.
        if (TextUtils.isEmpty(workUrl)) {
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // stop and reset put the shared player back to idle so a new data source can be set,
            // whether or not something was loaded.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPrepared = false;
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            // The URL is routed through the proxy cache server, and the player reads from the
            // returned proxy URL.
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(workUrl);

            mediaPlayer.setDataSource(proxyUrl);
            // Preparation runs asynchronously; the listeners set next are in place before it can
            // finish, since the callback arrives through the looper.
            mediaPlayer.prepareAsync();

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // Once prepared, the time is shown, the prepared flag set, and togglePlay starts
                // playback because the player is not yet playing.
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    //update current time
                    updatePlayTime(false);
                    // 标记音频资源准备结束
                    mediaPrepared = true;
                    // 自动开始播放
                    togglePlay();
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    //update complete time
                    updatePlayTime(true);
                    playState = 0;
                    updatePlayState(0);
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false lets MediaPlayer call the completion listener after an
                    // error, resetting the row to its stopped look.
                    return false;
                }
            });

            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

                }
            });

        } catch (IOException e) {
            // A failed setDataSource leaves mediaPrepared false, so later taps on this work show
            // the not-ready toast.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // update audio time in progress
    // isEnd: 是否播放结束，或播放时长
    private void updatePlayTime(boolean isEnd) {

        // Converts milliseconds to whole seconds, then to mm:ss; e.g. a position of 125400 ms
        // gives 125 s, 2 minutes and 5 seconds, so "02:05".
        int mDuration = mediaPlayer.getDuration();
        int mCurr = mediaPlayer.getCurrentPosition() / 1000;
        int complete_second = mDuration / 1000;
        // format minute:second
        int complete_min = complete_second / 60;
        int current_min = mCurr / 60;

        String currTime = String.format("%02d:%02d", current_min, mCurr - current_min * 60);
        String completeTime = String.format("%02d:%02d", complete_min, complete_second - complete_min * 60);
        // isEnd stores the total duration instead of the elapsed time in currPlayTime.
        if (isEnd) {
            setCurrPlayTime(completeTime);
        } else {
            setCurrPlayTime(currTime);
        }

        // update UI
        if (playingPosition >= 0) {
            // findViewByPosition returns null for rows not laid out on screen, so off-screen rows
            // are left to the state fields.
            View view = recyclerView.getLayoutManager().findViewByPosition(playingPosition);
            if (view != null) {
                ((TextView) view.findViewById(R.id.tv_playTime)).setText(currTime);
            }
        }
    }

    /**
     * Redraws the playing row for state 1 playing, 2 paused or anything else as stopped, when that
     * row is on screen.
     */
    private void updatePlayState(int state) {
        if (state == 1) {
            if (playingPosition >= 0) {
                View view = recyclerView.getLayoutManager().findViewByPosition(playingPosition);
                if (view != null) {
                    // 音频播放中
                    ((TextView) view.findViewById(R.id.tv_playTime)).setText(currPlayTime);
                    ((ImageView) view.findViewById(R.id.iv_voice_line)).setImageResource(R.drawable.work_fubu_voice_anim_wilte);
                    ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(R.drawable.img_publish_voice_stop);

                    // The voice-line image starts animating only if the newly set drawable is an
                    // AnimationDrawable.
                    if (((ImageView) view.findViewById(R.id.iv_voice_line)).getDrawable() instanceof AnimationDrawable) {
                        ((AnimationDrawable) ((ImageView) view.findViewById(R.id.iv_voice_line)).getDrawable()).start();
                    }
                }
            }
        } else if (state == 2) {
            // 暂停
            if (playingPosition >= 0) {
                View view = recyclerView.getLayoutManager().findViewByPosition(playingPosition);
                if (view != null) {
                    ((TextView) view.findViewById(R.id.tv_playTime)).setText(currPlayTime);
                    ((ImageView) view.findViewById(R.id.iv_voice_line)).setImageResource(R.drawable.img_voice_line_wilte_normal);
                    ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(R.drawable.img_publish_voice_play);
                }
            }
        } else {
            // 播放完成
            if (playingPosition >= 0) {
                View view = recyclerView.getLayoutManager().findViewByPosition(playingPosition);
                if (view != null) {
                    // The stopped row shows the work's stored duration, formatted by MyUtils,
                    // instead of the elapsed time.
                    if (playingDomain != null) {
                        ((TextView) view.findViewById(R.id.tv_playTime)).setText(MyUtils.formatDuration(playingDomain.getWorkDuration()));
                    }
                    ((ImageView) view.findViewById(R.id.iv_voice_line)).setImageResource(R.drawable.img_voice_line_wilte_normal);
                    ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(R.drawable.img_publish_voice_play);
                }
            }
        }
    }

    /**
     * Updates the elapsed time and reschedules itself every 1000 ms while the player is playing;
     * once paused or finished it stops posting.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                updatePlayTime(false);
                handler.postDelayed(this, 1000);
            }
        }
    };

    // initial layout view
    private void initViews() {
        // Loading indicator shown here is hidden by either loadWorks callback.
        DialogUtils.showToast(this, getString(R.string.loading_text));
        currentUserSsId = Sheng.getInstance().getCurrentUser().getSsId();
        backImage = (ImageView) findView(R.id.iv_back);
        publishButton = (TextView) findView(R.id.tv_fabu);
        pagerTopWidget = (PagerTopWidget) findView(R.id.pagerTopWidget);

        topLayout = (LinearLayout) findView(R.id.ll_top);
        scrollView = (NestedScrollView) findView(R.id.mScrollView);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        topListView = (HorizontalListView) findView(R.id.topListView);
        horListView = (HorizontalListView) findView(R.id.horListView);
        emptyLayout = (LinearLayout) findView(R.id.empty_layout);

        backImage.setOnClickListener(this);
        publishButton.setOnClickListener(this);

        // One gift dialog is reused for all rows and retargeted before each show.
        giftDialog = new GiftDialog(this);
    }

    /**
     * Pauses only if audio is actually playing, sets state 0 and redraws the row as stopped;
     * called on activity pause and when switching works.
     */
    private void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playState = 0;
            updatePlayState(0);
            EventBus.getDefault().post(new MessageEvent(2009));
        }
    }

    // 点赞
    private void togglePraise(GraphicDomain domain, int position, int flag) {
        // Sends the praise change and, only on a positive result, updates the row's flag and count
        // locally.
        GraphicRepository.getInstance().loadBoardMembers(domain.getWorkId(), flag, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data != null && data > 0) {
                    // 修改点赞图标状态
                    if (flag == 1) {
                        if (position >= 0 && position < workList.size()) {
                            workList.get(position).setPraiseFlag(1);
                            workList.get(position).setPointNum(workList.get(position).getPointNum() + 1);
                            musicAdapter.notifyItemChanged(position);
                        }
                    } else {
                        if (position >= 0 && position < workList.size()) {
                            workList.get(position).setPraiseFlag(0);
                            workList.get(position).setPointNum(workList.get(position).getPointNum() - 1);
                            musicAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    // 获取帖子分类
    private void loadWorkTags() {
        GraphicRepository.getInstance().loadBoardCategories(new DataCallback<List<GraphicTagDomain>>() {
            @Override
            public void onSuccess(List<GraphicTagDomain> data) {
                if (data != null && data.size() > 0) {
                    tagList.clear();
                    tagList.addAll(data);

                    tagAdapter.setData(tagList);
                    // The first returned tag becomes the feed filter, overriding the default.
                    workTagId = tagList.get(0).getWorkTagId();
                }
                // Works are loaded on success and failure, so the feed appears even when the tag
                // list cannot be fetched.
                loadWorks(0);
            }

            @Override
            public void onError(Exception e) {
                loadWorks(0);
            }
        });
    }

    // 显示作品更多操作弹框
    public void showMoreDialog(final GraphicDomain domain) {
        final AdaptiveDialog dialog = new AdaptiveDialog(context, R.style.send_gift_dialog);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.setContentView(R.layout.dialog_music_tieba_more);
        dialog.setGravity2(0);
        dialog.setWidthRatio(0.0);
        // The sheet is 185 dp tall with the delete row and 140 dp without it.
        if (domain.getDelFlag() >= 1) {
            dialog.setHeightDp(185.0F);
        } else {
            dialog.setHeightDp(140.0F);
        }
        // Window parameters are applied after the size settings and before show so the dialog
        // opens at that size.
        dialog.applyWindowParams();
        dialog.show();

        TextView shareButton = (TextView) dialog.findViewById(R.id.tv_share);
        TextView deleteButton = (TextView) dialog.findViewById(R.id.tv_delete);
        TextView reportButton = (TextView) dialog.findViewById(R.id.tv_jubao);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.tv_cancle);

        if (domain.getDelFlag() >= 1) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                shareWork(domain);
            }
        });
        // Deletion goes through a static nested listener that holds the activity, dialog and work
        // explicitly.
        deleteButton.setOnClickListener(new DeleteWorkClickListener(this, dialog, domain));

        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Reporting oneself is refused after the sheet is dismissed.
                if (domain.getSsId() == AppConfig.getLoginUserSsid()) {
                    showToast("不能举报自己哦~");
                    return;
                }
                new ReportDialog(context, domain.getSsId(), 1, "\u8be5\u7528\u6237", "").show();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void setCurrPlayTime(String currPlayTime) {
        this.currPlayTime = currPlayTime;
    }

    public void setPlayingWorkId(long playingWorkId) {
        this.playingWorkId = playingWorkId;
    }

    /**
     * Calls deleteUserEntry with 7 for the banner list and, on a non-empty result, rebuilds the
     * carousel adapter; an empty or failed result keeps the old banners.
     */
    public void loadBanners() {
        AppApiClient.getInstance().deleteUserEntry(7L, new DataCallback<List<BannerDomain>>() {

            @Override
            public void onSuccess(List<BannerDomain> data) {
                if (data != null && data.size() > 0) {
                    bannerList.clear();
                    bannerList.addAll(data);

                    BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(bannerList);
                    // The real banner count is passed alongside the adapter, which itself reports
                    // a virtual count for looping.
                    pagerTopWidget.setPagerAdapter(pagerAdapter, bannerList.size());
                }
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Routes the two clickable header views: back closes the screen, publish opens voice
        // recording.
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_fabu) {
            // 发布
            if (Sheng.getInstance().isLoggedIn()) {
                // 跳转语音发布
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(context, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                    return;
                }
                startActivity(new Intent(context, YYSWorkVoiceRecordActivity.class));
            } else {
                startActivity(new Intent(context, YYKkLoginActivity.class));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_tieba);
        // Views must be bound before setupAdapters and initScrollListener use them.
        initViews();
        setupAdapters();
        initScrollListener();
        loadBanners();
        // Loading tags also loads the first page of works through its callbacks.
        loadWorkTags();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player and drops the reference so no later call reuses a released
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Auto-scroll is stopped while hidden and restarted in onResume.
        pagerTopWidget.stopAutoScroll();

        pausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pagerTopWidget.startAutoScroll();
    }

    /**
     * Carousel adapter that loops by reporting Integer.MAX_VALUE pages for more than one banner
     * and maps each page back with modulo.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        private List<BannerDomain> banners;

        public BannerPagerAdapter(List<BannerDomain> items) {
            this.banners = items;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // A single banner gives exactly one page, so it does not loop.
            return banners.size() == 1 ? 1 : Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(context, R.layout.layout_image_pager_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);

            // Maps the virtual position onto the list; e.g. with 3 banners, page 7 shows banner 7
            // % 3 = 1.
            String imageUrl = banners.get(position % banners.size()).getImgUrl2();
            // Requests an image sized to the screen width and a height of 120 through
            // YYSCOSClient.
            imageUrl = YYSCOSClient.pullSizeImagePath(context, imageUrl, MyUtils.getScreenWidth(context), 120);
            ImageLoader.getInstance().loadPlaceholderImage(context, imageUrl, R.drawable.img_bg_default, imageView);
            imageView.setOnClickListener(new BannerClickListener(position));

            // The page view is added to the container and returned as its own key, which
            // isViewFromObject compares by identity.
            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Opens the target of a banner based on its action type; the virtual page position is reduced
     * with modulo against the current banner list.
     */
    private class BannerClickListener implements View.OnClickListener {

        private int position;

        public BannerClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            BannerDomain domain = bannerList.get(position % bannerList.size());
            int adType = domain.getActionType();
            Intent back = new Intent();
            switch (adType) {
                // Type -1 means no action.
                case -1:
                    break;
                case 101:
                    String url = domain.getActionUrl();
                    // A web banner without a URL does nothing.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    back.setClass(context, YYSWebViewActivity.class);
                    back.putExtra("weburltag", url);
                    back.putExtra("websharetag", 1);
                    // Only a banner whose description matches this fixed text gets an explicit
                    // share page URL built from ApiConfig.BASE_URL.
                    if ("我的游戏".equals(domain.getDes())) {
                        back.putExtra("webshare_url", ApiConfig.BASE_URL + "/h5Share/Gameshare.html");
                    }
                    back.putExtra("webshare_imgurl", domain.getImgUrl2());
                    context.startActivity(back);
                    break;
                case 102:
                    try {
                        // The action URL holds the user id here; a non-numeric value is caught and
                        // the tap ignored.
                        long ssId = Long.parseLong(domain.getActionUrl());
                        Intent intent = new Intent(context, YYSUserZoneActivity.class);
                        intent.putExtra("userzonessid", ssId);
                        startActivity(intent);
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                case 104:
                    try {
                        // Enters the room named by the action URL, resetting any current room
                        // first.
                        RoomEnterHelper.resetAndEnterRoom(YYSMusicTiebaActivity.this, domain.getActionUrl());
                    } catch (NumberFormatException ignored) {
                    }
                    break;
                case 105:
                    // Posts event 1004 on the default EventBus for other components to handle.
                    MessageEvent event = new MessageEvent(1004);
                    EventBus.getDefault().post(event);
                    break;
                case 106:
                    // Types 106 and 107 open recharge with wallet type 0 and 1 respectively.
                    back.setClass(context, RechargeDiamondsActivity.class);
                    back.putExtra("tag_wallet_type", 0);
                    startActivity(back);
                    break;
                case 107:
                    back.setClass(context, RechargeDiamondsActivity.class);
                    back.putExtra("tag_wallet_type", 1);
                    startActivity(back);
                    break;
                default:
                    // Any other action type gets an upgrade toast.
                    showToast("当前版本暂不支持，请升级APP版本！");
                    break;
            }
        }

    }

    /**
     * Static nested class holding an explicit activity reference instead of an implicit outer one;
     * asks for confirmation before deleting.
     */
    private static class DeleteWorkClickListener implements View.OnClickListener {

        final YYSMusicTiebaActivity activity;
        final AdaptiveDialog dialog;
        final GraphicDomain domain;

        DeleteWorkClickListener(YYSMusicTiebaActivity activity, AdaptiveDialog dialog, GraphicDomain domain) {
            this.activity = activity;
            this.dialog = dialog;
            this.domain = domain;
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            // The delete flag is checked again before the confirmation dialog is shown.
            if (domain.getDelFlag() >= 1) {
                DialogUtils.showWorksDelete(activity.context, "确定要删除该条作品？", new DeleteConfirmCallback(this));
            }
        }

        /**
         * On confirm, deletes the work through the activity; cancel does nothing.
         */
        private static class DeleteConfirmCallback implements DialogUtils.ConfirmListener {

            final DeleteWorkClickListener listener;

            DeleteConfirmCallback(DeleteWorkClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onConfirm() {
                listener.activity.deleteWork(listener.domain.getWorkId());
            }

            @Override
            public void onCancel() {

            }
        }
    }

}
