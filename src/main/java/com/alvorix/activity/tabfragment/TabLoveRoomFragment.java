/*
 * Shows a signed-in user's own rooms, followed rooms, collected rooms and recently visited rooms
 * in four lists, and switches to an empty layout when all four are empty. lazyLoad or
 * attachRefreshLayout starts loadAll, which fires four independent ChatRoomApiImpl requests. Each
 * callback refills its list in place, notifies its adapter and calls updateEmptyState, which
 * redraws the sections and ends the parent refresh. The collection and recent-visit grids each
 * have a RoomVideoAutoPlayer that lifecycle calls, page visibility, EventBus events and scrolling
 * start and stop. Requests should only run after onViewCreated, because the callbacks and
 * updateEmptyState use the bound views and adapters.
 */
package com.alvorix.activity.tabfragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.MainTabHomeTabRoomListAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.ListUtils;
import com.alvorix.utils.RoomVideoAutoPlayer;
import com.alvorix.widget.FullyGridLayoutManager;
import com.alvorix.widget.FullyLinearLayoutManager;
import com.alvorix.widget.LockableNestedScrollView;
import com.alvorix.widget.RoomFrameViewHolder;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the inherited activity field for adapters, layout managers, room entry and screen metrics,
 * so that field must be set before onViewCreated.
 */
public class TabLoveRoomFragment extends LazyBaseFragment{

    /**
     * Stays 0 throughout and is passed only to the collection request.
     */
    private int pageIndex= 0;
    /**
     * Used as the size argument of the follow, collection and recent-visit requests; nothing ever
     * advances a page, so each list comes from a single call.
     */
    private final int maxSize = Integer.MAX_VALUE;

    private int columnCount =  4;
    private long roomTagId = 1000;
    /**
     * Handed to both RoomVideoAutoPlayer instances, so it has to be read in onAttach before
     * onViewCreated builds them.
     */
    private String roomTagName = "";
    private boolean refreshEnabled = true;


    private RecyclerView myRoomRecycler;
    private RecyclerView followRecycler;
    private RecyclerView collectionRecycler;
    private RecyclerView recentVisitRecycler;

    /**
     * Its scroll position decides whether pull-to-refresh on the parent layout is enabled.
     */
    public LockableNestedScrollView scrollView;
    private LinearLayout dataLayout;
    private TextView myFollowTitle;
    private TextView myCollectionTitle;
    private TextView recentVisitTitle;
    private LinearLayout emptyLayout;
    private LinearLayout.LayoutParams itemLayoutParams;
    /**
     * Supplied by the parent through attachRefreshLayout or setParentRefreshLayout and null until
     * then, so every use checks for null.
     */
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Created in initCollectionList and initRecentVisitList, so both trackers stay null until
     * onViewCreated; lifecycle methods wrap their calls in try blocks, and setUserVisibleHint
     * checks for null.
     */
    private RoomVideoAutoPlayer collectionTracker;
    private RoomVideoAutoPlayer recentVisitTracker;

