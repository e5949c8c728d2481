/*
 * Plays one selected audio production from a streaming URL and shows its details, the room it
 * belongs to, that room's past activities and other productions, and a paged comment list with a
 * comment input dialog. onCreate inflates the views, reads the production from the intent, and
 * calls refreshProduction, which fills the header texts, stores the room id, starts the four
 * network loads and prepares the MediaPlayer. Tapping another production in the works list runs
 * that same path again. The prepared flag is set only by the player's prepared callback and
 * cleared on each reset, and it gates play, stop and release. While playing, progress is polled
 * once a second, and scrolling drives the sticky tab bar and the header fade.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.FamilyActivitiesAdapter;
import com.alvorix.adapter.FamilyWorksProductionAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.PosterActivityDomain;
import com.alvorix.domain.PosterCommentDomain;
import com.alvorix.domain.PosterProductionDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.FullyLinearLayoutManager;
import com.alvorix.widget.HeightFixViewPager;
import com.alvorix.widget.VerticalScrollView;
import com.alvorix.widget.flycotablayout.SlidingTabLayout;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import api.PosterApi;
import api.ChatRoomApiImpl;

import app.event.MessageSender;
import app.karaoke.store.BadWordStore;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every button in the layout and the input strip routes through this activity's onClick switch, so
 * a new clickable view needs a case there and a setOnClickListener(this) in initListeners.
 */
