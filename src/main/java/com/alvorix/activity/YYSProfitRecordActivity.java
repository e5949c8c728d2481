/*
 * Pages through withdraw records in a pull-to-refresh list, with the kind of record chosen by the
 * "profitType" intent extra. Type 1 shows rows with ProfitRecordOrderAdapter and passes 0 as the
 * request's third argument; type 2 uses ProfitRecordPlayAdapter and passes 1. The refresh listener
 * and the response callbacks share offset and isLoadingMore. A refresh resets offset and replaces
 * the list, a load-more keeps offset and appends, and every non-empty page advances offset by its
 * size. onCreate must call initData, bindViews and setupList in that order, since the adapters
 * need the lists and the listener needs the refresh layout.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.ProfitRecordOrderAdapter;
import com.alvorix.adapter.ProfitRecordPlayAdapter;
import com.alvorix.domain.AccountWithdrawModelDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.FixLinearLayoutManager;

import api.AppApiClient;

import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class YYSProfitRecordActivity extends YYSBaseActivity implements View.OnClickListener {
    /**
     * Defaults to 1 when the extra is absent. Any value other than 1 or 2 leaves the list without
     * an adapter and makes loadRecords do nothing.
     */
    private int profitType = 1;
    private ImageView backButton;
    private RecyclerView recordList;
    /**
     * Read by the response callbacks to decide whether to clear the list and which indicator to
     * stop.
     */
    private boolean isLoadingMore;//是否加载更多
    /**
     * Count of records already loaded, used as the start index of the next request.
     */
    private int offset;
    private TwinklingRefreshLayout refreshLayout;
    private ProfitRecordOrderAdapter orderAdapter;
    private ProfitRecordPlayAdapter playAdapter;
    private List<AccountWithdrawModelDomain> orderList;
    private List<AccountWithdrawModelDomain> playList;

    private void initData() {
        Intent intent = getIntent();
        new StringBuilder().append("initData: ").append(profitType);
        profitType = intent.getIntExtra("profitType", 1);
        orderList = new ArrayList<>();
        playList = new ArrayList<>();
    }

    /**
     * 设置适配器
     */
    private void setupAdapter() {
        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(this);
        recordList.setLayoutManager(linearLayoutManager);
        if (1 == profitType) {
            orderAdapter = new ProfitRecordOrderAdapter(this, orderList);
            recordList.setAdapter(orderAdapter);
        } else if (2 == profitType){
            playAdapter = new ProfitRecordPlayAdapter(this, playList);
            recordList.setAdapter(playAdapter);
        }
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            /**
             * 下拉刷新
             */
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Starting over from zero makes the next successful response clear the list before
                // it adds the first page.
                offset = 0;
                isLoadingMore = false;
                loadRecords();
            }

            /**
             * 上拉加载
             */
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Leaves offset untouched, so the request continues after the records already
                // shown.
                isLoadingMore = true;
                loadRecords();
            }
        });

    }

    private void setupList() {
        setupAdapter();
        // The first load runs with offset 0 and isLoadingMore false, so it behaves like a refresh
        // and ends the refreshing indicator.
        loadRecords();
    }

    private void bindViews() {
        backButton = (ImageView) findViewByIdSafe(R.id.back_btn);
        refreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refresh_income_layout);
        recordList = (RecyclerView) findViewByIdSafe(R.id.rv_list);
        backButton.setOnClickListener(this);
    }

    private void loadRecords() {
        if (1 == profitType) {
            // Requests at most 10 records starting at offset. For example, a first page of 10
            // moves offset to 10, and a later load-more that returns 4 moves it to 14.
            AppApiClient.getInstance().loadWithdrawRecords(offset, 10, 0, new DataCallback<List<AccountWithdrawModelDomain>>() {
                @Override
                public void onSuccess(List<AccountWithdrawModelDomain> data) {
                    if (!isLoadingMore) {
                        orderList.clear();
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    // An empty page adds nothing and leaves offset as it was.
                    if (data != null && data.size() > 0) {
                        orderList.addAll(data);
                        offset += data.size();
                        orderAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception ex) {
                    // A failure only stops the matching indicator; the list and offset stay the
                    // same, so a retry asks for the same records.
                    if (!isLoadingMore) {
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            });
        }
        else if (2 == profitType) {
            // Uses the same paging as type 1, but with 1 as the third argument and with the play
            // list and its adapter.
            AppApiClient.getInstance().loadWithdrawRecords(offset, 10, 1, new DataCallback<List<AccountWithdrawModelDomain>>() {
                @Override
                public void onSuccess(List<AccountWithdrawModelDomain> data) {
                    if (!isLoadingMore) {
                        playList.clear();
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    if (data != null && data.size() > 0) {
                        playList.addAll(data);
                        offset += data.size();
                        playAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Exception ex) {
                    if (!isLoadingMore) {
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_record);
        initData();
        bindViews();
        setupList();
    }
}