    /**
     * These lists are refilled with clear and addAll before their adapter is notified, and their
     * sizes decide which sections updateEmptyState shows.
     */
    List<ChatRoomInfoDomain> myRoomList = new ArrayList<>();
    List<ChatRoomInfoDomain> followList = new ArrayList<>();
    List<ChatRoomInfoDomain> collectionList = new ArrayList<>();
    List<ChatRoomInfoDomain> recentVisitList = new ArrayList<>();
    private MainTabHomeTabRoomListAdapter myRoomAdapter;
    private MainTabHomeTabRoomListAdapter followAdapter;
    private MainTabHomeTabRoomListAdapter collectionAdapter;
    private MainTabHomeTabRoomListAdapter recentVisitAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            roomTagId = getArguments().getLong("roomTagId", 0);
            roomTagName = getArguments().getString("roomTagName", "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        loginKey = Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_love_room_list, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.getState() == 2090) {
            try {
                if (getUserVisibleHint()) {
                    if (messageEvent.isEventBool()) {
                        collectionTracker.setAllPlaying(false);
                    } else {
                        collectionTracker.setAllPlaying(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                if (getUserVisibleHint()) {
                    if (messageEvent.isEventBool()) {
                        recentVisitTracker.setAllPlaying(false);
                    } else {
                        recentVisitTracker.setAllPlaying(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onPause(){
        super.onPause();
        try {
            collectionTracker.setAllPlaying(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            recentVisitTracker.setAllPlaying(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        try {
            collectionTracker.setAllPlaying(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            recentVisitTracker.setAllPlaying(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initItemLayoutParams();
    }

    /**
     * Each recycler is looked up just before its init method, because that method sets the
     * recycler's layout manager and adapter, and the trackers are built around the recycler.
     */
    private void bindViews(View view) {
        dataLayout = (LinearLayout) findChildView(view,R.id.ll_data);

        myFollowTitle = (TextView) findChildView(view,R.id.tv_my_follow);
        myCollectionTitle = (TextView) findChildView(view,R.id.tv_my_collection);
        recentVisitTitle = (TextView) view.findViewById(R.id.tv_recent_sivit);
        scrollView = (LockableNestedScrollView) view.findViewById(R.id.ll_love_list);

        emptyLayout = (LinearLayout) view.findViewById(R.id.LoveRoom_ll_empty);

        myRoomRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_my_room);
        initMyRoomList();
        followRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_follow);
        initFollowList();
        collectionRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_collection);
        initCollectionList();

        recentVisitRecycler = (RecyclerView) view.findViewById(R.id.recycler_view_recent_visit);
        initRecentVisitList();

        // Turns off nested scrolling for the collection grid only, so drags over it move the outer
        // scroll view.
        collectionRecycler.setNestedScrollingEnabled(false);


        // Every scroll change rechecks which recent-visit frames are on screen; the collection
        // tracker is not rechecked here.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                refreshFrames(recentVisitTracker);
            }
        });

        // Pull-to-refresh is allowed only at the very top: scrollY 0 enables it, and any other
        // offset, such as 120, disables it.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (refreshLayout != null) {
                    if (scrollY == 0) {
                        refreshLayout.setEnableRefresh(true);
                    } else {
                        refreshLayout.setEnableRefresh(false);
                    }
                }
            }
        });
    }

    /**
     * For each holder the tracker lists as playing whose banner pager is VISIBLE,
     * getGlobalVisibleRect returns true when any part of it is on screen, which starts playback; a
     * pager scrolled fully off screen is paused. Any exception is printed and swallowed.
     */
    private void refreshFrames(RoomVideoAutoPlayer recycleChickenRoom){
        try {
            List<RoomFrameViewHolder> frameViewHolders = recycleChickenRoom.playingHolders;
            if (frameViewHolders != null && frameViewHolders.size() > 0) {
                for (RoomFrameViewHolder frameViewHolder : frameViewHolders) {
                    if (frameViewHolder.bannerViewPager != null &&
                            frameViewHolder.bannerViewPager.getVisibility() == View.VISIBLE) {
                        Rect rect = new Rect();
                        if (frameViewHolder.bannerViewPager.getGlobalVisibleRect(rect)) {
                            frameViewHolder.bannerViewPager.play();
                        } else {
                            frameViewHolder.bannerViewPager.pause();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initFollowList() {
        // A two-column grid with no autoplay tracker; clicking a room enters it by its crId as a
        // string and then calls clearRedPacketPending(true), the same pair every list's click
        // handler uses.
        followAdapter = new MainTabHomeTabRoomListAdapter(activity, followList);
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(activity, 2);
        followRecycler.setLayoutManager(fullyGridLayoutManager);//设置item布局
        followRecycler.setAdapter(followAdapter);
        followAdapter.setOnItemClickListener(new MainTabHomeTabRoomListAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(ChatRoomInfoDomain chatRoomInfoDomain, int position) {
                RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(chatRoomInfoDomain.getCrId()));
                RoomEnterHelper.clearRedPacketPending(true);

            }
        });
    }

    private void initCollectionList() {
        // The tracker is created before the adapter is attached and is bound to this recycler.
        collectionTracker = new RoomVideoAutoPlayer(collectionRecycler, roomTagName);

        collectionAdapter = new MainTabHomeTabRoomListAdapter(activity, collectionList);
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(activity, 2);
        collectionRecycler.setLayoutManager(fullyGridLayoutManager);//设置item布局
        collectionRecycler.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemClickListener(new MainTabHomeTabRoomListAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(ChatRoomInfoDomain chatRoomInfoDomain, int position) {
                RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(chatRoomInfoDomain.getCrId()));
                RoomEnterHelper.clearRedPacketPending(true);

            }
        });
    }

    private void initRecentVisitList() {
        // Same setup as the collection grid; this tracker is also the one refreshFrames checks on
        // scroll.
        recentVisitTracker = new RoomVideoAutoPlayer(recentVisitRecycler, roomTagName);

        recentVisitAdapter = new MainTabHomeTabRoomListAdapter(activity, recentVisitList);
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(activity, 2);
        recentVisitRecycler.setLayoutManager(fullyGridLayoutManager);//设置item布局
        recentVisitRecycler.setAdapter(recentVisitAdapter);
        recentVisitAdapter.setOnItemClickListener(new MainTabHomeTabRoomListAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(ChatRoomInfoDomain chatRoomInfoDomain, int position) {
                RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(chatRoomInfoDomain.getCrId()));
                RoomEnterHelper.clearRedPacketPending(true);

            }
        });

    }

    /**
     * 初始化自己的房间
     */

    private void initMyRoomList() {
        //创建adapter
        myRoomAdapter = new MainTabHomeTabRoomListAdapter(activity, myRoomList);
        // A horizontal single row, unlike the two-column grids of the other three lists.
        FullyLinearLayoutManager fullyGridLayoutManager = new FullyLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        myRoomRecycler.setLayoutManager(fullyGridLayoutManager);
        myRoomRecycler.setAdapter(myRoomAdapter);
        myRoomAdapter.setOnItemClickListener(new MainTabHomeTabRoomListAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(ChatRoomInfoDomain chatRoomInfoDomain, int position) {
                // -3 是“创建房间”占位项
                if (chatRoomInfoDomain.getCrId() == -3L) {
                    // loadMyRoomInfo(true) reloads the list with isCreate true, which drops this
                    // placeholder, and enters the room the request returns.
                    loadMyRoomInfo(true);
                } else {
                    //跳转到房间页面
                    RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(chatRoomInfoDomain.getCrId()));
                    RoomEnterHelper.clearRedPacketPending(true);

                }
            }
        });
    }


//播放对应列表中可见的视频View
    private void refreshCollectionFrames(){
        try {
            // Deferred with post so playVisibleItems runs on a later main-thread turn, after the
            // caller's notifyDataSetChanged has returned.
            collectionRecycler.post(new Runnable() {
                @Override
                public void run() {
                    collectionTracker.playVisibleItems();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshRecentVisitFrames(){
        try {
            // Same deferral as refreshCollectionFrames, for the recent-visit tracker.
            recentVisitRecycler.post(new Runnable() {
                @Override
                public void run() {
                    recentVisitTracker.playVisibleItems();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Exposes the recent-visit recycler to callers.
     */
    public RecyclerView getNS() {
        return recentVisitRecycler;
    }


    /**
     * Stores the layout and then follows the same branch as lazyLoad: signed in loads everything;
     * otherwise refreshLoginState shows the empty page and resets the lists if the account
     * changed.
     */
    public void attachRefreshLayout(TwinklingRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (Sheng.getInstance().isLoggedIn()) {
            loadAll();
        } else {
            refreshLoginState();
        }
    }


    @Override
    protected void lazyLoad() {
        // A signed-out user gets no requests, only the empty-state and account-switch handling.
        if (Sheng.getInstance().isLoggedIn()) {
            loadAll();
        } else {
            refreshLoginState();
        }
    }

    /**
     * Overwritten in onCreate with the current user's key; refreshLoginState replaces it whenever
     * the key changes.
     */
    private String loginKey = "";


    public void initItemLayoutParams() {
        // The width is the screen width minus one dip10 padding and two dip10 margins, halved into
        // a square cell. For example, a 1080 px screen with dip10 at 30 px gives (1080 - 30 - 60)
        // / 2 = 495, so the params are 495 by 495.
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.dip10);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.dip10);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels - padding - margin * 2;
        width = width / 2;
        itemLayoutParams = new LinearLayout.LayoutParams(width, width);
    }


    //获取我的房间信息
    private void loadMyRoomInfo(boolean isEnterRoom) {
        // A non-null room reloads the own-room list without the placeholder and, when isEnterRoom
        // is true, enters that room; a null room or an error only recomputes the empty state.
        // isAdded stops the callback from touching views after the fragment is detached.
        ChatRoomApiImpl.getInstance().requestRoomDefaultInfo(new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception e) {
                updateEmptyState();
            }

            @Override
            public void onSuccess(ChatRoomInfoDomain roomInfo) {
                if (!isAdded())
                    return;
                if (roomInfo != null) {
                    loadMyRooms(true);
                    //自动进房间
                    if (isEnterRoom) {
                        RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(roomInfo.getCrId()));
                        RoomEnterHelper.clearRedPacketPending(true);

                    }
                } else {
                    //没有创建房间
                    updateEmptyState();
                }
            }
        });

    }

    //获取主播房间状态
    private void loadMyRoomStatus(){
        // A true result loads the own-room list without the placeholder; false or null loads it
        // with the "create room" placeholder first. An error leaves the list unchanged and only
        // recomputes the empty state.
        ChatRoomApiImpl.getInstance().requestRoomDefaultInfo(new DataCallback<Boolean>() {
            @Override
            public void onError(Exception e) {
                updateEmptyState();
            }

            @Override
            public void onSuccess(Boolean isStart) {
                if (!isAdded())
                    return;
                if (isStart != null && isStart) {
                    loadMyRooms(true);
                } else {
                    loadMyRooms(false);
                }
            }
        });
    }


    //获取主播的房间列表
    private void loadMyRooms(boolean isCreate){
        // Rebuilds myRoomList from scratch: it clears the list, adds the crId -3 placeholder when
        // isCreate is false, then adds every returned room marked as my room. For example,
        // isCreate false with two returned rooms gives three entries, placeholder first; isCreate
        // true with a null result leaves the list empty.
        ChatRoomApiImpl.getInstance().requestRoomOwner(Sheng.getInstance().getCurrentUser().getSsId(), new DataCallback<List<ChatRoomInfoDomain>>(){
            @Override
            public void onError(Exception e) {
                updateEmptyState();
            }


            @Override
            public void onSuccess(List<ChatRoomInfoDomain> roomList) {
                if (!isAdded())
                    return;
                myRoomList.clear();
                if (!isCreate) {
                    ChatRoomInfoDomain chatRoomInfoDomain = new ChatRoomInfoDomain();
                    chatRoomInfoDomain.setCrId(-3L);
                    chatRoomInfoDomain.setMyRoom(true);
                    myRoomList.add(chatRoomInfoDomain);
                }
                if (roomList != null && roomList.size() > 0) {
                    List<ChatRoomInfoDomain> roomListCopy = new ArrayList<>();
                    for (ChatRoomInfoDomain room : roomList) {
                        room.setMyRoom(true);
                        roomListCopy.add(room);
                    }
                    myRoomList.addAll(roomListCopy);
                }
                myRoomAdapter.notifyDataSetChanged();
                updateEmptyState();
            }
        });

    }

    private void loadAll(){
        // The four requests run in parallel without waiting for each other; each callback calls
        // updateEmptyState, so the page is redrawn as each one finishes, in whatever order they
        // arrive.
        loadCollectionRooms();
        loadRecentVisit();
        loadFollowRooms();
        loadMyRoomStatus();
    }

    /**
     * 我的关注
     */
    private void loadFollowRooms() {
        // Requests from offset 0 with maxSize; a null or empty result keeps the current entries,
        // and only a non-empty result replaces them.
        ChatRoomApiImpl.getInstance().requestRoomListByAll(0,
                maxSize, new DataCallback<List<ChatRoomInfoDomain>>() {
                    @Override
                    public void onError(Exception e) {
                        updateEmptyState();
                    }

                    @Override
                    public void onSuccess(List<ChatRoomInfoDomain> rooms) {
                        if (!isAdded())
                            return;

                        if (!ListUtils.isEmpty(rooms)) {
                            followList.clear();
                            followList.addAll(rooms);
                            followAdapter.notifyDataSetChanged();
                        }
                        updateEmptyState();
                    }
                });
    }

    /**
     * 我的收藏
     */
    private void loadCollectionRooms(){

        long currentUserId = Sheng.getInstance().getCurrentUser().getSsId();
        // Uses the current user's id with pageIndex and maxSize; only a non-empty result replaces
        // the list, and that is followed by a deferred visible-item play for the collection
        // tracker.
        ChatRoomApiImpl.getInstance().requestRoomOpenState(currentUserId,pageIndex,maxSize,new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onError(Exception e) {
                updateEmptyState();
            }

            @Override
            public void onSuccess(List<ChatRoomInfoDomain> rooms) {
                if (!isAdded())
                    return;

                if (!ListUtils.isEmpty(rooms)) {
                    collectionList.clear();
                    collectionList.addAll(rooms);
                    if (collectionAdapter != null) {
                        collectionAdapter.notifyDataSetChanged();
                    }
                    refreshCollectionFrames();
                }
                updateEmptyState();
            }
        });
    }

    private boolean collectionLoaded = false;

    /**
     * 最近访问
     */
    private boolean recentVisitRefreshed = false;

    private void loadRecentVisit() {
        // Same pattern as loadFollowRooms, using the paged request from offset 0; a non-empty
        // result also triggers a deferred visible-item play for the recent-visit tracker.
        ChatRoomApiImpl.getInstance().requestRoomListPaged(0,
                maxSize, new DataCallback<List<ChatRoomInfoDomain>>() {
                    @Override
                    public void onError(Exception e) {
                        updateEmptyState();
                    }

                    @Override
                    public void onSuccess(List<ChatRoomInfoDomain> rooms) {
                        if (!isAdded())
                            return;

                        if (!ListUtils.isEmpty(rooms)) {
                            recentVisitList.clear();
                            recentVisitList.addAll(rooms);
                            recentVisitAdapter.notifyDataSetChanged();
                            refreshRecentVisitFrames();
                        }
                        updateEmptyState();
                    }
                });
    }


    private void refreshLoginState() {
        // The data layout is shown only when the user is signed in and at least one of the four
        // lists has entries; in every other case the empty layout is shown.
        if (Sheng.getInstance().isLoggedIn() && (myRoomList.size() != 0 || followList.size() != 0 || collectionList.size() != 0 || recentVisitList.size() != 0)) {
            // 已登录，展示
            if (dataLayout != null) {
                dataLayout.setVisibility(View.VISIBLE);
            }
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
        } else {
            // 未登录或无数据，显示空页面
            if (dataLayout != null) {
                dataLayout.setVisibility(View.GONE);
            }
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        //切换账号，重置下
        try {
            // A changed login key means another account is in use, so all four lists are cleared
            // and every adapter is notified. The try block also covers the case where the adapters
            // are not created yet.
            String loginKey = Sheng.getInstance().getCurrentUser().getLoginKey();
            if (!TextUtils.equals(loginKey, this.loginKey)) {
                this.loginKey = loginKey;

                myRoomList.clear();
                followList.clear();
                collectionList.clear();
                recentVisitList.clear();
                myRoomAdapter.notifyDataSetChanged();
                followAdapter.notifyDataSetChanged();
                collectionAdapter.notifyDataSetChanged();
                recentVisitAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateEmptyState() {

        // When all four lists are empty the empty layout replaces the data layout. Otherwise the
        // collection, recent-visit and follow sections each show their title and grid only when
        // their list has entries; the own-room row gets no section toggle here. Some paths use
        // views without null checks, so this needs bindViews to have run.
        if (myRoomList.size() == 0 && followList.size() == 0 && collectionList.size() == 0 && recentVisitList.size() == 0) {
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            dataLayout.setVisibility(View.GONE);
        }else {
            // 有数据，展示
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
            if (dataLayout != null) {
                dataLayout.setVisibility(View.VISIBLE);
            }
            if (collectionList.size() > 0) {
                if (myCollectionTitle != null) {
                    myCollectionTitle.setVisibility(View.VISIBLE);
                }
                collectionRecycler.setVisibility(View.VISIBLE);
            } else {
                if (myCollectionTitle != null) {
                    myCollectionTitle.setVisibility(View.GONE);
                }
                collectionRecycler.setVisibility(View.GONE);
            }

            if (recentVisitList.size() > 0) {
                recentVisitTitle.setVisibility(View.VISIBLE);
                recentVisitRecycler.setVisibility(View.VISIBLE);
            } else {
                recentVisitTitle.setVisibility(View.GONE);
                recentVisitRecycler.setVisibility(View.GONE);
            }

            if (followList.size() > 0) {
                myFollowTitle.setVisibility(View.VISIBLE);
                followRecycler.setVisibility(View.VISIBLE);
            } else {
                myFollowTitle.setVisibility(View.GONE);
                followRecycler.setVisibility(View.GONE);
            }
        }
        // Runs on every path, so each load callback also ends the parent layout's pending refresh
        // animation.
        finishRefresh();
    }



    private void finishRefresh() {
        // Does nothing until a refresh layout has been attached.
        if (refreshLayout != null) {
            if (refreshLayout.isLoadingMore()) {
                refreshLayout.finishRefreshing();
            } else {
                refreshLayout.finishLoadmore();
            }
        }
    }




    public void setParentRefreshLayout(TwinklingRefreshLayout refreshLayout) {
        // Enables pull-to-refresh only when the scroll view is at the top; before the view exists
        // the offset counts as 0. Load-more is always turned off, since these lists are never
        // paged.
        this.refreshLayout = refreshLayout;
        if (refreshLayout != null) {
            int scrollY = 0;
            if (scrollView != null) {
                scrollY = scrollView.getScrollY();
            }
            if (scrollY == 0) {
                refreshLayout.setEnableRefresh(true);
            } else {
                refreshLayout.setEnableRefresh(false);
            }
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible replays the collection's visible items every time, but replays the
        // recent-visit items only once, tracked by recentVisitRefreshed, then resumes both
        // trackers; becoming hidden pauses both. The null checks cover calls that come before
        // onViewCreated has built the trackers.
        super.setUserVisibleHint(isVisibleToUser);

        try {

            if (collectionTracker != null) {
                if (isVisibleToUser) {
                    refreshCollectionFrames();
                    collectionTracker.setAllPlaying(true);
                } else {
                    collectionTracker.setAllPlaying(false);
                }
            }

            if (recentVisitTracker != null) {
                if (isVisibleToUser) {
                    // 首次可见时主动播放可见项
                    try {
                        if (!recentVisitRefreshed) {
                            recentVisitRefreshed = true;
                            recentVisitTracker.playVisibleItems();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    recentVisitTracker.setAllPlaying(true);
                } else {
                    recentVisitTracker.setAllPlaying(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
