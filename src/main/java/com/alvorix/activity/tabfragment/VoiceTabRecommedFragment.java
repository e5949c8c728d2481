/*
 * Shows a voice chat room recommendation tab: a two-column grid of room tags, a row of hot-game
 * tags, a paged list of rooms, and two carousels of three quick-match rooms, one inline and one in
 * a bar that sticks to the top once scrolled past. The view is inflated and wired once in
 * bindViews, then reused whenever the fragment's view is recreated. Rooms flow from loadRooms into
 * datingRooms (shown by the list) and pagedRooms, and pickQuickMatchRooms draws from pagedRooms
 * into quickMatchRooms, which feeds both carousels and the quick-match buttons. Network callbacks
 * write into lists that adapters hold by reference, so each change must be followed by a notify
 * call. EventBus registration happens in onCreateView and is undone in onDestroyView.
 */
package com.alvorix.activity.tabfragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSDrawGuessActivity;
import com.alvorix.activity.YYSPlayOnlineActivity;
import com.alvorix.activity.YYSTalkGuessActivity;
import com.alvorix.activity.YYSWatchTogetherActivity;
import com.alvorix.activity.YYSWebViewActivity;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.adapter.DatingRoomAdapter;
import com.alvorix.adapter.HotGameAdapter;
import com.alvorix.adapter.RecommendTagAdapter;
import com.alvorix.banner.ZoomOutPageTransformer;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.SSDiscoverTagModel;
import com.alvorix.domain.SSRecommendRoomTagModel;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.DensityUtils;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.ListUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.ToastUtil;
import com.alvorix.widget.WaveRippleView;
import com.zhpan.bannerview.BannerViewPager;

import app.callback.DataCallback;
import app.callback.MainTabFragmentBinder;
import app.banner.ChatRoomBannerBinder;
import app.widget.RefreshListenerAdapter;

import api.ChatRoomApiImpl;

