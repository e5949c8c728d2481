/*
 * Plays one audio work in a screen that pairs a scrolling header with two pager tabs, details and
 * comments, and lays comments over the cover as scrolling danmaku. onCreate builds the views, the
 * danmaku context and the adapters, then reads the audio from the intent and calls
 * loadAudioDetail. loadAudioDetail fills the text, starts remote loads for room info, posters,
 * related audios and the first comment page, and re-prepares the shared MediaPlayer on the new
 * URL. Play/pause, seeking, the one-second ticker and completion all feed the same updateProgress
 * formatter. Each fresh first comment page is replayed as danmaku by replyHandler on a timer. A
 * comment dialog, built on first use and then reused, posts new comments and reloads page zero.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvorix.adapter.PiaWorksAudioAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.AudioDomain;
import com.alvorix.domain.AudioWorksCommentDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.PosterActivityDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ProxyCacheManager;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.FullyLinearLayoutManager;
import com.alvorix.widget.HeightFixViewPager;
import com.alvorix.widget.VerticalScrollView;
import com.alvorix.widget.danmaku.util.DanmakuUtils;
import com.alvorix.widget.flycotablayout.SlidingTabLayout;

import app.callback.DataCallback;
import app.event.MessageSender;
import app.karaoke.store.BadWordStore;

import api.AudioRemoteApi;
import api.ChatRoomApiImpl;
import api.PosterApi;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;

import danmaku.DanmakuComponents;
import danmaku.DanmakuDisposer;
import danmaku.ShadowCacheStuffer;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is the click listener for the views wired at the start of setupListeners, so those
 * clicks are dispatched by view id in onClick; every other listener is an anonymous class.
 */
public class YYSAudioPlayNewActivity extends YYSBaseActivity implements View.OnClickListener{

    /**
     * Compact top bar that setupListeners shows only once the scroll view passes the 295dp
     * threshold, and hides again on page changes when the tab strip sits low in the window.
     */
    private LinearLayout topLayout;

    /**
     * Each back pair and each share pair is handled by the same branch in onClick, so both copies
     * behave the same wherever they sit in the layout.
     */
    private ImageButton backBtn,backBtn2, shareBtn, shareBtn2,playBtn;

    /**
     * Both strips are bound to the same viewPager in initViews, so selecting a tab in either one
     * moves the shared pager.
     */
    private SlidingTabLayout tabLayout, tabLayout2;

    /**
     * Pages are registered with setObjectForPosition, and resetHeight is called on every page
     * selection so the pager's height follows the page being shown.
     */
    private HeightFixViewPager viewPager;
    private VerticalScrollView scrollView;
    /**
     * The length of this array is the page count reported by AudioPagerAdapter, so it must match
     * the two views added in initViews; getPageTitle indexes it directly.
     */
    private String[] tabTitles = {"详情","评论"};
    private ImageView coverView,avatarView,roomBgView;
    private TextView titleView,themeView,familyTextView,roomNameView,roomIdView,introduceView,bufferView,curTimeView,totalTimeView, danmuSwitchView;
    private View whiteView,inputView;
    /**
     * Built lazily by the first showCommentDialog call and reused for every later call.
     */
    private AdaptiveDialog commentDialog;

    private SeekBar progressBar;
    private DanmakuView danmakuView;
    private DanmakuContext danmakuContext;
    private BaseDanmakuParser danmakuParser;
    /**
     * A DanmakuDisposer handed to the context together with ShadowCacheStuffer in initDanmaku.
     */
    private BaseCacheStuffer.Proxy danmakuConfig;

    /**
     * Replaced in onCreate by the list returned from Sheng.getInstance().getBadWordLists().
     */
    private List<String> badWords = new ArrayList<>();

    private EditText commentInput;
    /**
     * Read once in initViews; its profile path is the avatar used for the danmaku shown right
     * after a comment is posted.
     */
    private UserDomain currentUser;
    private RecyclerView commentRecyclerView,worksRecyclerView,familyRecyclerView;
    private LinearLayout oldActivitiesLayout, goodWorksLayout;

    private EasyRecyclerAdapter<AudioWorksCommentDomain> commentAdapter;
    /**
     * Backing list shared with commentAdapter; loadComments clears it for offset zero and appends
     * otherwise, and its size is the offset used for the next page.
     */
    private List<AudioWorksCommentDomain> comments = new ArrayList<>();

