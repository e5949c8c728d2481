/*
 * Shows a three-column grid of users from AppApiClient, with pull-to-refresh, load-more and a
 * filter popup. loadData requests a batch for the current filterType and merges it into users, the
 * list UserOfNewAdapter was built with, then stops the active refresh animation and toggles the
 * empty view. Avatar taps open the user's zone and room taps enter that user's current room. A new
 * filter choice and every onResume reload from offset 0.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.UserOfNewAdapter;
import com.alvorix.domain.UserDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.FixGridLayoutManager;
import com.alvorix.widget.ScreeningPopup;

import app.callback.DataCallback;

import api.AppApiClient;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSUserOfNewActivity extends YYSBaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private UserOfNewAdapter adapter;
    private LinearLayout emptyView;
    private ImageView backView, filterButton;
    private TwinklingRefreshLayout refreshLayout;

    /**
     * Shared with the adapter by reference, so it is changed in place and never reassigned.
     */
    private List<UserDomain> users = new ArrayList<>();
    /**
     * 18 fills six full rows of the three-column grid.
     */
    private int pageSize = 18;
    /**
     * -1 until a choice is made in the popup; sent as is with every request.
     */
    private int filterType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_of_new);
        initView();
        initRecyclerView();
    }

    /**
     * page is an offset: 0 replaces the list, any other value appends the batch after the current
     * rows.
     */
    private void loadData(final int page) {
        AppApiClient.getInstance().submitUserAction( page, pageSize,filterType, new DataCallback<List<UserDomain>>() {
            @Override
            public void onError(Exception ex) {
                // On failure the loaded rows stay, and the empty view shows only if nothing was
                // loaded before.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }

                if (users.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(List<UserDomain> lists) {
                if (lists != null && lists.size() >= 0) {
                    // Only offset 0 clears, so a reload after a filter change drops rows fetched
                    // under the old filter.
                    if (page == 0) {
                        users.clear();
                    }
                    users.addAll(lists);
                    adapter.notifyDataSetChanged();
                }

                // One callback serves both gestures, so the running mode decides which animation
                // to stop.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }

                if (users.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initRecyclerView() {
        adapter = new UserOfNewAdapter(this,users);
        recyclerView.setAdapter(adapter);
        FixGridLayoutManager manager = new FixGridLayoutManager(this,3);
        recyclerView.setLayoutManager(manager);
        adapter.setOnItemClickListener(new UserOfNewAdapter.OnItemClickListener() {
            @Override
            public void onAvatarClick(UserDomain userDomain, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", userDomain.getSsId());
                startActivity(intent);
            }

            @Override
            public void onRoomClick(UserDomain userDomain, int position) {
                // The room id is converted to a String for RoomEnterHelper.
                RoomEnterHelper.resetAndEnterRoom(context,String.valueOf(userDomain.getCurrentRoomId()));
            }
        });
        // Pull-to-refresh passes the current count, so it appends after the loaded rows; load-more
        // passes 0, so it replaces the list with the first batch.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadData(users.size());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadData(0);
            }
        });
    }

    private void initView() {
        backView = (ImageView) findViewByIdSafe(R.id.img_back);
        filterButton = (ImageView) findViewByIdSafe(R.id.filterButton);
        refreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.id_refreshlayout);
        recyclerView = (RecyclerView) findViewByIdSafe(R.id.id_recycler_view);
        emptyView = (LinearLayout) findViewByIdSafe(R.id.emptyReailtiView);
        backView.setOnClickListener(this);
        filterButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.filterButton:
                // A new popup and listener are built on every tap of the filter button.
                ScreeningPopup screeningPopup = new ScreeningPopup(context,new ScreeningPopup.OnSelectListener() {
                    @Override
                    public void onSelected(int position) {
                        // Choosing the current filter again returns early and sends no request.
                        if (filterType == position) {
                            return;
                        }
                        // Stored before the reload so loadData sends the new value.
                        filterType = position;
                        loadData(0);
                    }
                });
                // Anchored below the filter button.
                screeningPopup.showDropDown(filterButton);
                break;
        }
    }

    /**
     * Runs after onCreate on first start as well, so the first load comes from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData(0);
    }

}
