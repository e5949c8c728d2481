/*
 * Loads paged contribution records for one audio room id and shows them through
 * ContributionMonthlyAdapter. onCreate finds the views and wires the refresh listener, then
 * creates the adapter over expenseList, which the activity owns and changes while the adapter
 * reads it. Each onResume starts a refresh, and the refresh and load-more callbacks call loadData.
 * loadData fetches a page at pageOffset, replaces or appends the records, updates the empty view
 * and ends whichever refresh animation is running.
 */
package com.alvorix.activity.voicebalderdash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

import api.SocialApiImpl;

import app.callback.DataCallback;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContributionMonthlyListActivity extends YYSBaseActivity {

    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private ContributionMonthlyAdapter adapter;
    /**
     * Room id read from the intent extra; it is 0 when the extra is absent.
     */
    private long audioId = 0L;
    private List<ChatRoomExpenseInfoBean> expenseList = new ArrayList<>();
    /**
     * Offset of the next page to request; a refresh resets it to 0, and each non-empty result
     * advances it by pageSize, giving 0, then 20, then 40.
     */
    private int pageOffset = 0;
    private int pageSize = 20;

    private RelativeLayout emptyLayout;

    /**
     * A refresh restarts at offset 0, but old records are cleared only when a non-empty page
     * arrives, so they stay on screen until new data replaces them.
     */
    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            pageOffset = 0;
        }
        if (pageSize >= 500) {
            return;
        }
        // The page size argument is a literal 20, the same as pageSize, so each offset step equals
        // the size requested.
        SocialApiImpl.getInstance().fetchExpenseRecords(audioId, pageOffset, 20, new DataCallback<List<ChatRoomExpenseInfoBean>>() {
            @Override
            public void onSuccess(List<ChatRoomExpenseInfoBean> beanList) {
                if (beanList != null && beanList.size() > 0) {
                    // The offset advances by pageSize even when fewer records come back; for
                    // example, 7 records at offset 20 still move it to 40.
                    pageOffset += pageSize;
                    if (isRefresh) {
                        expenseList.clear();
                    }
                    expenseList.addAll(beanList);
                    adapter.notifyDataSetChanged();
                }
                // Runs after every success, including an empty page, so the empty view reflects
                // the whole list rather than the last page.
                if (expenseList.size() <= 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                // Ends the load-more animation if one is running, otherwise the refresh animation;
                // onError does the same, so a failed request also stops the animation.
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

    private void setupRecyclerView() {
        adapter = new ContributionMonthlyAdapter(activity, expenseList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must run before setupRecyclerView and loadData, because it finds recyclerView, refreshLayout
     * and emptyLayout, which they use.
     */
    private void initViews() {
        audioId = getIntent().getLongExtra("tag.audio.id", 0L);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        emptyLayout = (RelativeLayout) findView(R.id.mRlEmpty);
        backButton = (ImageView) findView(R.id.iv_back);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadData(true);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadData(false);
            }
        });
        backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribution_monthly_list);
        ImmersionBar.with(this).init();

        initViews();
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a refresh through the layout on every resume; its onRefresh callback, set in
        // initViews, runs loadData(true) and reloads from offset 0.
        refreshLayout.startRefresh();
    }
}