import com.zhpan.bannerview.holder.HolderCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceTabRecommedFragment extends BaseFragment implements View.OnClickListener, HolderCreator<ChatRoomBannerBinder>, ViewPositionCallback {

    /**
     * Inflated once and kept across view recreation, so every other view field stays bound to this
     * same tree.
     */
    private View rootView;
    private WaveRippleView guessWaveView;
    private WaveRippleView topGuessWaveView;
    private BannerViewPager<ChatRoomInfoDomain, ChatRoomBannerBinder> bannerView;
    private BannerViewPager<ChatRoomInfoDomain, ChatRoomBannerBinder> topBannerView;
    private TwinklingRefreshLayout refreshLayout;
    private RelativeLayout listLayout;
    private RelativeLayout bannerLayout;
    private RelativeLayout matchLayout;
    private NestedScrollView scrollView;
    private LinearLayout insideHomeLayout;
    private LinearLayout topMatchLayout;
    private LinearLayout noDataLayout;
    private ImageView insideRefresh;
    private ImageView topRefresh;

    private ImageView insideQuickMatch;
    private ImageView topQuickMatch;

    private ImageView myHomeIcon;
    private RecyclerView datingRecycler;
    private RecyclerView recommendRecycler;
    private RecyclerView hotGameRecycler;
    private RecommendTagAdapter recommendTagAdapter;
    private HotGameAdapter hotGameAdapter;
    private DatingRoomAdapter datingAdapter;
    ObjectAnimator insideRefreshAnimator;
    ObjectAnimator topRefreshAnimator;
    /**
     * Set only when the hosting activity implements MainTabFragmentBinder; otherwise it stays
     * null.
     */
    private MainTabFragmentBinder callback;

    private int pageSize = 10;
    private List<SSRecommendRoomTagModel> recommendTags = new ArrayList<>();
    private LinearLayout.LayoutParams tagItemParams;
    /**
     * Page size passed to every room request in this class, so each page holds at most this many
     * rooms as requested.
     */
    private final int pageLimit = 20;
    /**
     * Backing list of datingAdapter, held by reference; loadRooms mutates it in place and then
     * calls notifyDataSetChanged.
     */
    private List<ChatRoomInfoDomain> datingRooms = new ArrayList<>();
    /**
     * Pool for the tag whose id is -1; filled by loadRecommendRooms and read by the tag grid's
     * click handler.
     */
    private List<ChatRoomInfoDomain> recommendRooms = new ArrayList<>();
    /**
     * Pool the carousel picks come from; pickQuickMatchRooms removes each room it draws when the
     * pool is large enough.
     */
    List<ChatRoomInfoDomain> pagedRooms = new ArrayList<>();
    /**
     * The rooms shown in both carousels and the only source for the quick-match buttons' random
     * pick.
     */
    List<ChatRoomInfoDomain> quickMatchRooms = new ArrayList<>();
    /**
     * Backing list of hotGameAdapter, also indexed by position in onItemLongClick.
     */
    private List<SSDiscoverTagModel> discoverTags = new ArrayList<>();


    private boolean featureEnabled;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and wiring happen only the first time; later calls reuse rootView and its
        // listeners and adapters.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_voice_tab_recommend, container, false);
            bindViews(rootView);

            FragmentActivity activity = getActivity();
            if (activity instanceof MainTabFragmentBinder) {
                callback = (MainTabFragmentBinder) activity;
            }
        }
        // A view can have only one parent, and adding one that still has a parent throws, so the
        // cached root is detached from the old container first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Runs every time a view is created, which is why onDestroyView unregisters; EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * Called lazily from loadDiscoverTags on the first non-empty result, so hotGameAdapter stays
     * null until then.
     */
    private void setupHotGames() {

        hotGameAdapter = new HotGameAdapter(activity, discoverTags);
        // This fragment's ViewPositionCallback handles item events, and onItemLongClick looks the
        // tag up in discoverTags by position.
        hotGameAdapter.setOnItemclickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        hotGameRecycler.setLayoutManager(layoutManager);
        hotGameRecycler.setAdapter(hotGameAdapter);
    }

    /**
     * Finds every view, then wires the banners, list and grid before the requests that fill them,
     * since the callbacks touch those adapters.
     */
    private void bindViews(View view) {
        refreshLayout = (TwinklingRefreshLayout) findChildView(view, R.id.refreshLayout);
        listLayout = (RelativeLayout) findChildView(view, R.id.ll_list);
        matchLayout = (RelativeLayout) findChildView(view, R.id.rl_match);
        scrollView = (NestedScrollView) findChildView(view, R.id.scroll_view);
        noDataLayout = (LinearLayout) findChildView(view, R.id.ll_no_data);
        insideHomeLayout = (LinearLayout) findChildView(view, R.id.ll_inside_my_home);
        topMatchLayout = (LinearLayout) findChildView(view, R.id.ll_top_match);

        insideRefresh = (ImageView) findChildView(view, R.id.iv_inside_refresh);
        topRefresh = (ImageView) findChildView(view, R.id.iv_top_refresh);
        insideQuickMatch = (ImageView) findChildView(view, R.id.iv_inside_quick_match);
        topQuickMatch = (ImageView) findChildView(view, R.id.iv_top_quick_match);

        recommendRecycler = (RecyclerView) findChildView(view, R.id.grid_recommend);
        myHomeIcon = (ImageView) findChildView(view, R.id.iv_my_home);
        bannerView = (BannerViewPager) findChildView(view, R.id.banner_view);
        bannerLayout = (RelativeLayout) findChildView(view, R.id.rl_banner);
        guessWaveView = (WaveRippleView) findChildView(view, R.id.guess_wave_view);
        topGuessWaveView = (WaveRippleView) findChildView(view, R.id.guess_wave_view_top);
        topBannerView = (BannerViewPager) findChildView(view, R.id.banner_view_top);
        hotGameRecycler = (RecyclerView) findChildView(view, R.id.rv_hot_game);
        datingRecycler = (RecyclerView) findChildView(view, R.id.rv_dating);



        insideHomeLayout.setOnClickListener(this);
        topRefresh.setOnClickListener(this);
        insideRefresh.setOnClickListener(this);
        insideQuickMatch.setOnClickListener(this);
        topQuickMatch.setOnClickListener(this);
        myHomeIcon.setOnClickListener(this);
        // The banners must be configured before refreshBanners calls create on them.
        setupBanners();
        setupDatingList();
        setupTagGrid();
        loadFeatureFlag();
        loadRecommendTags();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // 从当前已加载的条数继续加载
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                loadRooms(datingRooms.size());
            }

            // 从头重新加载全部数据
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                // Hides the sticky match bar; the scroll listener shows it again once the scroll
                // passes matchLayout.
                topMatchLayout.setVisibility(View.GONE);
                loadRecommendTags();
                loadRooms(0);
                loadDiscoverTags();
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is the top edge of the inline match block, so the sticky bar
                // appears once that block has scrolled out of view.
                int h = matchLayout.getTop();
                if (h == 0){
                    // A top of 0 is turned into 10, so the bar is not shown at scroll position 0;
                    // for example a top of 0 gives a threshold of 10 and scrollY 5 keeps the bar
                    // hidden.
                    h = matchLayout.getTop() + 10;
                }
                if (scrollY >= h){
                    topMatchLayout.setVisibility(View.VISIBLE);

                    // The wave is started from the next layout pass rather than right away. Each
                    // listener removes itself after that pass.
                    if (topGuessWaveView != null) {
                        topGuessWaveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                topGuessWaveView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                topGuessWaveView.start();
                            }
                        });
                    }
                }else if (scrollY>=0 && scrollY<h){
                    topMatchLayout.setVisibility(View.GONE);
                }else {
                    topMatchLayout.setVisibility(View.GONE);
                }
            }
        });


        // Turns the refresh icon three full turns, 1080 degrees, over 2000 ms, slowing toward the
        // end.
        insideRefreshAnimator = ObjectAnimator.ofFloat(insideRefresh, "rotation", 1080f);
        insideRefreshAnimator.setInterpolator(new DecelerateInterpolator());
        insideRefreshAnimator.setDuration(2000);
        topRefreshAnimator = ObjectAnimator.ofFloat(topRefresh, "rotation", 1080f);
        topRefreshAnimator.setInterpolator(new DecelerateInterpolator());
        topRefreshAnimator.setDuration(2000);
    }

    /**
     * Requests the tag grid contents; an empty result or an error leaves the current tags on
     * screen.
     */
    private void loadRecommendTags() {
        //非登录用户不可使用语音聊天室房间推荐接口
        if (!Sheng.getInstance().isLoggedIn()) {
            return;
        }
        ChatRoomApiImpl.getInstance().requestRecommendRoomTags(new DataCallback<List<SSRecommendRoomTagModel>>() {
            @Override
            public void onSuccess(List<SSRecommendRoomTagModel> models) {
                if (ListUtils.isEmpty(models)) return;
                recommendTags.clear();
                recommendTags.addAll(models);
                recommendTagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {

            }

        });
    }

    /**
     * Stores the server answer for flag 21 in featureEnabled; an error leaves the previous value.
     */
    private void loadFeatureFlag() {
        ChatRoomApiImpl.getInstance().requestRoomFlag(21, new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                featureEnabled = aBoolean;
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Fills the pool for the -1 tag; it runs from onActivityCreated and again when that tag is
     * tapped while the pool is empty.
     */
    private void loadRecommendRooms() {
        //非登录用户不可使用语音聊天室房间推荐接口
        if (!Sheng.getInstance().isLoggedIn()) {
            return;
        }
        // Passes 1 in the position that joinTagRoom uses for a tag id, with start 0 and pageLimit.
        ChatRoomApiImpl.getInstance().requestRoomRankPage(1, 0, pageLimit, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> list) {
                // A successful reply replaces the whole pool, so an empty reply empties it.
                recommendRooms.clear();
                recommendRooms.addAll(list);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * The room id is passed to RoomEnterHelper as a string.
     */
    private void joinRoom(ChatRoomInfoDomain room) {
        String s = String.valueOf(room.getCrId());
        RoomEnterHelper.resetAndEnterRoom(activity, s);
    }

    /**
     * 根据最新计算得出的quickMatchRooms信息更新轮播图
     */
    private void refreshBanners() {
        // Both carousels are rebuilt from the same list, so they always show the same rooms.
        if (bannerView != null) {
            bannerView.create(quickMatchRooms);
        }
        if (topBannerView != null) {
            topBannerView.create(quickMatchRooms);
        }
    }

    private void setupTagGrid() {
        // The same dimension is read twice, once as left padding and once as the gap between
        // columns.
        int paddingLeft = activity.getResources().getDimensionPixelSize(R.dimen.dip10);
        int interval = activity.getResources().getDimensionPixelSize(R.dimen.dip10);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For a 1080 px wide screen with dip10 at 30 px, width is (1080 - 30 - 60) / 2 = 495 and
        // height is 495 / 2 + 20 = 267, using integer division.
        int itemWidth = (dm.widthPixels - paddingLeft - interval * 2) / 2;
        int itemHeight = itemWidth / 2 + 20;
        tagItemParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        recommendTagAdapter = new RecommendTagAdapter(activity, recommendTags);

        recommendTagAdapter.setColHeight(tagItemParams);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        recommendRecycler.setLayoutManager(layoutManager);
        // Turning off nested scrolling lets the grid scroll with the outer NestedScrollView.
        recommendRecycler.setNestedScrollingEnabled(false);
        recommendRecycler.setAdapter(recommendTagAdapter);
        recommendTagAdapter.setOnItemClickListener(new RecommendTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SSRecommendRoomTagModel tag, int position) {
                //如果是推荐房间，就随机获取一个房间进入，否则根据 tag 的 id 加入对应的分组房间
                if (tag.getRoomTagId() == -1) {
                    // With an empty pool the user gets a toast and a reload and must tap again; no
                    // room is entered on this tap.
                    if (recommendRooms.size() == 0) {
                        ToastUtil.show2("推荐房间列表暂时为空，请稍后重试哦");
                        loadRecommendRooms();
                        return;
                    }
                    Random random = new Random();
                    // nextInt(size) returns 0 to size - 1, so the index is always valid for a
                    // non-empty list.
                    int nextInt = random.nextInt(recommendRooms.size());
                    joinRoom(recommendRooms.get(nextInt));
                } else {
                    joinTagRoom(tag.getRoomTagId());
                }
            }
        });


    }

    /**
     * 从某个分组中随机获取count个房间，用于轮播图展示
     *
     * @param allRooms 房间列表
     * @param count    需要随机取得的房间个数
     */
    public void pickQuickMatchRooms(List<ChatRoomInfoDomain> allRooms, int count) {
        // Clears first so every path ends with a fresh selection; on empty input both carousels
        // are rebuilt with no pages.
        quickMatchRooms.clear();
        if (allRooms.size() < 1) {
            quickMatchRooms.clear();
            refreshBanners();
            return;
        }
        // With fewer rooms than requested, rooms are drawn with replacement; for 2 rooms and count
        // 3, three draws from the 2 rooms can repeat one.
        if (allRooms.size() < count) {
            // 如果房间个数不足以达到需要的数目，允许重复，数量填满
            for (int i = 0; i < count; i++) {
                int num = (int) (Math.random() * allRooms.size());
                ChatRoomInfoDomain room = allRooms.get(num);
                quickMatchRooms.add(room);
            }
        } else {
            // 如果房间个数够，直接从中随机取k个，取出之后就从集合中删除，避免重复
            for (int i = 0; i < count; i++) {
                // Math.random() * size truncated to int gives 0 to size - 1.
                int num = (int) (Math.random() * allRooms.size());
                ChatRoomInfoDomain room = allRooms.get(num);
                quickMatchRooms.add(room);
                // Removing the drawn room prevents repeats but also shrinks the caller's list; for
                // 5 rooms and count 3, the list passed in ends with 2.
                allRooms.remove(num);
            }
        }

        refreshBanners();
    }

    @Override
    public void onItemLongClick(View view, int position) {
        SSDiscoverTagModel tm = discoverTags.get(position);
        if (tm.getType() == 5) {

            // Guests are sent to login; a logged-in user without voice authorization gets no
            // response.
            if (Sheng.getInstance().isLoggedIn()) {
                if (UserDomainUtil.isAuthVoice()) {
                    Intent intent = new Intent(activity, YYSWebViewActivity.class);
                    // The page address is ResourceUrls.voiceCardUrl followed by the current user's
                    // username.
                    intent.putExtra("weburltag", ResourceUrls.voiceCardUrl + Sheng.getInstance().getCurrentUser().getUsername());
                    intent.putExtra("websharetag", -1001);
                    startActivity(intent);
                }
            } else {
                startActivity(new Intent(activity, YYKkLoginActivity.class));
            }
        } else if (tm.getType() == 4) {

        } else if (tm.getType() == 3) {
            if (!Sheng.getInstance().isLoggedIn()) {
                return;
            }
            startActivity(new Intent(activity, YYSTalkGuessActivity.class));
            // Replaces the default transition with a slide-in from the bottom.
            activity.overridePendingTransition(R.anim.bottom_enter_slow, 0);
        } else if (tm.getType() == 2) {
            if (!Sheng.getInstance().isLoggedIn()) {
                return;
            }
            startActivity(new Intent(activity, YYSDrawGuessActivity.class));
            activity.overridePendingTransition(R.anim.bottom_enter_slow, 0);
        } else {

            startActivity(new Intent(activity, YYSWatchTogetherActivity.class));
        }
    }

    /**
     * Requests the first page of the given tag and enters its first room; an empty page shows a
     * toast and an error does nothing.
     */
    public void joinTagRoom(long roomTagId) {
        ChatRoomApiImpl.getInstance().requestRoomRankPage(roomTagId, 0, pageLimit, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> list) {
                if (list.size() > 0) {
                    RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(list.get(0).getCrId()));
                } else {
                    ToastUtil.show2("房间列表暂时为空，请稍后重试哦");
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 获取首页房间列表
     */
    public void loadRooms(int start) {
        // start is the number of rooms already loaded for load-more and 0 for a reload; after two
        // pages of 20, load-more sends start 40.
        ChatRoomApiImpl.getInstance().requestRoomRank(start, pageLimit, 3, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> list) {
                if (!ListUtils.isEmpty(list)) {
                    // When isLoadingMore() is false, the result replaces both lists and the list
                    // view is shown. When it is true, the new rows are appended to what is already
                    // loaded.
                    if (!refreshLayout.isLoadingMore()) {
                        noDataLayout.setVisibility(View.GONE);
                        datingRecycler.setVisibility(View.VISIBLE);
                        datingRooms.clear();
                        pagedRooms.clear();
                    }
                    // During load-more nothing was cleared, so the page is appended; pagedRooms is
                    // not cleared either and receives all of datingRooms on top of what it already
                    // held.
                    datingRooms.addAll(list);
                    pagedRooms.addAll(datingRooms);
                    // Draws the three carousel rooms after every successful non-empty page.
                    pickQuickMatchRooms(pagedRooms, 3);
                } else {
                    // An empty reply during load-more changes nothing; only a reload switches to
                    // the no-data view.
                    if (!refreshLayout.isLoadingMore()) {
                        datingRooms.clear();
                        noDataLayout.setVisibility(View.VISIBLE);
                        datingRecycler.setVisibility(View.GONE);
                    }
                }
                datingAdapter.notifyDataSetChanged();
                // Whichever indicator is active is closed, on success and on error, so the spinner
                // never stays running.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception e) {
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    /**
     * 获取热门游戏标签列表
     */
    public void loadDiscoverTags() {
        // Passes the current time in milliseconds, as a string, as the request argument.
        ChatRoomApiImpl.getInstance().requestDiscoverTags(String.valueOf(System.currentTimeMillis()), new DataCallback<List<SSDiscoverTagModel>>() {
            @Override
            public void onSuccess(List<SSDiscoverTagModel> list) {
                // The list is cleared before the size check, so an empty reply also empties the
                // row before hiding it.
                discoverTags.clear();

                discoverTags.addAll(list);
                if (discoverTags.size() != 0) {
                    if (hotGameAdapter == null) {
                        setupHotGames();
                    }
                    hotGameRecycler.setVisibility(View.VISIBLE);
                    hotGameAdapter.notifyDataSetChanged();
                } else {
                    hotGameRecycler.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public ChatRoomBannerBinder createViewHolder() {
        return new ChatRoomBannerBinder(activity);
    }

    /**
     * Gives both carousels the same settings: looping auto-play every 3000 ms, touch scrolling, a
     * 3.9 dp page margin, a 2000 ms page scroll, page style 4, no indicator and a zoom-out
     * transition.
     */
    public void setupBanners() {
        bannerView.setCanLoop(true)
                .setInterval(3000)
                .disableTouchScroll(false)
                .setAutoPlay(true)
                .setPageMargin(DensityUtils.dp2px(getContext(), 3.9f))
                .setIndicatorVisibility(View.GONE)
                .setScrollDuration(2000)
                .setPageStyle(4)
                .setHolderCreator(this);
        bannerView.setPageTransformer(new ZoomOutPageTransformer());

        topBannerView.setCanLoop(true)
                .setInterval(3000)
                .disableTouchScroll(false)
                .setAutoPlay(true)
                .setPageMargin(DensityUtils.dp2px(getContext(), 3.9f))
                .setIndicatorVisibility(View.GONE)
                .setScrollDuration(2000)
                .setPageStyle(4)
                .setHolderCreator(this);
        topBannerView.setPageTransformer(new ZoomOutPageTransformer());

    }


    public void setupDatingList() {
        // The adapter shares datingRooms by reference, so loadRooms changes what the list shows
        // without a new adapter.
        datingAdapter = new DatingRoomAdapter(activity, datingRooms);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

        datingRecycler.setLayoutManager(layoutManager);
        datingRecycler.setAdapter(datingAdapter);
        datingAdapter.setOnItemClickListener(new DatingRoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomInfoDomain room, int position) {
                // A tapped row enters that room directly, without the random pick used by the
                // other entry points.
                joinRoom(room);
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists; if this request fails, the pool refills only when
        // the -1 tag is tapped.
        loadRecommendRooms();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_inside_my_home:
            case R.id.ll_more:
                startActivity(new Intent(activity, YYSPlayOnlineActivity.class));
                break;
            case R.id.iv_inside_refresh:
            case R.id.iv_top_refresh:
                // Either refresh button spins both icons, so the inline and sticky controls stay
                // in step.
                insideRefreshAnimator.start();
                topRefreshAnimator.start();
                // Not in load-more mode, so loadRooms replaces the list and redraws the carousel
                // rooms.
                loadRooms(0);
                break;
            case R.id.iv_inside_quick_match:
            case R.id.iv_top_quick_match:
                // 连麦交友随机进房
                if (quickMatchRooms.size() == 0) {
                    ToastUtil.show2("连麦交友房间列表暂时为空，请稍后重试哦");
                    loadRooms(0);
                    return;
                }
                Random random = new Random();
                int nextInt = random.nextInt(quickMatchRooms.size());
                joinRoom(quickMatchRooms.get(nextInt));
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, which runs again when the view is
        // recreated.
        EventBus.getDefault().unregister(this);

        // The wave is stopped on the next layout pass rather than right away; this listener does
        // not remove itself.
        guessWaveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                guessWaveView.stop();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both carousels' auto-play before the fragment goes away.
        bannerView.stopLoop();
        topBannerView.stopLoop();
        guessWaveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                guessWaveView.stop();
            }
        });
        topGuessWaveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topGuessWaveView.stop();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the tab is shown again, the hot-game row and the room list are reloaded and the
        // wave restarts on the next layout pass.
        if (!hidden) {
            // Besides the pull-to-refresh handler, this is the only caller of loadDiscoverTags, so
            // the hot-game row fills only after a refresh or after the tab is shown again.
            loadDiscoverTags();
            loadRooms(0);
            guessWaveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    guessWaveView.start();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes auto-play of the inline carousel only.
        if (bannerView != null) {
            bannerView.startLoop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        // Only state 1005 is handled; it starts the refresh layout's refresh on the main thread,
        // and all other states are ignored.
        if (event.getState() == 1005) {
            if (refreshLayout != null) {
                refreshLayout.startRefresh();
            }
        }
    }
}
