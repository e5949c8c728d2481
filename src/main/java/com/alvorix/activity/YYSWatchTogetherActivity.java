/*
 * Shows chat rooms in a two-column grid, loaded page by page from ChatRoomApiImpl, with
 * pull-to-refresh and load-more, and enters a room when one is tapped. onCreate sets the layout,
 * then initViews wires the views, adapter, grid manager and refresh listeners and requests the
 * first page; bindListeners hooks up the back button. The shared list and currentPos offset drive
 * paging: refresh sets the offset to 0 so the next response replaces the list, while load-more
 * sets it to the list size so results are appended. After each response the empty view is shown
 * only when the list holds nothing.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.FindRoomGridAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.FullyGridLayoutManager;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSWatchTogetherActivity extends YYSBaseActivity implements View.OnClickListener {

    private RecyclerView roomRecyclerView;  // RecyclerView for room list

    private ImageView backButton;
    private TwinklingRefreshLayout refreshLayout;
    private RelativeLayout emptyView;

    private FullyGridLayoutManager layoutManager;
    private FindRoomGridAdapter adapter;
    private LinearLayout.LayoutParams itemLayoutParams;

    /**
     * Backs the adapter directly, so it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private List<ChatRoomInfoDomain> lists = new ArrayList<>();

    /**
     * Start offset for the next request; 0 marks a fresh load that clears the list on success.
     */
    private int currentPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yyswatch_together);


        initViews();


        bindListeners();
    }


    private void bindListeners() {
        backButton.setOnClickListener(this);
    }

    private void initViews() {
        roomRecyclerView = findViewById(R.id.mRoomRecyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyView = findViewById(R.id.ll_no_data_schema);
        backButton = findViewById(R.id.back_btn);

        int marginPx = getResources().getDimensionPixelSize(R.dimen.dip10);
        int paddingPx = getResources().getDimensionPixelSize(R.dimen.dip10);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Square cell side for two columns, e.g. a 1080px screen with dip10 at 30px gives (1080 -
        // 30 - 60) / 2 = 495px.
        int c = (dm.widthPixels - marginPx - paddingPx * 2) / 2;

        itemLayoutParams = new LinearLayout.LayoutParams(c, c);
        adapter = new FindRoomGridAdapter(this, lists);
        roomRecyclerView.setAdapter(adapter);

        // 设置 recycleView item 布局参数
        adapter.setColHeight(itemLayoutParams);

        layoutManager = new FullyGridLayoutManager(this, 2);
        roomRecyclerView.setLayoutManager(layoutManager);

        // Keeps the RecyclerView from taking part in nested scrolling with its parent.
        roomRecyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new FindRoomGridAdapter.OnRoomClickListener() {
            @Override
            public void onRoomClick(ChatRoomInfoDomain roomInfo, int position) {
                openRoom(roomInfo);
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // 从当前列表末尾继续加载
                currentPos = lists.size();
                loadRooms();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 从头重新加载
                currentPos = 0;
                loadRooms();
            }
        });
        // First load runs with currentPos still 0.
        loadRooms();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 加载房间列表
     **/
    private void loadRooms() {
        // Fixed platform id sent with every page request; each page asks for 20 rooms from
        // currentPos.
        long platformId = 13;

        ChatRoomApiImpl.getInstance()
                .requestRoomRankPage(platformId, currentPos, 20, new DataCallback<List<ChatRoomInfoDomain>>() {
                    @Override
                    public void onError(Exception e) {
                        // The refresh indicator is stopped first on both error and success paths.
                        finishRefreshing();
                        // A failed request keeps the rooms already shown, so the empty view
                        // appears only if nothing was loaded before.
                        if (lists.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(List<ChatRoomInfoDomain> resultObject) {
                        finishRefreshing();
                        // A null result leaves the list as it was, but the adapter is still
                        // notified below.
                        if (null != resultObject && resultObject.size() >= 0) {
                            if (currentPos == 0) {
                                lists.clear();
                            }
                            lists.addAll(resultObject);
                            if (lists.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Ends whichever indicator is running: load-more if it is active, otherwise the
     * pull-to-refresh one.
     */
    public void finishRefreshing() {
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

    private void openRoom(ChatRoomInfoDomain roomInfo) {
        // The room id is passed to the helper as a string.
        RoomEnterHelper.resetAndEnterRoom(this, String.valueOf(roomInfo.getCrId()));
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the back button is handled; clicks on any other view do nothing.
        if (i == R.id.back_btn) {
            finish();
        }
    }
}
