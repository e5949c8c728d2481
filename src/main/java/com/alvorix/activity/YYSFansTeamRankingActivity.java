/*
 * Shows a paged ranking of fan-team members for one user zone and daemon, both taken from the
 * launching Intent. A pull-to-refresh layout drives loadFansRank: a refresh asks for offset 0, and
 * load-more asks with the number of rows already held. rankBeans is the list shared with the
 * adapter, so appending to it and calling notifyDataSetChanged is what updates the screen.
 * onCreate calls startRefresh, which fires the first load through the refresh listener.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.BangFansTeamAdapter;
import com.alvorix.domain.VermicelliFansRankBean;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.DaemonApi;
import app.api.UserApi2;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSFansTeamRankingActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView rankRecyclerView;
    private LinearLayout emptyView;
    private BangFansTeamAdapter rankAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private List<VermicelliFansRankBean> rankBeans = new ArrayList<>();
    /**
     * Requested page size. A load returning fewer rows does not stop further load-more attempts.
     */
    private int pageSize = 20;
    private long userZoneSsId;
    private long daemonId;

    private void initViews() {
        backButton = (ImageView) findView(2131297766);
        refreshLayout = (TwinklingRefreshLayout) findView(2131299542);
        rankRecyclerView = (RecyclerView) findView(2131299007);
        emptyView = (LinearLayout) findView(2131299236);

        backButton.setOnClickListener(this);

        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(mContext);
        rankRecyclerView.setLayoutManager(layoutManager);
        rankAdapter = new BangFansTeamAdapter(mContext, rankBeans);
        rankRecyclerView.setAdapter(rankAdapter);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Both actions wait 500 ms before requesting, so the refresh animation shows
                // before data arrives.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadFansRank(0);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The current size is passed as the starting position: with 40 rows held,
                        // the next request asks from 40 with size 20.
                        loadFansRank(rankBeans.size());
                    }
                }, 500);
            }
        });

        rankAdapter.setOnItemClickListener(new BangFansTeamAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VermicelliFansRankBean model, int position) {
                // Opens the tapped member's user zone, passing their ssId under the same extra key
                // this screen reads.
                Intent jumpIntent = new Intent(mContext, YYSUserZoneActivity.class);
                jumpIntent.putExtra("userzonessid", model.getSsId());
                startActivity(jumpIntent);
            }
        });
    }

    /**
     * type is 0 for a refresh and the current row count for load-more. Only 0 clears the old rows.
     */
    private void loadFansRank(final int type) {
        UserApi2 apiClient = DaemonApi.getInstance();
        apiClient.requestUserLongs(daemonId, userZoneSsId, type, pageSize, new DataCallback<List<VermicelliFansRankBean>>() {
            @Override
            public void onSuccess(List<VermicelliFansRankBean> data) {
                // An empty or null page leaves the list unchanged, so a refresh that returns
                // nothing keeps the old rows on screen.
                if (data != null && data.size() > 0) {
                    if (type == 0) {
                        rankBeans.clear();
                    }
                    rankBeans.addAll(data);
                    rankAdapter.notifyDataSetChanged();
                }

                // The empty view depends on the total held rows, not on this page, so it appears
                // only when the list is empty after this load.
                if (rankBeans.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // Whichever gesture started the load is finished, judged by whether the layout is
                // still in the refreshing state.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Exception e) {
                // On error the rows held so far are kept, and only the empty view and the spinner
                // are updated.
                if (rankBeans.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_team_ranking);
        // Both ids default to 0 when the extras are absent, and they are passed through to every
        // page request.
        userZoneSsId = getIntent().getLongExtra("userzonessid", 0);
        daemonId = getIntent().getLongExtra("user_daemonId", 0L);
        initViews();
        // Triggers onRefresh, so the first page arrives after the 500 ms delay.
        refreshLayout.startRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
