/*
 * Shows one tag's chat rooms as a paged, pull-to-refresh list inside a parent that owns the
 * TwinklingRefreshLayout. Arguments set the tag in onAttach. onViewCreated then finds the
 * RecyclerView, builds two adapters over one shared rooms list and requests the first page. The
 * parent later calls refreshRooms, loadMoreRooms and setParentRefreshLayout to hand in its refresh
 * layout. AppConfig.getRoomLayoutMethod() picks which adapter and layout manager are attached, so
 * loads update both adapters but notify only the attached one. Lifecycle calls, visibility hints
 * and EventBus events with state 2090 start or stop video autoplay and banner looping together.
 */
package com.alvorix.activity.tabfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSGiftWallActivity;
import com.alvorix.adapter.MainTabHomeTabRoomListAdapter;
import com.alvorix.adapter.MainTabHomeTabRoomListExtAdapter;
import com.alvorix.domain.BannerDomain;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.RemenTopListBean;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.RoomVideoAutoPlayer;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.GiftApi;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabHomeRoomFragment extends LazyBaseFragment {
    private RecyclerView roomRecyclerView;
    private LinearLayout emptyView;
    /**
     * Backing list shared by both adapters. loadRooms clears it on refresh and appends each page,
     * and for tag 1 index 0 holds a placeholder room with crId -1.
     */
    private List<ChatRoomInfoDomain> rooms = new ArrayList<>();
    /**
     * Inflated once and reused: onCreateView returns this same view on every later call.
     */
    View rootView = null;
    /**
     * Supplied by the parent through refreshRooms, loadMoreRooms or setParentRefreshLayout and
     * null until then, so the scroll listener and finishRefresh check it for null.
     */
    private TwinklingRefreshLayout refreshLayout;
    private MainTabHomeTabRoomListAdapter adapter;
    private MainTabHomeTabRoomListExtAdapter extAdapter;
    /**
     * Created in initRecyclerView and null before the view exists, which is why callers wrap its
     * use in try blocks or a null check.
     */
    private RoomVideoAutoPlayer tracker;
    /**
     * Start index sent with each page request, derived as pageIndex * pageSize.
     */
    private int offset = 0;
    /**
     * Number of successful page loads since the last refresh. A failed request leaves it
     * unchanged.
     */
    private int pageIndex = 0;
    private final int pageSize = 16;

    /**
     * Used only when the fragment has no arguments. With arguments, onAttach overwrites it and
     * falls back to 0 if the key is absent.
     */
    private long roomTagId = 1000L;

    private String roomTagName = "";
    private boolean visible = true;
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    @SuppressWarnings("unused")
    private int spanCount = 4;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read in onAttach so the tag is known before onCreate and before any request is built.
        if (getArguments() != null) {
            roomTagId = getArguments().getLong("roomTagId", 0);
            roomTagName = getArguments().getString("roomTagName", "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events keep arriving across view recreation for
        // as long as the fragment instance lives.
        EventBus.getDefault().register(this);
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_room_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        // State 2090 with eventBool true pauses video autoplay and banner looping, and false
        // resumes both. This is applied only while the fragment is the visible page.
        if (event.getState() == 2090) {
            // tracker is null if the event arrives before the view is built. The exception is
            // caught so the banner step below still runs.
            try {
                if (getUserVisibleHint()) {
                    if (event.isEventBool()) {
                        tracker.setAllPlaying(false);
                    } else {
                        tracker.setAllPlaying(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (getUserVisibleHint()) {
                // setBannerPlaying treats true as stop, so passing eventBool straight through
                // matches the tracker branch above.
                setBannerPlaying(event.isEventBool());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops autoplay, and setBannerPlaying(true) stops the banner loop.
        try {
            tracker.setAllPlaying(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBannerPlaying(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen restarts autoplay, and setBannerPlaying(false) restarts the
        // banner loop.
        try {
            tracker.setAllPlaying(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBannerPlaying(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters. initRecyclerView creates the RecyclerView and tracker that initAdapters
        // uses, and the adapters must exist before loadRooms so its success path can notify them.
        initRecyclerView(rootView);
        initAdapters();
        loadRooms(true);
    }

    private void initRecyclerView(View rootView) {
        roomRecyclerView = findChildView(rootView, R.id.mRoomRecyclerView);

        roomRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                boolean inVoiceTab = getParentFragment() instanceof VoiceTabFragment;
            }
        });
        roomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Allows load-more only when the list cannot scroll further down, and
                // pull-to-refresh only when it cannot scroll further up, so the parent's gestures
                // fire only at the edges. Overscroll stays off in every branch.
                if (refreshLayout != null) {
                    if (!recyclerView.canScrollVertically(1)) {
                        refreshLayout.setEnableLoadmore(true);
                        refreshLayout.setEnableOverScroll(false);
                    } else {
                        refreshLayout.setEnableLoadmore(false);
                        refreshLayout.setEnableOverScroll(false);
                    }
                    if (!recyclerView.canScrollVertically(-1)) {
                        refreshLayout.setEnableRefresh(true);
                        refreshLayout.setEnableOverScroll(false);
                    } else {
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableOverScroll(false);
                    }
                }
            }
        });

        // Built with the tag name once the RecyclerView exists. It drives video playback for the
        // visible rows.
        tracker = new RoomVideoAutoPlayer(roomRecyclerView, roomTagName);
        emptyView = rootView.findViewById(R.id.empty_view);

    }

    /**
     * Posts playVisibleItems so it runs after the RecyclerView has laid out the rows from the
     * latest notify, letting the tracker see which items are on screen.
     */
    private void reportExposure() {
        try {
            roomRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    tracker.playVisibleItems();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A true flag stops the loop and false starts it. The pager belongs to whichever adapter
     * AppConfig.getRoomLayoutMethod() says is attached, and both the adapter and its pager may
     * still be null, hence the checks.
     */
    private void setBannerPlaying(boolean flag) {
        try {
            if (flag) {
                if (AppConfig.getRoomLayoutMethod()) {
                    if (extAdapter != null) {
                        if (extAdapter.bannerPager != null) {
                            extAdapter.bannerPager.stopLoop();
                        }
                    }
                } else {
                    if (adapter != null) {
                        if (adapter.bannerViewPager != null) {
                            adapter.bannerViewPager.stopLoop();
                        }
                    }
                }
            } else {
                if (AppConfig.getRoomLayoutMethod()) {
                    if (extAdapter != null) {
                        if (extAdapter.bannerPager != null) {
                            extAdapter.bannerPager.startLoop();
                        }
                    }
                } else {
                    if (adapter != null) {
                        if (adapter.bannerViewPager != null) {
                            adapter.bannerViewPager.startLoop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one-entry lists for the wealth and charm week tops, each labeled with the same fixed
     * type string. The same list goes to both adapters so either layout shows it. The error
     * callback does nothing, leaving earlier tops in place.
     */
    private void loadWealthTops() {
        ChatRoomApiImpl.getInstance().requestRemenTopList(new DataCallback<RemenTopListBean>() {
            @Override
            public void onSuccess(RemenTopListBean entity) {
                List<BannerDomain> imageLists = new ArrayList<>();
                BannerDomain weekBannerDomain = new BannerDomain("");
                weekBannerDomain.setTopListType("（周榜）");
                weekBannerDomain.setTopList(entity.getWealthWeekTop());
                imageLists.add(weekBannerDomain);
                extAdapter.setWealthTops(imageLists);
                adapter.setWealthTops(imageLists);

                List<BannerDomain> imageLists2 = new ArrayList<>();
                BannerDomain weekBannerDomain2 = new BannerDomain("");
                weekBannerDomain2.setTopListType("（周榜）");
                weekBannerDomain2.setTopList(entity.getCharmWeekTop());
                imageLists2.add(weekBannerDomain2);
                extAdapter.setCharmTops(imageLists2);
                adapter.setCharmTops(imageLists2);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
    /**
     * Ends whichever indicator is active: load-more if it is running, otherwise pull-to-refresh.
     * It does nothing before the parent has supplied a layout.
     */
    private void finishRefresh(){
        if (refreshLayout != null) {
            if (refreshLayout.isLoadingMore()) {
                refreshLayout.finishLoadmore();
            } else {
                refreshLayout.finishRefreshing();
            }
        }
    }
    /**
     * Refresh restarts at offset 0. Load-more computes the offset from completed pages: after two
     * successful pages pageIndex is 2, so the request uses offset 2 * 16 = 32.
     */
    private void loadRooms(final boolean isRefresh) {
        if (isRefresh) {
            offset = 0;
            pageIndex = 0;
        } else {
            offset = pageIndex * pageSize;
        }
        ChatRoomApiImpl.getInstance().requestRoomRankPage(roomTagId, offset, pageSize, new DataCallback<List<ChatRoomInfoDomain>>() {
            private void showRetryToast() {
                ToastUtil.showUnique(getResources().getString(R.string.networkConditionAgain));
            }

            @Override
            public void onSuccess(List<ChatRoomInfoDomain> entity) {
                try {
                    // Counted on every success, even when the page is empty or null.
                    pageIndex++;
                    if (isRefresh) {
                        rooms.clear();
                        // Tag 1 gets a placeholder at index 0 (crId -1), which updateRoomLayout's
                        // span lookup widens to both grid columns.
                        if (roomTagId == 1) {
                            ChatRoomInfoDomain roomInfoDomain = new ChatRoomInfoDomain();
                            roomInfoDomain.setCrId(-1L);
                            rooms.add(roomInfoDomain);
                        }
                    } else {
                        // After a load-more, a non-empty page turns load-more off and an empty one
                        // turns it on. The scroll listener sets the flag again on the next scroll.
                        if (entity != null && entity.size() > 0) {
                            refreshLayout.setEnableLoadmore(false);
                        } else {
                            refreshLayout.setEnableLoadmore(true);
                        }
                    }
                    if (entity != null) {
                        rooms.addAll(entity);

                        // Banners are requested again on every page that returns data, whether
                        // refresh or load-more.
                        loadBanners();
                        // Only the adapter matching the current layout setting is notified. The
                        // other still sees the shared list when updateRoomLayout attaches and
                        // notifies it.
                        if (adapter != null) {
                            if (AppConfig.getRoomLayoutMethod()) {
                                extAdapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // Applies only to the tag whose name equals the localized Match string and
                        // whose id is 4, and only once the list holds more than one item.
                        if (TextUtils.equals(roomTagName, getString(R.string.Match)) && roomTagId == 4) {
                            if (rooms.size() > 1) {
                                if (AppConfig.getRoomLayoutMethod()) {
                                    extAdapter.setShowHeader(true);
                                } else {
                                    adapter.setEmptyStateVisible(true);
                                }
                            }
                        }
                        if (isRefresh) {
                            if (roomTagId == 1) {
                                // For tag 1 the count includes the placeholder. A size of exactly
                                // 2 shows the empty view, and the list stays visible in both
                                // branches so the placeholder row is never hidden.
                                if (rooms.size() - 2 == 0) {
                                    if (emptyView != null) {
                                        emptyView.setVisibility(View.VISIBLE);
                                    }
                                    roomRecyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    if (emptyView != null) {
                                        emptyView.setVisibility(View.GONE);
                                    }
                                    roomRecyclerView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Other tags hide the list entirely and show the empty view when
                                // nothing was loaded.
                                if (rooms.size() == 0) {
                                    if (emptyView != null) {
                                        emptyView.setVisibility(View.VISIBLE);

                                    }
                                    roomRecyclerView.setVisibility(View.GONE);
                                } else {
                                    if (emptyView != null) {
                                        emptyView.setVisibility(View.GONE);
                                    }
                                    roomRecyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        // Runs after the notify so the posted playVisibleItems sees the new rows.
                        reportExposure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Placed in finally so the indicator stops even when entity is null or a step
                    // above throws.
                    finishRefresh();
                }
            }

            @Override
            public void onError(Exception e) {
                try {
                    // Only timeouts and refused connections produce a toast. Posting to the main
                    // looper shows it on the UI thread, whichever thread the callback runs on.
                    if ((e instanceof SocketTimeoutException) || (e instanceof ConnectException)) {
                        new Handler(Looper.getMainLooper())
                                .post(() -> showRetryToast());
                    }
                    // A failed refresh keeps the rooms already listed and re-evaluates the empty
                    // view with the same rules as the success path.
                    if (isRefresh) {
                        if (roomTagId == 1) {
                            if (rooms.size() - 2 == 0) {
                                if (emptyView != null) {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                                roomRecyclerView.setVisibility(View.VISIBLE);
                            } else {
                                if (emptyView != null) {
                                    emptyView.setVisibility(View.GONE);
                                }
                                roomRecyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (rooms.size() == 0) {
                                if (emptyView != null) {
                                    emptyView.setVisibility(View.VISIBLE);
                                }
                                roomRecyclerView.setVisibility(View.GONE);
                            } else {
                                if (emptyView != null) {
                                    emptyView.setVisibility(View.GONE);
                                }
                                roomRecyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A failed load-more re-enables load-more so the user can pull again.
                        // pageIndex was not advanced, so the retry repeats the same offset.
                        refreshLayout.setEnableLoadmore(true);
                    }
                    finishRefresh();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the gift wall and gives one copied list to both adapters, so the gift section
     * matches in either layout. Results are dropped once the fragment is detached, and failures
     * leave the adapters unchanged.
     */
    private void loadGiftWall() {
        GiftApi.getInstance().loadGiftWall(0, 1, 1, new DataCallback<List<SSGiftWallModel>>() {
            @Override
            public void onSuccess(List<SSGiftWallModel> entity) {
                if (!isAdded()) {
                    return;
                }
                List<SSGiftWallModel> banners = new ArrayList<>();
                banners.addAll(entity);
                extAdapter.setGiftWallList(banners);

                adapter.setGiftWallList(banners);

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void loadBanners() {
        // The slot id is chosen by AppConfig.isQuanquanSwitchState() and passed to
        // deleteUserEntry, whose callback delivers the banner list.
        long adsId = 5;
        if (AppConfig.isQuanquanSwitchState()) {
            adsId = 9;
        }
        AppApiClient.getInstance().deleteUserEntry(adsId, new DataCallback<List<BannerDomain>>() {
            private void showRetryToast() {
                ToastUtil.showUnique(getResources().getString(R.string.networkConditionAgain));
            }

            @Override
            public void onSuccess(List<BannerDomain> entity) {
                if (!isAdded()) {
                    return;
                }

                // An empty or null result keeps the banners already set. One copy is shared by
                // both adapters.
                if (adapter != null && entity != null && entity.size() > 0) {
                    List<BannerDomain> imageLists = new ArrayList<>();
                    imageLists.addAll(entity);
                    extAdapter.setImageLists(imageLists);

                    adapter.setImageLists(imageLists);
                }
            }

            @Override
            public void onError(Exception e) {
                // Shows the same network-error toast as the room request. Other errors produce no
                // message.
                if ((e instanceof SocketTimeoutException) || (e instanceof ConnectException)) {
                    new Handler(Looper.getMainLooper())
                            .post(() -> showRetryToast());
                }
            }
        });
    }

    /**
     * Called by the parent on pull-to-refresh. Storing its layout first lets finishRefresh stop
     * that layout's indicator when the request ends.
     */
    public void refreshRooms(TwinklingRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        loadRooms(true);
    }

    /**
     * Called by the parent on load-more. It appends the next page of up to pageSize rooms after
     * the ones already listed.
     */
    public void loadMoreRooms(TwinklingRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        loadRooms(false);
    }

    /**
     * Requires initRecyclerView to have run, since updateRoomLayout and setNestedScrollingEnabled
     * use roomRecyclerView. Both adapters wrap the same rooms list, so any change to it shows in
     * whichever adapter is attached.
     */
    public void initAdapters() {
        adapter = new MainTabHomeTabRoomListAdapter(activity, rooms);
        extAdapter = new MainTabHomeTabRoomListExtAdapter(activity, rooms);

        // Two columns. For tag 1, position 0 spans both, as set in updateRoomLayout.
        gridLayoutManager = new GridLayoutManager(activity, 2);
        linearLayoutManager = new LinearLayoutManager(activity);
        updateRoomLayout();
        roomRecyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new MainTabHomeTabRoomListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomInfoDomain entity, int position) {
                // Enters the tapped room using its crId as a string, then calls
                // clearRedPacketPending(true).
                RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(entity.getCrId()));
                RoomEnterHelper.clearRedPacketPending(true);
            }
        });
        adapter.setOnGiftViewClickListener(new MainTabHomeTabRoomListAdapter.OnGiftViewClickListener() {
            @Override
            public void setOnGiftViewClickListener(View view) {
                // Opening the gift wall needs a login. Logged-out users go to the login screen
                // instead.
                if (Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(activity, YYSGiftWallActivity.class));
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }
        });
        // The ext adapter takes the same listener types as the grid adapter and gets identical
        // handlers, so taps behave the same in both layouts.
        extAdapter.setOnItemClickListener(new MainTabHomeTabRoomListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomInfoDomain entity, int position) {
                RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(entity.getCrId()));
                RoomEnterHelper.clearRedPacketPending(true);
            }
        });
        extAdapter.setOnGiftViewClickListener(new MainTabHomeTabRoomListAdapter.OnGiftViewClickListener() {
            @Override
            public void setOnGiftViewClickListener(View view) {
                if (Sheng.getInstance().isLoggedIn()) {
                    startActivity(new Intent(activity, YYSGiftWallActivity.class));
                } else {
                    startActivity(new Intent(activity, YYKkLoginActivity.class));
                }
            }
        });
        // Both loads fill sections of the two adapters. They run once per view creation, not on
        // refresh.
        loadGiftWall();
        loadWealthTops();

    }

    @Override
    protected void lazyLoad() {
        rooms.size();
    }


    /**
     * Can be called again after AppConfig.getRoomLayoutMethod() changes, and returns early before
     * the view exists. Swapping the adapter and layout manager together and then notifying makes
     * the newly attached adapter redraw the shared list.
     */
    public void updateRoomLayout(){
        if (roomRecyclerView==null){
            return;
        }
        if (AppConfig.getRoomLayoutMethod()) {
            roomRecyclerView.setAdapter(extAdapter);
            roomRecyclerView.setLayoutManager(linearLayoutManager);
            extAdapter.notifyDataSetChanged();

        } else {
            roomRecyclerView.setAdapter(adapter);
            roomRecyclerView.setLayoutManager(gridLayoutManager);

            // Only tag 1 gets the lookup, matching the placeholder that loadRooms puts at index 0.
            // Other tags keep the default of one span per item.
            if (roomTagId == 1) {
                // The first item spans the full grid width
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position == 0) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                });
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (tracker != null) {
                if (isVisibleToUser) {
                    tracker.setAllPlaying(true);
                } else {
                    tracker.setAllPlaying(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setBannerPlaying(!isVisibleToUser);
    }

    /**
     * Applies the same edge rules as the scroll listener at once, so the parent's refresh and
     * load-more flags match the current scroll position before the user scrolls. Before the view
     * exists, it only stores the layout.
     */
    public void setParentRefreshLayout(TwinklingRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (roomRecyclerView!=null) {
            if (!roomRecyclerView.canScrollVertically(-1)) {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableOverScroll(false);
            } else {
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableOverScroll(false);
            }
            if (!roomRecyclerView.canScrollVertically(1)) {
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableOverScroll(false);
            } else {
                refreshLayout.setEnableLoadmore(false);
                refreshLayout.setEnableOverScroll(false);
            }
        }
    }
}