public class YYSMatchAudioActivity extends YYSBaseActivity implements View.OnClickListener{
    private ImageButton backButton2, shareButton, shareButton2;
    private TextView nameText, titleText;
    private ImageView coverImage;
    private TextView curTimeText, totalTimeText, bufferText;
    private HeightFixViewPager viewPager;
    /**
     * Backing list handed to activitiesAdapter; loadActivities replaces its contents in place so
     * the adapter keeps seeing the same object.
     */
    private List<PosterActivityDomain> activities = new ArrayList<>();
    /**
     * Backing list handed to worksAdapter and refilled in place by loadProductions, the same way
     * as activities.
     */
    private List<PosterProductionDomain> productions = new ArrayList<>();
    private SlidingTabLayout tabLayout, tabLayout2;
    private ImageView avatarImage;
    private ImageButton backButton, playButton;
    private TextView roomNameText, roomIdText, enterRoomText, familyText;
    /**
     * The pager's page count and titles come from this array, so its length must match the two
     * pages built in initViews.
     */
    private String[] tabTitles = {"详情", "评论"};
    private TextView introduceText;
    private SeekBar progressBar;
    private LinearLayout topLayout, oldActivitiesLayout, goodProductionLayout;
    private AdaptiveDialog inputDialog;
    private EditText messageEdit;
    private List<String> badWords = new ArrayList<>();
    private ImageView roomBgImage;
    private View whiteView, inputView;
    /**
     * Copied from the selected production in refreshProduction; a value of zero or less makes
     * loadActivities and loadProductions return early and makes the enter-room tap do nothing.
     */
    private long roomId;
    private RecyclerView activitiesRecycler, commentRecycler, worksRecycler;
    private List<PosterCommentDomain> comments = new ArrayList<>();//评论数据
    private EasyRecyclerAdapter<PosterCommentDomain> commentAdapter;//评论适配器
    private VerticalScrollView scrollView;
    private FamilyActivitiesAdapter activitiesAdapter;
    private FamilyWorksProductionAdapter worksAdapter;
    /**
     * True only between onPrepared and the next reset; stop is called only when it is true,
     * because MediaPlayer accepts stop only after preparation has finished.
     */
    private boolean prepared = false;//资源是否准备就绪
    private boolean firstPlay = true;//是否刚进来
    private MediaPlayer mediaPlayer;
    private Handler handler = new Handler();
    private PosterProductionDomain selectedProduction;//选中的音乐
    /**
     * Set when a further comment page is requested and cleared when a non-first page arrives, so
     * repeated load-more events during one request are ignored.
     */
    private boolean loadingMore = false;
    /**
     * Position seen by the previous updateProgress call; two equal non-zero readings in a row
     * while playing are taken as a stall.
     */
    private int lastPosition = 0;
    /**
     * 初始化mediaplayer
     */
    private void prepareAudio() {
        // Does nothing without a selection or with an empty URL; the player is created once and
        // then reused for every later selection.
        if(selectedProduction != null&&!TextUtils.isEmpty(selectedProduction.getProductionUrl())) {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            try {
                // Stop (only valid once prepared) then reset returns the reused player to its idle
                // state, which setDataSource requires before a new track is loaded.
                if (prepared) {
                    mediaPlayer.stop();
                }
                prepared = false;
                mediaPlayer.reset();
                //设置声音播放
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // The track URL goes through the proxy cache server's getProxyUrl, and the player
                // reads from the returned address rather than from the raw URL.
                String playUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(selectedProduction.getProductionUrl());
                mediaPlayer.setDataSource(playUrl);
                //播放准备
                mediaPlayer.prepareAsync();
                // The loading toast stays up until onPrepared hides it; playback does not start on
                // its own, so the user still has to tap play.
                DialogUtils.showToastLong(this, getString(R.string.loading_text));
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        DialogUtils.hideToast();
                        // Fills in the total duration and a 00:00 current time before play;
                        // prepared is set last, so togglePlay accepts taps only after this point.
                        updateProgress(false);
                        prepared = true;
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Passing true makes the current-time label show the total, so the display
                        // reads the full length at the end even if the last reported position is
                        // slightly short.
                        updateProgress(true);
                        playButton.setImageResource(R.drawable.audio_pause);
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // Returning false tells MediaPlayer the error was not handled, and Android
                        // then calls the OnCompletionListener above.
                        return false;
                    }
                });
                mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    }
                });
            } catch (IOException e) {
                // Failures from setDataSource or the calls after it are only logged; prepared
                // stays false, so togglePlay keeps refusing with its toast.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reschedules itself every second only while the player is playing; once paused or finished it
     * stops, and togglePlay posts it again on the next start.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null&&mediaPlayer.isPlaying()) {
                updateProgress(false);
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 更新播放时间、进度条和缓冲提示
     */
    private void updateProgress(boolean complete) {
        // Callers reach this only with a live player: the prepared and completion callbacks, and
        // the runnable after its null check.
        int total = mediaPlayer.getDuration();
        int currentPosition = mediaPlayer.getCurrentPosition();
        // Stall detection: an unchanged position past zero while still playing shows the buffering
        // label, and any change hides it; the very first reading at 0 never counts as a stall.
        if (lastPosition==currentPosition &&currentPosition>0){
            if (mediaPlayer!=null&&mediaPlayer.isPlaying()) {
                bufferText.setVisibility(View.VISIBLE);
            }
        } else {
            bufferText.setVisibility(View.GONE);
        }
        lastPosition = currentPosition;
        // Example: a position of 125,400 ms gives 125 s, 2 minutes and 5 seconds left over, shown
        // as "02:05"; a total of 215,000 ms shows "03:35".
        int second = currentPosition / 1000;
        int totalSecond = total / 1000;
        int minCur = second / 60;
        int minTotal = totalSecond / 60;
        String curTime = String.format("%02d:%02d", minCur, second - minCur*60);
        String totalTime = String.format("%02d:%02d", minTotal, totalSecond - minTotal*60);
        totalTimeText.setText(totalTime);
        if (complete) {
            curTimeText.setText(totalTime);
        } else {
            curTimeText.setText(curTime);
        }
        // The percentage is built from whole seconds on the SeekBar's 0–100 scale, which the seek
        // listener reverses; with 125 s of 215 s this gives 58.139… and is truncated to 58.
        int progress = (int) ((float)second / totalSecond * 100.0);
        progressBar.setProgress(progress);
    }


    /**
     * @Description:获取好作品
     */
    private void loadProductions() {
        // Without a room no request is sent, and the section keeps whatever visibility it already
        // had.
        if (roomId<=0){
            return;
        }
        // Requests one batch with the arguments 0 and 20, as loadActivities does; an error or an
        // empty result hides the "good productions" section.
        PosterApi.getInstance().loadPosterProductions(roomId, 0, 20, new DataCallback<List<PosterProductionDomain>>() {
            @Override
            public void onError(Exception e) {
                goodProductionLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<PosterProductionDomain> posterProductionDomains) {
                if (posterProductionDomains != null && posterProductionDomains.size() > 0) {
                    // Clearing and refilling keeps the list object that worksAdapter was built
                    // with, so notifyDataSetChanged shows the new items.
                    productions.clear();
                    productions.addAll(posterProductionDomains);
                    worksAdapter.notifyDataSetChanged();
                    goodProductionLayout.setVisibility(View.VISIBLE);
                } else {
                    goodProductionLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Must run right after setContentView and before refreshProduction, because the loaders and
     * adapters write into the fields it assigns.
     */
    private void initViews(){
        backButton = (ImageButton) findViewById(R.id.ibt_back);
        backButton2 = (ImageButton) findViewById(R.id.ibt_back2);
        titleText = (TextView) findView(R.id.tv_title);
        nameText = (TextView) findView(R.id.tv_name);
        shareButton = (ImageButton) findViewById(R.id.ibt_share);
        shareButton2 = (ImageButton) findViewById(R.id.ibt_share2);
        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        scrollView = (VerticalScrollView) findViewById(R.id.scroll_view);
        coverImage = (ImageView) findViewById(R.id.iv_cover);
        whiteView = findViewById(R.id.v_white);
        playButton = (ImageButton) findViewById(R.id.ibt_play);
        progressBar = (SeekBar) findViewById(R.id.sb_progress);
        bufferText = (TextView) findViewById(R.id.tv_buffer);
        curTimeText = (TextView) findViewById(R.id.tv_cur_time);
        totalTimeText = (TextView) findViewById(R.id.tv_total_time);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        tabLayout2 = (SlidingTabLayout) findViewById(R.id.tab_layout2);
        viewPager = (HeightFixViewPager) findViewById(R.id.view_pager);
        avatarImage = (ImageView) findViewById(R.id.iv_avatar);
        inputView = findViewById(R.id.v_input);

        // The two pager pages are inflated here by hand, and their child views are looked up once;
        // later updates always go to these same instances.
        List<View> viewList = new ArrayList<>();
        View detailView = View.inflate(this, R.layout.layout_activities_detail_view, null);
        View commentView = View.inflate(this, R.layout.layout_match_audio_comment, null);

        introduceText = (TextView) detailView.findViewById(R.id.tv_introduce);
        roomBgImage = (ImageView) detailView.findViewById(R.id.iv_room_bg);
        roomNameText = (TextView) detailView.findViewById(R.id.tv_roomName);
        roomIdText = (TextView) detailView.findViewById(R.id.tv_roomId);
        enterRoomText = (TextView) detailView.findViewById(R.id.tv_enterRoom);
        familyText = (TextView) detailView.findViewById(R.id.tv_familyTxt);
        oldActivitiesLayout = (LinearLayout) detailView.findViewById(R.id.ll_oldActivities);
        goodProductionLayout = (LinearLayout) detailView.findViewById(R.id.ll_goodProduction);
        activitiesRecycler = (RecyclerView) detailView.findViewById(R.id.activitiesRecyclerView);
        worksRecycler = (RecyclerView) detailView.findViewById(R.id.worksRecyclerView);
        commentRecycler = (RecyclerView) commentView.findViewById(R.id.rv_comment);
        commentRecycler.setLayoutManager(new FullyLinearLayoutManager(this));

        viewList.add(detailView);
        viewList.add(commentView);

        // Each page is registered with the custom pager at the same index it has in viewList and
        // in tabTitles.
        viewPager.setObjectForPosition(detailView, 0);
        viewPager.setObjectForPosition(commentView, 1);
        PagerAdapter pagerAdapter = new TabPagerAdapter(viewList);
        // A limit of 2 keeps both pages attached, so switching tabs never destroys the views whose
        // fields this activity holds.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // Two tab strips are bound to the one pager, one inside the content and one in the sticky
        // top bar, so both follow the selected page.
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        tabLayout2.setViewPager(viewPager);
        tabLayout2.setCurrentTab(0);

        // initListeners creates commentAdapter and initAdapters creates the list adapters; both
        // must run before any loader callback calls notifyDataSetChanged.
        initListeners();
        initAdapters();
    }

    private void togglePlay() {//开始播放音频
        // Until onPrepared has run, or when no player exists because there was no selection, a tap
        // only shows a toast.
        if (mediaPlayer == null || !prepared) {
            showToast("音频还没准备好嗷");
            return;
        }
        // Pauses or resumes the shared player and swaps the icon; each branch also posts a
        // MessageEvent on the default EventBus, 2009 after pausing and 2008 after starting.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(R.drawable.audio_pause);
            EventBus.getDefault().post(new MessageEvent(2009));
        } else {
            mediaPlayer.start();
            // Restarts the one-second progress polling, which stopped rescheduling itself when
            // playback paused.
            handler.postDelayed(progressRunnable, 1000);
            playButton.setImageResource(R.drawable.audio_play);
            EventBus.getDefault().post(new MessageEvent(2008));
        }
    }

    private void initListeners(){
        backButton.setOnClickListener(this);
        backButton2.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        shareButton2.setOnClickListener(this);
        inputView.setOnClickListener(this);
        playButton.setOnClickListener(this);
        enterRoomText.setOnClickListener(this);
        // The scroll distance, 295 dp in pixels, over which the header whitens and after which the
        // sticky tab bar appears.
        final int dy = MyUtils.dipToPx(295);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > dy) {
                    topLayout.setVisibility(View.VISIBLE);
                } else {
                    topLayout.setVisibility(View.GONE);
                }
                // The fraction of dy scrolled becomes the white overlay's alpha, clamped to 0–1;
                // with dy 885 px and scrollY 442 it gives 0.4994, so argb alpha 127.
                float alpha = scrollY *1.0f / dy;
                if (alpha <= 0) {
                    alpha = 0;
                }
                if (alpha >= 1) {
                    alpha = 1;
                }
                whiteView.setBackgroundColor(Color.argb((int)(255 * alpha), 255, 255, 255));
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentPage(position);
                // The check runs 100 ms later, after the page change has had time to lay out
                // again, and reads the in-content strip's position in window coordinates.
                tabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        tabLayout.getLocationInWindow(location);
                        if (location[1] > MyUtils.dpToPx(context, 70)) {//切换tab之后，若下方的tab不在顶部，
                            topLayout.setVisibility(View.GONE);//则隐藏顶部的tab布局
                        }
                    }
                }, 100);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Maps the 0–100 bar back to milliseconds: with a 215,000 ms duration and progress
                // 40, it seeks to 86,000 ms.
                if (mediaPlayer != null) {
                    int progress = seekBar.getProgress();
                    int total = mediaPlayer.getDuration();
                    int position = (int) ((float) (total * progress) / 100.0);
                    mediaPlayer.seekTo(position);
                    // Seeking does not change whether the player is playing, so the icon is only
                    // set again to match the current state.
                    if (mediaPlayer.isPlaying()){
                        playButton.setImageResource(R.drawable.audio_play);
                    } else {
                        playButton.setImageResource(R.drawable.audio_pause);
                    }
                }
            }
        });

        // Binds each comment row: a 30×30 avatar, the nickname, a VIP icon, the emoji-aware
        // comment text and a relative time from formatTime.
        commentAdapter = new EasyRecyclerAdapter<PosterCommentDomain>(this, comments) {
            @Override
            public int getItemLayout(int type) {
                return R.layout.item_audio_comment;
            }

            @Override
            public void convert(RecyclerViewHolder hodler, int position, PosterCommentDomain item) {
                String url = YYSCOSClient.pullSizeImagePath(context, item.getProfilePath(), 30, 30);
                ImageLoader.getInstance().loadPlaceholderImage(context, url, R.drawable.default_head_square_imag, hodler.getImageView(R.id.iv_avatar));
                TextView nickName = hodler.getTextView(R.id.tv_nickname);
                nickName.setText(item.getNickname());
                ImageView vipIcon = hodler.getImageView(R.id.iv_vip_icon);
                // When the VIP flag is 1, the nickname takes the level's colour, and the icon
                // appears only for a level above 1 with a non-empty icon URL; other users get grey
                // text and no icon.
                if (item.getVipIsValid() == 1) {
                    nickName.setTextColor(UserDomainUtil.getTxtColorToVipId(item.getVip()));
                    if (item.getVip() > 1&& CommonUtils.isNotNullOrEmpty(item.getVipIcoUrl2())) {
                        vipIcon.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadPlaceholderImage(context, item.getVipIcoUrl2(), 0, vipIcon);
                    } else {
                        vipIcon.setVisibility(View.GONE);
                    }
                } else {
                    vipIcon.setVisibility(View.GONE);
                    nickName.setTextColor(Color.parseColor("#787878"));
                }
                EmojiTextView commentText = (EmojiTextView) hodler.getView(R.id.tv_comment);
                commentText.setEmojiText(item.getCommentContent());
                hodler.setText2(R.id.tv_time, formatTime(item.getAddDate()));
            }
        };

        // Loads more only while the comment page (index 1) is showing and no load is pending; the
        // current comment count is passed as the page argument, so with 20 loaded it calls
        // loadComments(20) and the result is appended.
        scrollView.setMoreListener(new VerticalScrollView.MoreListener() {
            @Override
            public void onLoadMore() {
                int position = viewPager.getCurrentItem();
                if (position == 1 && !loadingMore) {
                    loadingMore = true;
                    loadComments(comments.size());
                }
            }
        });
        // Turning off the list's own nested scrolling leaves scrolling to the outer
        // VerticalScrollView, whose end-of-content callback drives the load-more above.
        commentRecycler.setNestedScrollingEnabled(false);
        commentRecycler.setAdapter(commentAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
            case R.id.ibt_back2:
                finish();
                break;
            case R.id.ibt_share:
            case R.id.ibt_share2:
                // Both share buttons act only when a production is selected.
                if (selectedProduction != null) {
                    shareProduction(selectedProduction);
                }
                break;
            case R.id.ibt_play:
                // Every tap on play first posts MessageSender's 8006 event, whether or not the
                // player is ready.
                MessageSender.postEvent8006();
                togglePlay();
                if (firstPlay) {
                    firstPlay = false;
                }
                break;
            case R.id.tv_enterRoom:
                // The room is entered by its id as a string, and only once a positive id has come
                // from the selection.
                if (roomId > 0) {
                    RoomEnterHelper.resetAndEnterRoom(this, String.valueOf(roomId));
                }
                break;
            case R.id.v_input:
                // A signed-out user is sent to the login screen and the dialog is not opened;
                // return leaves the switch without reaching the dialog.
                if (!Sheng.getInstance().isLoggedIn()) {
                    Intent login=new Intent(this,YYKkLoginActivity.class);
                    startActivity(login);
                    return;
                }
                showCommentDialog(null);
                break;
            default:
                break;
        }
    }

    /**
     * Serves the two page views built in initViews, with count and titles taken from tabTitles;
     * because each page view is also its key, instantiateItem returns it and isViewFromObject
     * compares by identity.
     */
    private class TabPagerAdapter extends PagerAdapter {

        public List<View> views;

        public TabPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is added every time, which works because destroyItem removed
            // it from the container first.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * 加载房间信息
     */
    private void loadRoomInfo(){
        // The room is requested by its id as a string; a null result or an error leaves the
        // previous room texts in place.
        ChatRoomApiImpl.getInstance().requestRoomStrCb(String.valueOf(roomId), new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(ChatRoomInfoDomain chatRoomInfoDomain) {
                if (chatRoomInfoDomain == null) {
                    return;
                }
                // The room image is requested at 50×50 and falls back to the default head image
                // while loading.
                String roomCoverUrl = YYSCOSClient.pullSizeImagePath(context, chatRoomInfoDomain.getRoomImage(), 50, 50);
                ImageLoader.getInstance().loadPlaceholderImage(context, roomCoverUrl, R.drawable.default_head_square_imag,roomBgImage);
                roomNameText.setText(chatRoomInfoDomain.getRoomTitle());
                roomIdText.setText("房间ID："+chatRoomInfoDomain.getCrId());
                // When the room has no description, a fixed placeholder text is shown so an old
                // room's text does not remain.
                if (!TextUtils.isEmpty(chatRoomInfoDomain.getActivityRoomInfo())) {
                    familyText.setText(chatRoomInfoDomain.getActivityRoomInfo());
                } else {
                    familyText.setText("暂无家族介绍");
                }
            }
        });
    }

    private void shareProduction(final PosterProductionDomain item) {
    }

    /**
     * 加载往期活动列表
     */
    private void loadActivities(){
        if (roomId<=0){
            return;
        }
        // Requests past activities with 0 and 20 and refills the shared list in place; an error or
        // an empty result hides the section.
        PosterApi.getInstance().loadPosterActivities(roomId, 0, 20, new DataCallback<List<PosterActivityDomain>>() {
            @Override
            public void onError(Exception e) {
                oldActivitiesLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<PosterActivityDomain> posterActivityDomains) {
                if (posterActivityDomains!=null&&posterActivityDomains.size()>0){
                    activities.clear();
                    activities.addAll(posterActivityDomains);
                    activitiesAdapter.notifyDataSetChanged();
                    oldActivitiesLayout.setVisibility(View.VISIBLE);
                } else {
                    oldActivitiesLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * 初始化数据适配器
     */
    private void initAdapters(){
        // Each adapter wraps the field list that the loaders refill, so the lists must keep their
        // identity and must not be reassigned.
        activitiesAdapter = new FamilyActivitiesAdapter(this,activities);
        activitiesRecycler.setAdapter(activitiesAdapter);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this,0,false);
        activitiesRecycler.setLayoutManager(layoutManager);
        worksAdapter = new FamilyWorksProductionAdapter(this,productions);
        worksRecycler.setAdapter(worksAdapter);
        FullyLinearLayoutManager layoutManager2 = new FullyLinearLayoutManager(this,0,false);
        worksRecycler.setLayoutManager(layoutManager2);
        activitiesAdapter.setOnItemClickListener(new FamilyActivitiesAdapter.ActivityClickListener() {
            @Override
            public void onItemClick(PosterActivityDomain item, int position) {
            }
        });
        // Tapping a work makes it the selection and reloads the whole screen for it; prepareAudio
        // then stops and resets the shared player, so the previous track ends and the new one must
        // be prepared before play works.
        worksAdapter.setOnItemClickListener(new FamilyWorksProductionAdapter.ProductionClickListener() {
            @Override
            public void onItemClick(PosterProductionDomain posterProductionDomain, int position) {
            if (posterProductionDomain != null) {
                playButton.setImageResource(R.drawable.audio_pause);
                selectedProduction = posterProductionDomain;
                refreshProduction();
            }
            }
        });
    }


    /**
     * 刷新背景头像，评论，音乐信息等
     */
    private void refreshProduction(){
        // The signed-in user's 26×26 avatar is loaded even when no production is selected.
        if (Sheng.getInstance().isLoggedIn()) {
            String headImage = YYSCOSClient.pullSizeImagePath(context, Sheng.getInstance().getCurrentUser().getProfilePath(), 26, 26);
            ImageLoader.getInstance().loadPlaceholderImage(this, headImage, R.drawable.default_head_square_imag,avatarImage);
        }
        if (selectedProduction==null){
            return;
        }
        introduceText.setText(selectedProduction.getProductionDes());//作品介绍
        titleText.setText(selectedProduction.getProductionName());//titile
        nameText.setText(selectedProduction.getProductionName());//作品名称
        // roomId is stored before the loaders below because loadRoomInfo, loadActivities and
        // loadProductions each read it.
        roomId = selectedProduction.getCrId();//储存房间ID
        loadRoomInfo();//房间信息
        loadActivities();//往期活动
        loadProductions();//好作品
        // Page 0 clears the current comments, so comments from the previous selection do not stay
        // in the list.
        loadComments(0);//评论
        ImageLoader.getInstance().loadPlaceholderImage(this, selectedProduction.getProductionCover(), R.drawable.default_head_square_imag,coverImage);
        // Audio preparation comes last, after the screen text is filled; it also stops any track
        // that was playing.
        prepareAudio();//播放的音频资源
    }

    /**
     * 显示评论输入框
     */
    public void showCommentDialog(String nickName) {
        // When the dialog is already open and a nickname is given, "@" plus the name and a space
        // is inserted at the cursor, and nothing else is rebuilt.
        if (inputDialog != null && inputDialog.isShowing()&&!TextUtils.isEmpty(nickName)) {
            int curIndex = messageEdit.getSelectionStart();
            messageEdit.getText().insert(curIndex, "@"+ nickName +" ");
            return;
        }
        // The dialog is built only once and reused; every later call only resizes it and shows it
        // again.
        if (inputDialog == null) {
            inputDialog = new AdaptiveDialog(this, R.style.dialog_tran);
            inputDialog.setContentView(R.layout.layout_room_editmess);
            inputDialog.setCanceledOnTouchOutside(true);
            inputDialog.setGravity2(0);
            inputDialog.setWidthRatio(0D);
            Window window = inputDialog.getWindow();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Each opening starts in keyboard mode at 45 dp, undoing the 252 dp height the emoji panel
        // may have set earlier.
        inputDialog.setHeightDp(45);
        inputDialog.applyWindowParams();
        inputDialog.show();
        // The field and the listeners below are looked up and set again on every opening, and each
        // setOnClickListener replaces the earlier listener.
        messageEdit = (EditText) inputDialog.findViewById(R.id.private_msg_content);
        if (!TextUtils.isEmpty(nickName)){
            int curIndex = messageEdit.getSelectionStart();
            messageEdit.getText().insert(curIndex, "@"+ nickName +" ");
        }

        final ToggleButton radioButton = (ToggleButton) inputDialog.findViewById(R.id.tb_radio);
        Button expressionBtn = (Button) inputDialog.findViewById(R.id.expression);
        Button sendButton = (Button) inputDialog.findViewById(R.id.send_button);
        final ExpressionViewLayout expressionLayout = (ExpressionViewLayout) inputDialog.findViewById(R.id.expresViewLayout);
        // The emoji panel is tied to the edit field, hidden, given the service id and rebuilt each
        // time the dialog opens.
        expressionLayout.setInputMes(messageEdit);
        expressionLayout.setVisibility(View.GONE);
        expressionLayout.setService((long) getServiceId());
        expressionLayout.initPanel();
        radioButton.setVisibility(View.GONE);

        messageEdit.setHint(R.string.text_reply);
        // Tapping the text field switches back to keyboard mode: the dialog returns to 45 dp and
        // the emoji panel is hidden.
        messageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDialog.setHeightDp(45);
                inputDialog.applyWindowParams();
                expressionLayout.setVisibility(View.GONE);
            }
        });

        // When the panel is not showing, the keyboard is hidden and the dialog grows to 252 dp to
        // make room for the panel.
        expressionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!expressionLayout.isShown()) {
                    MyUtils.hideSoftInput(context, messageEdit);
                    inputDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    inputDialog.setHeightDp(252);
                    inputDialog.applyWindowParams();
                    expressionLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Blank text (after trimming) gets a prompt, and text containing a bad word is dropped
        // with no message and left in the field. Otherwise the dialog closes, the field is
        // cleared, and the text is sent for the selected production. Success reloads the first
        // comment page.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = messageEdit.getText().toString();
                if (message.trim().length()>0) {
                    if (BadWordStore.containsBadWord(message)) {
                        return;
                    }
                    if (inputDialog!=null){
                        inputDialog.dismiss();
                        messageEdit.setText("");
                        if(selectedProduction==null)return;
                        PosterApi.getInstance().loadPosterCount(selectedProduction.getId(), message, new DataCallback<Long>() {
                            @Override
                            public void onError(Exception e) {
                                showToast("评论好像有点问题");
                            }
                            @Override
                            public void onSuccess(Long aLong) {
                                showToast("评论成功!");
                                loadComments(0);
                            }
                        });
                    }
                } else { showToast("说点什么吧~"); }
            }
        });
    }

    /**
     * @desc:时间评论
     */
    private String formatTime(final long a) {// a = 13位到毫秒的时间戳
        // Example with the current time: 5 minutes ago gives "5分钟前", 45 minutes gives "半小时前", 5
        // hours gives "5小时前", and a day or more gives a yyyy-MM-dd date. A future time makes b
        // negative and gives "刚刚".
        final Date now = new Date(a);// 转换为标准时间
        StringBuilder sbTime = new StringBuilder();
        final Date date = new Date(System.currentTimeMillis());
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        final long b = date.getTime() - now.getTime();
        if (60000 > b) {// 一分钟
            sbTime.append("刚刚");
        } else if (1800000 > b) {// 30分钟
            sbTime.append(b / 60000);
            sbTime.append("分钟前");
        } else if (3600000 > b) {// 1小时
            sbTime.append("半小时前");
        } else if (86400000 > b) {// 一天 3600 * 1000 * 24 = 86400000;
            sbTime.append(b / 3600000);
            sbTime.append("小时前");
        } else {
            final String day = sdf.format(now);
            sbTime.append(day);
        }
        return sbTime.toString();
    }
    /**
     * 加载房间评论列表
     */
    private void loadComments(final int page) {
        // Page 0 replaces the list, while any other value appends and clears loadingMore. Errors
        // are ignored, and the adapter refreshes after each success, even with an empty result.
        if (selectedProduction==null){
            return;
        }
        PosterApi.getInstance().loadPosterComments(selectedProduction.getId(), page, 20, new DataCallback<List<PosterCommentDomain>>() {
            @Override
            public void onSuccess(List<PosterCommentDomain> result) {
                if (page == 0) {
                    comments.clear();
                } else {
                    loadingMore = false;
                }
                if (result != null && result.size() > 0) {
                    comments.addAll(result);
                }
                commentAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(Exception exception) {}
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and initViews must finish before
        // refreshProduction uses them.
        setContentView(R.layout.activity_yysmatch_audio);
        initViews();
        badWords = Sheng.getInstance().getBadWordLists();
        Intent intent=getIntent();
        // With no "domainaudio" extra, the selection stays null, so refreshProduction only loads
        // the avatar and no audio is prepared.
        selectedProduction= (PosterProductionDomain) intent.getSerializableExtra("domainaudio");
        refreshProduction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop is called only after preparation has finished, and release frees the native player.
        // Setting the field to null makes any queued progressRunnable stop at its null check.
        if (mediaPlayer != null) {
            if (prepared) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
