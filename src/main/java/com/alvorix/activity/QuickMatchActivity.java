/*
 * Shows a paged two-column grid of chat rooms fetched from ChatRoomApiImpl, filtered by a numeric
 * room type chosen through three fixed header tabs or a horizontal tab strip built from a
 * dictionary list. Header tabs, strip tabs, pull-to-refresh and load-more all funnel into
 * loadRooms through the shared pageOffset and roomType fields. An offset of 0 replaces listRooms,
 * while any other offset appends to it. When a first page of type 3 arrives, its rooms are also
 * split into doodle_game and other rooms, and the quick-match button picks one of these at random
 * to enter.
 */
package com.alvorix.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.DynamicTypeAdapter;
import com.alvorix.adapter.FindRoomGridAdapter;
import com.alvorix.adapter.QuickMatchAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.SSDictModel;
import com.alvorix.domain.UserSkillTypeDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.FullyGridLayoutManager;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.widget.RefreshListenerAdapter;

/**
 * 快速配对
 * */
public class QuickMatchActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView ivQuickMatch;
    private ImageView ivBack;
    private FrameLayout flCommon;
    private FrameLayout flMakeFriend;
    private FrameLayout flStation;
    private TextView tvCommon;
    private TextView tvMakeFriend;
    private TextView tvStation;
    private ImageView ivCommonRed;
    private ImageView ivMakeFriendRed;
    private ImageView ivStationRed;
    private RecyclerView roomRecyclerView;
    private TwinklingRefreshLayout refreshLayout;  //刷新控制
    private RelativeLayout emptyView;
    private LinearLayout.LayoutParams itemLayoutParams;
    private QuickMatchAdapter roomAdapter;           //适配器
    private FullyGridLayoutManager roomLayoutManager; //布局
    /**
     * Passed to roomAdapter at construction and afterwards only cleared or appended in place, each
     * time followed by notifyDataSetChanged.
     */
    private List<ChatRoomInfoDomain> listRooms = new ArrayList<>();  //房间集合
    private int selectedTab = 0;
    private RecyclerView tabRecyclerView;
    /**
     * Together with otherRooms, partitions allRooms by showType; both are rebuilt only when a
     * first page of room type 3 loads, and only the quick-match button reads them.
     */
    private List<ChatRoomInfoDomain> doodleRooms = new ArrayList<>();
    private List<ChatRoomInfoDomain> otherRooms = new ArrayList<>();
    /**
     * Start index sent to requestRoomRank: 0 for a fresh first page, or the current listRooms size
     * for load-more, e.g. 20 after two full pages of 10.
     */
    private int pageOffset = 0;//从某一位位置开始
    /**
     * Room type sent with each request; the tab handlers set it to 3, 2 or 1, and it starts at 3,
     * matching the first header tab.
     */
    private int roomType = 3;
    private List<UserSkillTypeDomain> skillTypes = new ArrayList<>();
    private DynamicTypeAdapter tabAdapter;
    private long commonRoomId;
    /**
     * Rooms of the latest first page of type 3; whether it is empty decides if quick match has
     * anything to choose from.
     */
    private List<ChatRoomInfoDomain> allRooms = new ArrayList<>();


    private void initClickListeners() {
        ivBack.setOnClickListener(this);
        ivQuickMatch.setOnClickListener(this);
        flCommon.setOnClickListener(this);
        flMakeFriend.setOnClickListener(this);
        flStation.setOnClickListener(this);
    }


    private void initRoomTabs() {
        tabAdapter = new DynamicTypeAdapter(activity, skillTypes);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tabRecyclerView.setLayoutManager(linearLayoutManager);
        tabRecyclerView.setAdapter(tabAdapter);
        // Marks the first tab as selected while skillTypes is still empty; loadSkillTypes fills
        // the list later.
        tabAdapter.setSelectedPosition(0);
        tabAdapter.setOnItemClickListener(new DynamicTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pageOffset = 0;
                tabAdapter.setSelectedPosition(position);
                // Maps the tapped tab's skill type id to a room type: ids 3 and 2 pass through and
                // any other id falls back to 1, then the list reloads from offset 0.
                if (skillTypes.get(position).getSkillTypeId() == 3) {
                    roomType = 3;
                    loadRooms(pageOffset, roomType);
                } else if (skillTypes.get(position).getSkillTypeId() == 2) {
                    roomType = 2;
                    loadRooms(pageOffset, roomType);
                } else {
                    roomType = 1;
                    loadRooms(pageOffset, roomType);
                }
            }
        });
    }

    private void initViews() {
        ivQuickMatch = findViewById(R.id.tv_quick_match);
        ivBack = findViewById(R.id.iv_back);
        flCommon = findViewById(R.id.fl_common);
        flMakeFriend = findViewById(R.id.fl_make_friend);
        flStation = findViewById(R.id.fl_station);
        tvCommon = findViewById(R.id.tv_common);
        tvMakeFriend = findViewById(R.id.tv_make_friend);
        tvStation = findViewById(R.id.tv_station);
        ivCommonRed = findViewById(R.id.iv_common_red);
        ivMakeFriendRed = findViewById(R.id.iv_make_friend_red);
        ivStationRed = findViewById(R.id.iv_station_red);
        roomRecyclerView = findViewById(R.id.mRoomRecyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyView = findViewById(R.id.emptyRelativeLayout);
        tabRecyclerView = findViewById(R.id.rv_tab);
        // Square cell side is the screen width minus one dip10 margin and two dip10 column gaps,
        // halved for two columns; with a 1080 px screen and dip10 = 30 px it is (1080 - 30 - 60) /
        // 2 = 495.
        int colUseWidth = activity.getResources().getDimensionPixelSize(R.dimen.dip10);
        int colWidth1 = activity.getResources().getDimensionPixelSize(R.dimen.dip10);
        //获取宽度的方法为：
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int showWidth = (dm.widthPixels - colUseWidth - colWidth1 * 2) / 2;
        itemLayoutParams = new LinearLayout.LayoutParams(showWidth, showWidth);
        //初始化适配器
        roomAdapter = new QuickMatchAdapter(QuickMatchActivity.this, listRooms);
        roomRecyclerView.setAdapter(roomAdapter);
        roomAdapter.setColHeight(itemLayoutParams);
        //初始化棋盘大小布局
        roomLayoutManager = new FullyGridLayoutManager(activity, 2);
        roomRecyclerView.setLayoutManager(roomLayoutManager);
        roomRecyclerView.setNestedScrollingEnabled(false);
        roomAdapter.setOnItemClickListener(new FindRoomGridAdapter.OnRoomClickListener() {
            @Override
            public void onRoomClick(ChatRoomInfoDomain roomInfoDomain, int position) {
                enterRoom(roomInfoDomain);
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                pageOffset = 0;
                loadRooms(pageOffset, roomType);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The next page starts after the rooms already shown, so the offset equals the
                // count currently held in listRooms.
                pageOffset = listRooms.size() ;
                loadRooms(pageOffset, roomType);
            }
        });
    }

    /**
     * 获取推荐列表
     * */
    private void loadRooms(final int pageOffset, int roomType) {
        // Requests 10 rooms starting at pageOffset; both callbacks end the refresh or load-more
        // animation before touching the list.
        ChatRoomApiImpl.getInstance().requestRoomRank(pageOffset, 10, roomType, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onError(Exception error) {
                finishRefresh();
                // On error the list is left as it is; the empty view appears only when nothing has
                // been loaded so far.
                if (listRooms.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(List<ChatRoomInfoDomain> data) {
                finishRefresh();
                if (data != null && data.size() >= 0) {
                    // Offset 0 means a fresh first page, so the previous contents are discarded
                    // before adding.
                    if (pageOffset == 0) {  //加载的是首页
                        listRooms.clear();
                        // Only first pages of type 3 rebuild the quick-match pools; loading
                        // another type leaves the last type 3 split in place.
                        if (roomType == 3) {
                            doodleRooms.clear();
                            otherRooms.clear();
                            allRooms.clear();
                            allRooms.addAll(data);
                            for (int i = 0; i < allRooms.size(); i++) {
                                // equals is called on getShowType(), so a room whose show type is
                                // null throws here.
                                if (allRooms.get(i).getShowType().equals("doodle_game")) {
                                    doodleRooms.add(allRooms.get(i));
                                } else {
                                    otherRooms.add(allRooms.get(i));
                                }
                            }
                        }
                    }
                    // Appends the page whatever its offset; for offset 0 the list was cleared just
                    // above.
                    listRooms.addAll(data);

                    if (listRooms.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                    }


                }

                // Runs even when data is null, so the grid redraws whatever listRooms currently
                // holds.
                roomAdapter.notifyDataSetChanged();
            }
        });
    }

    /* * 获取或刷新用户技能列表 * */
    private void loadSkillTypes() {
        // Sends the fixed arguments 7 and 1; each returned entry becomes a tab named by its dict
        // name, with its dict code parsed as the id.
        ChatRoomApiImpl.getInstance().requestDictList(7L, 1L, new DataCallback<List<SSDictModel>>() {
            @Override
            public void onSuccess(List<SSDictModel> dataDomains) {
                if (dataDomains != null && dataDomains.size() > 0) {
                    for (int i = 0; i < dataDomains.size(); i++) {  //加载房间类型
                        UserSkillTypeDomain userSkillTypeDomain = new UserSkillTypeDomain();
                        userSkillTypeDomain.setSkillTypeName(dataDomains.get(i).getDictName());
                        try {
                            // A code that is null or not an integer throws into the catch, and
                            // that entry is dropped; a code "2" becomes id 2.
                            userSkillTypeDomain.setSkillTypeId(Integer.parseInt(dataDomains.get(i).getDictCode().toString()));
                            // Appended rather than replaced, so skillTypes grows with every call;
                            // onCreate calls this once.
                            skillTypes.add(userSkillTypeDomain);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Refreshes the tab strip once, after all entries are processed.
                    tabAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });

    }

    private void enterRoom(ChatRoomInfoDomain data) {
        // The room id is passed as the decimal string of getCrId().
        RoomEnterHelper.resetAndEnterRoom(this, String.valueOf(data.getCrId()));
    }

    /**
     * Bolds one header tab at size 18 in the main color and shows its red marker, dims the other
     * two to size 15 normal, resets to offset 0 and reloads; positions map to room types 0 to 3, 1
     * to 1 and 2 to 2, and any other position does nothing.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0:   //常用
                pageOffset = 0;
                roomType = 3;
                commonRoomId = 1001;
                tvCommon.setTextSize(18);
                tvCommon.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCommon.setTextColor(getResources().getColor(R.color.textcolor));

                tvMakeFriend.setTextSize(15);
                tvMakeFriend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMakeFriend.setTextColor(getResources().getColor(R.color.textcolor9));

                tvStation.setTextSize(15);
                tvStation.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvStation.setTextColor(getResources().getColor(R.color.textcolor9));


                ivCommonRed.setVisibility(View.VISIBLE);
                ivMakeFriendRed.setVisibility(View.GONE);
                ivStationRed.setVisibility(View.GONE);
                loadRooms(pageOffset, roomType);
                break;
            case 1: //交朋友
                pageOffset = 0;
                roomType = 1;
                tvMakeFriend.setTextSize(18);
                tvMakeFriend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvMakeFriend.setTextColor(getResources().getColor(R.color.textcolor));

                tvCommon.setTextSize(15);
                tvCommon.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCommon.setTextColor(getResources().getColor(R.color.textcolor9));

                tvStation.setTextSize(15);
                tvStation.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvStation.setTextColor(getResources().getColor(R.color.textcolor9));


                ivMakeFriendRed.setVisibility(View.VISIBLE);
                ivCommonRed.setVisibility(View.GONE);
                ivStationRed.setVisibility(View.GONE);
                loadRooms(pageOffset, roomType);
                break;
            case 2:  //电台
                pageOffset = 0;
                roomType = 2;
                tvStation.setTextSize(18);
                tvStation.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvStation.setTextColor(getResources().getColor(R.color.textcolor));

                tvCommon.setTextSize(15);
                tvCommon.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCommon.setTextColor(getResources().getColor(R.color.textcolor9));

                tvMakeFriend.setTextSize(15);
                tvMakeFriend.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMakeFriend.setTextColor(getResources().getColor(R.color.textcolor9));

                ivCommonRed.setVisibility(View.GONE);
                ivMakeFriendRed.setVisibility(View.GONE);
                ivStationRed.setVisibility(View.VISIBLE);
                loadRooms(pageOffset, roomType);
                break;
        }
    }

    /**
     * 完成刷新
     */
    public void finishRefresh() {
        // Stops the load-more animation if it is active, otherwise pull-to-refresh; the second
        // branch is also taken when neither is running.
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_match);
        // Views must be bound before selectTab, which styles the tab labels and starts a load.
        initViews();
        initClickListeners();
        selectTab(0);
        loadRooms(pageOffset, roomType);
        // Creates tabAdapter, which the callback of loadSkillTypes notifies, so it has to run
        // before skill types can arrive.
        initRoomTabs();
        loadSkillTypes();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_quick_match:
                // While the user is already in a room, only an acknowledgement dialog is shown and
                // no room is entered.
                if (RoomEnterHelper.isInRoom()) {
                    DialogUtils.showKnowDialog(activity, getString(R.string.CurrentlyInTheChatRoom), new DialogUtils.SingleActionListener() {
                        @Override
                        public void onConfirm() {
                        }
                    });
                } else {
                    Random random = new Random();
                    int randomRoom = 0;
                    // Non-doodle rooms are preferred, and doodle rooms are used only when every
                    // room of the last type 3 page is doodle_game; with allRooms non-empty one
                    // pool is always non-empty, so nextInt never gets 0, e.g. 3 other rooms give
                    // an index from 0 to 2.
                    if (allRooms.size() > 0) {
                        if (otherRooms.size() > 0) {
                            randomRoom = random.nextInt(otherRooms.size());
                            RoomEnterHelper.resetAndEnterRoom(this, String.valueOf(otherRooms.get(randomRoom).getCrId()));
                        } else {
                            randomRoom = random.nextInt(doodleRooms.size());
                            RoomEnterHelper.resetAndEnterRoom(this, String.valueOf(doodleRooms.get(randomRoom).getCrId()));
                        }
                    } else {
                        ToastUtil.show2(getString(R.string.no_room_found));
                    }

                }
                break;
            case R.id.fl_common:
                // roomType is set here and again to the same value inside selectTab, which also
                // reloads.
                selectedTab = 0;
                roomType = 3;
                selectTab(0);
                break;
            case R.id.fl_make_friend:
                selectedTab = 1;
                roomType = 1;
                selectTab(1);
                break;
            case R.id.fl_station:
                selectedTab = 2;
                roomType = 2;
                selectTab(2);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