    /**
     * Created on first use by preparePlayer and reused for every audio chosen afterwards; released
     * and nulled in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * False from the start of preparePlayer until onPrepared fires; togglePlayPause refuses to
     * start playback while it is false.
     */
    private boolean isPrepared = false;
    private boolean isFirstPlay = true;
    /**
     * Shared by progressTicker and togglePlayPause; it is bound to the looper of the thread that
     * constructs the activity.
     */
    private Handler handler = new Handler();
    // 播放中每秒刷新一次进度
    private Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            // The ticker reschedules itself only while audio is playing, so pausing or completion
            // ends the chain; togglePlayPause posts it again on each start.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                updateProgress(false);
                handler.postDelayed(this, 1000L);
            }
        }
    };

    private List<PosterActivityDomain> posters = new ArrayList<>();
    private PiaWorksAudioAdapter worksAdapter;
    /**
     * Related audios for the current room, replaced wholesale by loadAudioList and shown by
     * worksAdapter.
     */
    private List<AudioDomain> audios = new ArrayList<>();
    private FamilyActivitiesAdapter familyAdapter;
    /**
     * Null until loadChatRoomInfo succeeds; the VIP label branches in showCommentDialog do nothing
     * while it is null.
     */
    private ChatRoomInfoDomain chatRoom;
    private AudioDomain audio;
    /**
     * Only a successful response with a non-zero offset clears this flag again.
     */
    private boolean isLoadingComments = false; // 防止重复加载更多评论
    /**
     * Taken from audio.getCrId() in loadAudioDetail; loadPosters and loadAudioList return early
     * and the enter-room click does nothing when it is zero or negative.
     */
    private long roomId;
    /**
     * Read from the "adminRole" intent extra, defaulting to 0 when absent.
     */
    private int adminRole;
    /**
     * Tracks whether danmakuView is shown; only the danmu switch click flips it and its label
     * text.
     */
    private boolean isDanmakuVisible = true;
    private TextView enterRoomView;

    /**
     * Bundles the view, context and parser for DanmakuUtils.addImageDanmaku; nulled in onDestroy
     * before the view is released.
     */
    private DanmakuComponents danmakuHelper;
    /**
     * Copy of the latest first comment page in reversed order, consumed one entry per message by
     * replyHandler; replyIndex is the next entry to show.
     */
    private List<AudioWorksCommentDomain> replyQueue = new ArrayList<>();
    private int replyIndex = 0;
    /**
     * Each message first queues the next one two seconds later and then shows one comment, so the
     * loop keeps going by itself; once replyIndex leaves the queue, stopReplyLoop removes the
     * message just queued. With three comments and a start from startReplyLoop, danmaku appear at
     * about 1 s, 3 s and 5 s, and the loop stops at about 7 s.
     */
    Handler replyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            YYSAudioPlayNewActivity.this.replyHandler.sendEmptyMessageDelayed(1, 2000);
            if (replyIndex >= 0 && replyIndex < replyQueue.size()) {
                AudioWorksCommentDomain comment = replyQueue.get(replyIndex);
                // 显示图片弹幕
                showDanmaku(comment.getProfilePath(), "", comment.getCommentContent(), "#ffffff", true);
                replyIndex++;
            } else {
                stopReplyLoop();
            }
        }
    };
    /**
     * Clearing pending messages before resetting the timer keeps two replay loops from running at
     * once when a new page arrives while an old replay is still going.
     */
    public void startReplyLoop() {
        replyIndex = 0;
        replyHandler.removeCallbacksAndMessages(null);
        replyHandler.sendEmptyMessageDelayed(1, 1000);
    }
    /**
     * Forwards every argument unchanged to DanmakuUtils.addImageDanmaku together with
     * danmakuHelper, so it relies on initDanmaku having set danmakuHelper.
     */
    public void showDanmaku(String profilePath,String newHeartBeat, String commentText, String textcolor,boolean isip) {
        DanmakuUtils.addImageDanmaku(danmakuHelper, profilePath,newHeartBeat, commentText, textcolor,isip);
    }
    public void stopReplyLoop() {
        replyHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Builds the DanmakuContext, wires and prepares danmakuView when it exists, and always ends by
     * wrapping view, context and parser in danmakuHelper for showDanmaku.
     */
    private void initDanmaku() {

        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 4); // 从右向左滚动的弹幕最多显示4行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        // 自定义的CacheStuffer
        danmakuConfig = new DanmakuDisposer();
        danmakuContext = master.flame.danmaku.danmaku.model.android.DanmakuContext.create();
        // With duplicate merging off, identical comment texts each get their own danmaku; scroll
        // speed is scaled by 1.2.
        danmakuContext.setDuplicateMergingEnabled(false)
                .setDanmakuStyle(0)
                .setScrollSpeedFactor(1.2F).setCacheStuffer(new ShadowCacheStuffer(), danmakuConfig); // 设置缓存填充器和弹幕配置Proxy

        // 设置最大显示行数
        danmakuContext.setMaximumLines(maxLinesPair);

        // 设置是否禁止重叠
        danmakuContext.preventOverlapping(overlappingEnablePair);

        // The 15dp gap between danmaku is converted to pixels before being handed to the context.
        danmakuContext.setDanmakuMargin(MyUtils.dipToPx(15));

        // When the layout has no danmaku view, the parser stays null and danmakuHelper is still
        // built, so showDanmaku receives a helper holding null parts.
        if (danmakuView != null) {
            // 解析弹幕文本,json格式
            danmakuParser = DanmakuUtils.createParser(null);

            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void drawingFinished() {
                    LogUtils.debug("initView() mDanmakuView.setCallback() drawingFinished()");
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                    LogUtils.debug("initView() mDanmakuView.setCallback() danmakuShown()");
                }

                @Override
                public void prepared() {
                    danmakuView.start();
                    LogUtils.debug("initView() mDanmakuView.setCallback() prepared()");
                }
            });
            danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) {
                    // A click is reported as handled only when there is a danmaku under the touch
                    // point.
                    return danmakus.last() != null;
                }

                @Override
                public boolean onDanmakuLongClick(IDanmakuView view) {
                    return false;
                }

                @Override
                public boolean onDanmakuDoubleClick(IDanmakus danmakus) {
                    return false;
                }
            });

            // Must come after setCallback, since preparation finishes by calling prepared(), which
            // starts drawing.
            danmakuView.prepare(danmakuParser, danmakuContext);
            danmakuView.showFPS(false);
            danmakuView.enableDanmakuDrawingCache(true);
        }
        danmakuHelper = new DanmakuComponents(danmakuView, danmakuContext, danmakuParser);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews runs before loadAudioDetail because loadAudioDetail writes into the views and
        // adapters it creates.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_audio_play_new);
        initViews();
        // 初始化数据
        badWords = Sheng.getInstance().getBadWordLists();
        // The audio arrives as a serialized "domainaudio" extra; when it is missing,
        // loadAudioDetail stops after the avatar and nothing is loaded or played.
        audio = (AudioDomain) getIntent().getSerializableExtra("domainaudio");
        adminRole = getIntent().getIntExtra("adminRole", 0);
        loadAudioDetail();
    }

    /**
     * Finds the header views, inflates both pager pages, binds the pager to both tab strips, then
     * runs setupListeners, setupRecyclers and initDanmaku in that order.
     */
    private void initViews(){

        // 初始化视图
        currentUser = Sheng.getInstance().getCurrentUser();
        backBtn = (ImageButton)findViewById(R.id.ibt_back);
        backBtn2 = (ImageButton)findViewById(R.id.ibt_back2);
        titleView = (TextView)findView(R.id.tab2_title);
        themeView = (TextView)findView(R.id.tv_theme);
        shareBtn = (ImageButton)findViewById(R.id.ibt_share);
        shareBtn2 = (ImageButton)findViewById(R.id.ibt_share2);
        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        scrollView = (VerticalScrollView) findViewById(R.id.scroll_view);
        coverView = (ImageView)findViewById(R.id.iv_cover);
        whiteView = findViewById(R.id.v_white);
        danmakuView = (DanmakuView)findViewById(R.id.dv_danmu);

        playBtn = (ImageButton)findViewById(R.id.ibt_play);
        progressBar = (SeekBar)findViewById(R.id.sb_progress);
        bufferView = (TextView)findViewById(R.id.tv_buffer);
        curTimeView = (TextView)findViewById(R.id.tv_cur_time);
        totalTimeView = (TextView)findViewById(R.id.tv_total_time);
        danmuSwitchView = (TextView)findViewById(R.id.tv_danmuSwitch);
        tabLayout = (SlidingTabLayout)findViewById(R.id.tab_layout);
        tabLayout2 = (SlidingTabLayout)findViewById(R.id.tab_layout2);
        viewPager = (HeightFixViewPager)findViewById(R.id.view_pager);
        avatarView = (ImageView)findViewById(R.id.iv_avatar);
        inputView = findViewById(R.id.v_input);

        // 初始化ViewPager的页面
        List<View> views = new ArrayList<>();
        // Both pages are inflated once here and handed to AudioPagerAdapter, which adds and
        // removes these same view instances instead of creating new ones.
        View detailView = View.inflate(this, R.layout.layout_audioplay_detail_view, null);
        View commentView = View.inflate(this, R.layout.layout_audioplay_comment, null);
        introduceView = (TextView)detailView.findViewById(R.id.tv_introduce);
        roomBgView = (ImageView)detailView.findViewById(R.id.iv_room_bg);
        roomNameView = (TextView)detailView.findViewById(R.id.tv_roomName);
        roomIdView = (TextView)detailView.findViewById(R.id.tv_roomId);
        enterRoomView = (TextView) detailView.findViewById(R.id.tv_enterRoom);
        familyTextView = (TextView)detailView.findViewById(R.id.tv_familyTxt);
        oldActivitiesLayout = (LinearLayout)detailView.findViewById(R.id.ll_oldActivities);
        goodWorksLayout = (LinearLayout)detailView.findViewById(R.id.ll_goodProduction);
        familyRecyclerView = (RecyclerView)detailView.findViewById(R.id.familyRecyclerView);
        worksRecyclerView = (RecyclerView)detailView.findViewById(R.id.worksRecyclerView);
        commentRecyclerView = (RecyclerView)commentView.findViewById(R.id.rv_comment);
        // 设置评论列表的布局管理器
        commentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        views.add(detailView);
        views.add(commentView);
        // Registering each page with its index is what lets resetHeight in onPageSelected size the
        // pager to the selected page.
        viewPager.setObjectForPosition(detailView, 0);
        viewPager.setObjectForPosition(commentView, 1);
        AudioPagerAdapter pagerAdapter = new  AudioPagerAdapter(views);
        // A limit of two keeps both pages attached, so the comment list keeps its items and scroll
        // state when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        tabLayout2.setViewPager(viewPager);
        tabLayout2.setCurrentTab(0);

        // 初始化点击事件监听器
        setupListeners();
        setupRecyclers();
        initDanmaku();
    }


    /**
     * Wires clicks, the scroll-driven top bar fade, tab changes, seeking, the comment adapter and
     * load-more paging.
     */
    private void setupListeners() {
        backBtn.setOnClickListener(this);
        backBtn2.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        shareBtn2.setOnClickListener(this);
        inputView.setOnClickListener(this);
        playBtn.setOnClickListener(this);
        enterRoomView.setOnClickListener(this);
        danmuSwitchView.setOnClickListener(this);

        // 滚动监听器
        final int distance = MyUtils.dipToPx(295);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 根据滚动距离调整顶部栏的显示
                if (scrollY > distance) {
                    topLayout.setVisibility(View.VISIBLE);
                } else {
                    topLayout.setVisibility(View.GONE);
                }

                // 计算透明度
                float percent = scrollY * 1.0f / distance;
                if (percent <= 0) percent = 0;
                if (percent >= 1) percent = 1;
                int bgColor = Color.argb((int) (255 * percent), 255, 255, 255);
                whiteView.setBackgroundColor(bgColor);
            }
        });

        // Tab切换监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Resizes the pager to the newly selected page, since the two pages can have
                // different heights.
                viewPager.resetHeight(position);

                // Tab栏未滚到顶部时隐藏顶部栏
                tabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        tabLayout.getLocationInWindow(location);
                        int y = location[1];
                        if (y > MyUtils.dpToPx(mContext,70)) {
                            topLayout.setVisibility(View.GONE);
                        }
                    }
                },100);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // 进度条拖动监听
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(mediaPlayer!= null){
                    // Maps the 0..100 bar position to milliseconds; for example a 200000 ms
                    // duration at progress 25 seeks to 50000 ms.
                    int mase = (int) ((float) (mediaPlayer.getDuration() * seekBar.getProgress()) / 100.0);
                    mediaPlayer.seekTo(mase);
                    // The seek leaves play state unchanged, so only the icon is refreshed to match
                    // it.
                    if(mediaPlayer.isPlaying()){
                        playBtn.setImageResource(R.drawable.audio_play);
                    }else{
                        playBtn.setImageResource(R.drawable.audio_pause);
                    }
                }
            }
        });
        // 初始化评论适配器
        commentAdapter = new EasyRecyclerAdapter<AudioWorksCommentDomain>(this, comments) {

            @Override
            public int getItemLayout(int i) {
                return R.layout.item_audio_comment;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int i, AudioWorksCommentDomain item) {
                // The avatar is requested at a 30 by 30 size through YYSCOSClient.
                final String imgurl = YYSCOSClient.pullSizeImagePath(context, item.getProfilePath(), 30, 30);
                ImageLoader.getInstance().loadPlaceholderImage(context, imgurl, R.drawable.default_head_square_imag, holder.getImageView(R.id.iv_avatar));

                TextView author_info_left = holder.getTextView(R.id.tv_nickname);
                author_info_left.setText(item.getNickname());
                ImageView vipIv = holder.getImageView(R.id.iv_vip_icon);
                // A valid VIP gets a level-based name color, and the icon appears only when the
                // level is above 1 and an icon URL exists; others get a grey name and no icon.
                if(item.getVipIsValid() == 1){
                    author_info_left.setTextColor(UserDomainUtil.getTxtColorToVipId(item.getVip()));
                    if(item.getVip()>1 && CommonUtils.isNotNullOrEmpty(item.getVipIcoUrl2())){
                        vipIv.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadPlaceholderImage(context, item.getVipIcoUrl2(), 0, vipIv);
                    }else{
                        vipIv.setVisibility(View.GONE);
                    }
                }else{
                    vipIv.setVisibility(View.GONE);
                    author_info_left.setTextColor(Color.parseColor("#787878"));
                }
                EmojiTextView commentTv = (EmojiTextView) holder.getView(R.id.tv_comment);
                commentTv.setEmojiText(item.getCommentContent());
                holder.setText2(R.id.tv_comment_time, formatRelativeTime(item.getAddDate()));
            }
        };

        // Fired by the scroll view at its end; paging is ignored on the details tab and while a
        // page is already in flight.
        scrollView.setMoreListener(new VerticalScrollView.MoreListener() {
            @Override
            public void onLoadMore() {
                // 检查当前是否在评论Tab且没有正在加载
                if (viewPager.getCurrentItem() == 1 && !isLoadingComments) {
                    isLoadingComments = true;
                    // The list size serves as the offset, and isComment false keeps appended pages
                    // out of the danmaku replay.
                    loadComments(comments.size(), false);
                }
            }
        });
        // 设置评论列表适配器
        commentRecyclerView.setNestedScrollingEnabled(false);
        commentRecyclerView.setAdapter(commentAdapter);
    }

    /**
     * Re-points the shared MediaPlayer at the current audio's URL and starts asynchronous
     * preparation; with no audio or an empty URL it returns and leaves the player as it was.
     */
    private void preparePlayer() {
        if (audio == null || TextUtils.isEmpty(audio.getAudioUrl())) {
            return;
        }

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        try {
            // Cleared before the reset so a play tap during reloading hits the not-ready toast
            // instead of starting a player with no source.
            isPrepared = false;
            mediaPlayer.stop();
            // reset returns the player to the idle state, which setDataSource requires before a
            // new source is set.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The player reads through the URL returned by ProxyCacheManager's proxy server rather
            // than the raw audio URL.
            String proxyUrl = ProxyCacheManager.getHttpProxyCacheServer().getProxyUrl(audio.getAudioUrl());
            mediaPlayer.setDataSource(proxyUrl);
            mediaPlayer.prepareAsync();
            DialogUtils.showToastLong(this, getString(R.string.loading_text));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    DialogUtils.hideToast();
                    // Fills in the total time and resets the current time display; playback itself
                    // waits for a tap on the play button.
                    updateProgress(false);
                    isPrepared=true;
                }
            });

            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // 播放结束时更新进度条
                    updateProgress(true);
                    playBtn.setImageResource(R.drawable.audio_pause);
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false means MediaPlayer goes on to call the completion listener
                    // after an error.
                    return false;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both lists scroll horizontally and are backed by the posters and audios fields that the
     * loaders refill.
     */
    private void setupRecyclers() {
        familyAdapter = new FamilyActivitiesAdapter(this, posters);
        familyRecyclerView.setAdapter(familyAdapter);
        RecyclerView.LayoutManager familyLayoutManager = new FullyLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        familyRecyclerView.setLayoutManager(familyLayoutManager);
        worksAdapter = new PiaWorksAudioAdapter(this, audios);
        worksRecyclerView.setAdapter(worksAdapter);
        RecyclerView.LayoutManager worksLayoutManager = new FullyLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        worksRecyclerView.setLayoutManager(worksLayoutManager);

        familyAdapter.setOnItemClickListener(new FamilyActivitiesAdapter.ActivityClickListener() {
            @Override
            public void onItemClick(PosterActivityDomain poster, int position) {
            }
        });
        worksAdapter.setOnItemClickListener(new PiaWorksAudioAdapter.OnAudioClickListener() {
            @Override
            public void onAudioClick(AudioDomain audio, int position) {
                // Tapping the audio that is already loaded is ignored, so playback is not
                // restarted.
                if(YYSAudioPlayNewActivity.this.audio!=null && audio!=null && YYSAudioPlayNewActivity.this.audio.getAudioId() == audio.getAudioId()){
                    return;
                }
                if (audio != null) {

                    // Switches the screen to the tapped audio; loadAudioDetail reloads every
                    // section and re-prepares the player.
                    playBtn.setImageResource(R.drawable.audio_pause);
                    YYSAudioPlayNewActivity.this.audio = audio;
                    loadAudioDetail();
                }
            }
        });
    }

    /**
     * Copies the page in reversed order, so danmaku come out opposite to the page order, and
     * restarts the replay; a finishing activity starts no replay.
     */
    private void setReplyQueue(List<AudioWorksCommentDomain> list) {
        if (isFinishing()) {
            return;
        }
        replyQueue.clear();
        replyQueue.addAll(list);
        Collections.reverse(replyQueue);

        startReplyLoop();
    }

    /**
     * Position seen at the previous update, used to detect a stall while playing.
     */
    private int lastPosition = 0;
    // 更新播放进度
    private void updateProgress(boolean isCompleted) {
        // 计算并更新播放时间
        int duration = mediaPlayer.getDuration();
        int position = mediaPlayer.getCurrentPosition();
        // 播放位置没有变化时显示缓冲提示
        if (lastPosition == position && position > 0) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                bufferView.setVisibility(View.VISIBLE);
            }
        } else {
            bufferView.setVisibility(View.GONE);
        }
        lastPosition = position;

        // Milliseconds are truncated to whole seconds; for example 125000 ms is 125 s, which is 2
        // minutes and 5 seconds, shown as 02:05.
        int seconds = position/1000;
        int maxSeconds = duration/1000;

        int mins = seconds/60;
        int maxMins = maxSeconds/60;

        final String time_text_format = "%02d:%02d";
        String curTime = String.format(time_text_format,mins,seconds-mins*60);
        String totalTime = String.format(time_text_format,maxMins,maxSeconds-maxMins*60);

        totalTimeView.setText(totalTime);

        if (isCompleted) {
            // 如果是播放结束，显示总时长
            curTimeView.setText(totalTime);
        } else {
            // 否则显示当前播放时间
            curTimeView.setText(curTime);
        }
        // 计算进度
        int progress = (int) ((float) seconds / maxSeconds * 100.0);
        progressBar.setProgress(progress);

    }

    /**
     * Fetches up to 20 comments starting at offSet through getRoomStatus; offset zero replaces the
     * list, any other offset appends, and isComment decides whether the page is replayed as
     * danmaku.
     */
    private void loadComments(int offSet, boolean isComment) {
        if (audio != null) {
            AudioRemoteApi.getInstance().getRoomStatus(audio.getAudioId(),offSet, 20, new DataCallback<List<AudioWorksCommentDomain>>() {
                @Override
                public void onError(Exception e) {
                }
                @Override
                public void onSuccess(List<AudioWorksCommentDomain> data) {
                    // A first page clears the list even if the response turns out empty, while any
                    // later page only releases the load-more flag.
                    if(offSet == 0){
                        comments.clear();
                        commentAdapter.notifyDataSetChanged();
                    }else{
                        isLoadingComments=false;
                    }
                    if (data != null && data.size() > 0) {
                        comments.addAll(data);
                        commentAdapter.notifyDataSetChanged();
                        // Only pages requested with isComment true, which loadAudioDetail uses,
                        // start a danmaku replay.
                        if(isComment){
                            setReplyQueue(data);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                finish();
                break;
            case R.id.ibt_back2:
                finish();
                break;
            case R.id.ibt_play:
                // The event is sent through MessageSender before the toggle, on every play tap,
                // including taps the toggle refuses.
                MessageSender.postEvent8006();
                togglePlayPause();

                if (isFirstPlay) {
                    isFirstPlay = false;
                }
                break;
            case R.id.ibt_share:
                if (audio != null) {
                    shareAudio(audio);
                }
                break;
            case R.id.ibt_share2:
                if (audio != null) {
                    shareAudio(audio);
                }
                break;
            case R.id.tv_danmuSwitch:
                // Hiding keeps the danmaku view alive, so replayed comments resume showing once it
                // is turned back on.
                if (isDanmakuVisible) {
                    danmakuView.hide();
                    isDanmakuVisible = false;
                    danmuSwitchView.setText("开启弹幕");
                } else {
                    danmakuView.show();
                    isDanmakuVisible = true;
                    danmuSwitchView.setText("关闭弹幕");
                }
                break;
            case R.id.tv_enterRoom:
                // Does nothing until loadAudioDetail has set a positive roomId.
                if (roomId > 0) {
                    RoomEnterHelper.resetAndEnterRoom(this, String.valueOf(roomId));
                }
                break;
            case R.id.v_input:
                // Guests are sent to the login screen instead of the comment dialog.
                if (Sheng.getInstance().isLoggedIn()) {
                    showCommentDialog(null);
                } else {
                    Intent intent = new Intent(this, YYKkLoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Fills the room card on the details page; an error leaves it unchanged and chatRoom keeps its
     * previous value.
     */
    private void loadChatRoomInfo() {
        ChatRoomApiImpl.getInstance().requestRoomStrCb(String.valueOf(roomId), new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception e) {

            }
            @Override
            public void onSuccess(ChatRoomInfoDomain data) {
                if (data != null) {
                    chatRoom = data;
                    // The room image is requested at 50 by 50 through YYSCOSClient.
                    final String coverUrl = YYSCOSClient.pullSizeImagePath(mContext, data.getRoomImage(), 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(mContext, coverUrl, R.drawable.default_head_square_imag, roomBgView);
                    roomNameView.setText(data.getRoomTitle());
                    roomIdView.setText("房间ID：" + data.getCrId());
                    if (!TextUtils.isEmpty(data.getActivityRoomInfo())) {
                        familyTextView.setText(data.getActivityRoomInfo());
                    } else {
                        familyTextView.setText("暂无家族介绍");
                    }
                }
            }
        });
    }
    private void loadAudioList() {
        if(roomId<=0){
            return;
        }
        // joinRoomById supplies the first 20 related audios; an empty result hides the section
        // without clearing the previous list.
        AudioRemoteApi.getInstance().joinRoomById(roomId, 0, 20, new DataCallback<List<AudioDomain>>() {
            @Override
            public void onError(Exception e) {
               goodWorksLayout.setVisibility(View.GONE);
            }
            @Override
            public void onSuccess(List<AudioDomain> data) {
                if (data != null && data.size() > 0) {
                    audios.clear();
                    audios.addAll(data);
                    worksAdapter.notifyDataSetChanged();
                    goodWorksLayout.setVisibility(View.VISIBLE);
                }else{
                    goodWorksLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadPosters() {
        if(roomId<=0){
            return;
        }
        // Loads the first 20 poster activities for the room; an error or empty result hides the
        // section and keeps the previous items.
        PosterApi.getInstance().loadPosterActivities(roomId, 0, 20, new DataCallback<List<PosterActivityDomain>>() {
            @Override
            public void onError(Exception e) {
                oldActivitiesLayout.setVisibility(View.GONE);
            }
            @Override
            public void onSuccess(List<PosterActivityDomain> data) {
                if (data != null && data.size() > 0) {
                    posters.clear();
                    posters.addAll(data);
                    familyAdapter.notifyDataSetChanged();
                    oldActivitiesLayout.setVisibility(View.VISIBLE);
                }else{
                    oldActivitiesLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Refreshes the whole screen for the current audio; it runs from onCreate and again when
     * another related audio is tapped.
     */
    private void loadAudioDetail() {
        // The viewer's avatar is refreshed before the null check, so it loads even when no audio
        // was passed.
        if(Sheng.getInstance().isLoggedIn()){
            String avatarUrl = YYSCOSClient.pullSizeImagePath(mContext,Sheng.getInstance().getCurrentUser() .getProfilePath(), 26,26);
            ImageLoader.getInstance().loadPlaceholderImage(this, avatarUrl, R.drawable.default_head_square_imag, avatarView);
        }
        if (audio == null) {
            return;
        }

        if(!TextUtils.isEmpty(audio.getDes())){
            introduceView.setText(audio.getDes());
        }else{
            introduceView.setText("暂无作品描述");
        }

        titleView.setText(this.audio.getTheme());
        themeView.setText(this.audio.getTheme());
        // roomId must be set before the three room loaders, which read it and skip non-positive
        // values.
        roomId = audio.getCrId();
        loadChatRoomInfo();
        loadPosters();
        loadAudioList();
        // Stops the previous audio's replay right away; loadComments(0, true) starts a new one
        // once the first page arrives.
        stopReplyLoop();
        loadComments(0,true);
        // 加载封面图片
        ImageLoader.getInstance().loadPlaceholderImage(this, this.audio.getAudioCoverUrl(),R.drawable.default_head_square_imag,coverView);
        // The player is re-prepared last, so the previous audio keeps its source until this point.
        preparePlayer();
    }

    // 时间格式化辅助方法
    private String formatRelativeTime(long timeMs) {
        // 例如将时间转换为"刚刚"、"5分钟前"等格式
        Date date = new Date(timeMs);
        String dateStr = "";
        // 获取系统现在的时间
        Date nowDate = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 得到两个时间相差的毫秒值
        long diffMillis = nowDate.getTime() - date.getTime();

        // For example a 330000 ms gap is 5 whole minutes, so it reads 5分钟前; any gap from 30
        // minutes up to an hour reads 半小时前; a 3 hour gap reads 3小时前. Timestamps in the future give
        // a negative gap and read 刚刚.
        if(60*1000l > diffMillis){
            dateStr = "刚刚";
        } else if( 30*60*1000l > diffMillis){
            dateStr = diffMillis/(60*1000)+"分钟前";
        } else if( 60*60*1000l >  diffMillis){
            dateStr = "半小时前";
        }  else if( (24*60*60*1000l) >  diffMillis){
            dateStr = (diffMillis/(60*60*1000))+"小时前";
        }else {
            dateStr = dateFormat.format(date);
        }

        return dateStr;
    }

    private void shareAudio(AudioDomain audio) {
    }

    @Override
    protected void onDestroy() {
        // The player is stopped and released, then the replay loop is stopped before the danmaku
        // view is released, so no queued message reaches a released view.
        super.onDestroy();

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        stopReplyLoop();

        danmakuHelper = null;
        // 释放弹幕资源
        if ( danmakuView != null){
            danmakuView.release();
            danmakuView = null;
        }
    }

    public void showCommentDialog(String tag) {
        if (null != commentDialog && commentDialog.isShowing() && !TextUtils.isEmpty(tag)) {
            int index = commentInput.getSelectionStart(); // 获取光标所在位置
            Editable edit = commentInput.getText(); // 获取EditText的文字
            edit.insert(index, "@" + tag + " "); // 光标所在位置插入文字
        }else{
            // Built once; later calls reuse the same window and its content view.
            if (commentDialog == null) {
                commentDialog = new AdaptiveDialog(this, R.style.dialog_tran);
                commentDialog.setContentView(R.layout.layout_room_editmess);
                commentDialog.setCanceledOnTouchOutside(true);
                commentDialog.setGravity2(0);
                commentDialog.setWidthRatio(0.0);
                commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            // The height is reset to 45dp on every show, so the dialog opens collapsed even if the
            // emoji panel was open when it was dismissed.
            commentDialog.setHeightDp(45);
            commentDialog.applyWindowParams();
            commentDialog.show();
            // The input and the listeners below are looked up and attached again on each show, all
            // on the same reused content view.
            commentInput = (EditText) commentDialog.findViewById(R.id.private_msg_content);
            if (!TextUtils.isEmpty(tag)) {
                int index = commentInput.getSelectionStart(); //获取光标所在位置
                Editable edit = commentInput.getText(); //获取EditText的文字
                edit.insert(index, "@" + tag + " "); //光标所在位置插入文字
            }
            Button commentBtn = (Button)commentDialog.findViewById(R.id.send_button);

            LinearLayout llDanmuLayout = (LinearLayout) commentDialog.findViewById(R.id.ll_danmu);
            LinearLayout llDanmuPreview = (LinearLayout) commentDialog.findViewById(R.id.ll_danmu_preview);
            TextView tvDanmuPreview = (TextView) commentDialog.findViewById(R.id.tv_danmu);
            TextView tvDanmuState = (TextView) commentDialog.findViewById(R.id.tv_danmu_state);
            LinearLayout llDanmuTxt = (LinearLayout) commentDialog.findViewById(R.id.ll_danmuTxt);
            ImageView ivHead = (ImageView) commentDialog.findViewById(R.id.iv_head);
            EmojiTextView tvDanmuTxt = (EmojiTextView) commentDialog.findViewById(R.id.tv_danmuTxt);
            ImageView ivDanmuSwitch = (ImageView) commentDialog.findViewById(R.id.iv_danmu_switch);

            ToggleButton tbRadio = (ToggleButton) commentDialog.findViewById(R.id.tb_radio);
            final Button expression = (Button) commentDialog.findViewById(R.id.expression);
            ExpressionViewLayout expressionView = (ExpressionViewLayout) commentDialog.findViewById(R.id.expresViewLayout);
            expressionView.setInputMes(commentInput);
            expressionView.setVisibility(View.GONE);
            expressionView.setService(getServiceId());
            expressionView.initView();
            tbRadio.setVisibility(View.GONE);
            llDanmuLayout.setVisibility(View.GONE);

            UserDomain user = Sheng.getInstance().getCurrentUser();
            // The preview state is stored in AppConfig, so it survives across dialogs and screens.
            if (AppConfig.isWorkDanmuPreviewIsOpen()) {
                // The VIP label is hidden only for a user with a positive level at least the
                // room's requirement; for example level 3 against a requirement of 2 hides it,
                // while level 1 against 2 shows the room's VIP name.
                if (chatRoom != null && user.getVip() > 0 && user.getVip() >= chatRoom.getAudioVipId()) {
                    tvDanmuState.setVisibility(View.GONE);
                } else if (chatRoom != null) {
                    tvDanmuState.setVisibility(View.VISIBLE);
                    tvDanmuState.setText(chatRoom.getAudioVipName());
                }

                llDanmuTxt.setVisibility(View.VISIBLE);
                tvDanmuPreview.setText("弹幕预览");
                llDanmuPreview.setBackgroundColor(Color.parseColor("#ff3153"));
            }else {
                tvDanmuState.setVisibility(View.GONE);
                llDanmuTxt.setVisibility(View.GONE);
                tvDanmuPreview.setText("开启弹幕");
                llDanmuPreview.setBackgroundColor(Color.parseColor("#80000000"));
            }
            final String imgurl = YYSCOSClient.pullSizeImagePath(mContext, Sheng.getInstance().getCurrentUser().getProfilePath(), 50, 50);
            ImageLoader.getInstance().loadPlaceholderImage(mContext, imgurl,R.drawable.default_head_square_imag,ivHead);

            commentInput.setHint(mContext.getResources().getString(R.string.text_reply));

            // Opening the preview persists the flag and applies the same label rules as when the
            // dialog opens; taps while it is already open do nothing.
            llDanmuPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppConfig.isWorkDanmuPreviewIsOpen()) {
                        MyUtils.showWithScaleAnimation(mContext, llDanmuTxt);
                        AppConfig.setWorkDanmuPreviewIsOpen(true);
                        if (chatRoom != null && user.getVip() > 0 && user.getVip() >= chatRoom.getAudioVipId()) {
                            tvDanmuState.setVisibility(View.GONE);
                        } else if (chatRoom != null) {
                            tvDanmuState.setVisibility(View.VISIBLE);
                            tvDanmuState.setText(chatRoom.getAudioVipName());
                        }

                        llDanmuTxt.setVisibility(View.VISIBLE);
                        tvDanmuPreview.setText("弹幕预览");
                        llDanmuPreview.setBackgroundColor(Color.parseColor("#ff3153"));
                    }
                }
            });
            // The switch only acts while the preview is open; it animates the text out, persists
            // the closed flag and restores the closed styling.
            ivDanmuSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppConfig.isWorkDanmuPreviewIsOpen()) {
                        MyUtils.animateShowThenHide(mContext, llDanmuTxt);
                        AppConfig.setWorkDanmuPreviewIsOpen(false);
                        tvDanmuState.setVisibility(View.GONE);
                        llDanmuTxt.setVisibility(View.GONE);
                        tvDanmuPreview.setText("开启弹幕");
                        llDanmuPreview.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                }
            });


            commentInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The preview line mirrors the input on every keystroke, emoji included.
                    tvDanmuTxt.setEmojiText(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Tapping the input collapses the dialog back to 45dp and hides the emoji panel.
            commentInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentDialog.setHeightDp(45);
                    commentDialog.applyWindowParams();
                    expressionView.setVisibility(View.GONE);
                }
            });
            expression.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The keyboard is hidden first, then the dialog grows to 252dp to make room
                    // for the emoji panel.
                    if (!expressionView.isShown()) {
                        // 先隐藏键盘
                        MyUtils.hideSoftInput(mContext, commentInput);
                        commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        // 再让对话框的布局加上表情面板的高度
                        commentDialog.setHeightDp(252);
                        commentDialog.applyWindowParams();
                        expressionView.setVisibility(View.VISIBLE);
                    }
                }
            });
            commentBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String content = commentInput.getText().toString();
                    // Blank input only shows a toast; text containing a word from BadWordStore
                    // returns silently with the dialog still open.
                    if (content.trim().length() > 0) {
                        if (BadWordStore.containsBadWord(content)) {
                            return;
                        }
                        // The dialog closes and the input clears before the request, so a failed
                        // post loses the typed text.
                        if (commentDialog != null) {
                            commentDialog.dismiss();
                            commentInput.setText("");
                            if(audio == null){
                                return;
                            }
                            AudioRemoteApi.getInstance().setRoomNotice(audio.getAudioId(), content, new DataCallback<Long>() {
                                    @Override
                                    public void onError(Exception e) {
                                        showToast("评论好像有点问题");
                                    }
                                @Override
                                public void onSuccess(Long kId) {
                                    // On success the comment appears as danmaku right away, then
                                    // page zero is reloaded with isComment false so the list
                                    // refreshes without a new replay.
                                    showToast("评论成功!");
                                    showDanmaku(currentUser.getProfilePath(),"",content,"#ffffff",true);

                                    loadComments(0,false);

                                }
                            });
                        }
                    } else {
                        showToast("说点什么吧~");
                    }
                }
            });
        }
    }

    /**
     * Serves the two fixed page views; the page count and titles come from tabTitles, not from the
     * size of views.
     */
    private class AudioPagerAdapter extends PagerAdapter {
        public List<View> views;

        public AudioPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the list keeps it, so instantiateItem can add the same
            // instance back later.
            container.removeView(views.get(position));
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
            container.addView(views.get(position));
            return views.get(position);
        }
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

    /**
     * Refuses with a toast until preparation has finished; otherwise it flips between pause and
     * start, swaps the icon and posts a MessageEvent carrying a different code for each direction.
     */
    private void togglePlayPause() {
        if (mediaPlayer == null || !isPrepared) {
            showToast("音频还没准备好噢");
            return;
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playBtn.setImageResource(R.drawable.audio_pause);
            EventBus.getDefault().post(new MessageEvent(2009));
        } else {
            mediaPlayer.start();
            // Starting restarts the one-second ticker, which stopped itself when playback paused.
            handler.postDelayed(progressTicker, 1000); // 1秒更新一次进度
            playBtn.setImageResource(R.drawable.audio_play);
            EventBus.getDefault().post(new MessageEvent(2008));
        }
    }
}
