/*
 * Shows a chat room's earnings for one period (day, week or month, chosen by the intent extra
 * "my_profit_type"), with a summary figure and a paged detail list. onCreate reads the period
 * before initViews sets the titles. setupList then loads the summary once and starts a refresh
 * whose listener loads the first page. Pull-to-refresh reloads from offset 0, and load-more
 * appends from loadedCount, which each successful load resets to the list size.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AppApiClient;

import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.LiveCashListAdapter;
import com.alvorix.domain.SSChatRoomLiveShellsDetailModel;
import com.alvorix.domain.SSChatRoomLiveShellsModel;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class YYSLiveRoomDetailActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleView;
    private TextView topicView;
    private TextView cashView;
    private TextView detailTitleView;
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private LinearLayout emptyView;
    private LiveCashListAdapter adapter;
    private int profitType = 1; // 1 为日，2 为周，3 为月
    private List<SSChatRoomLiveShellsDetailModel> detailList = new ArrayList<>();
    /**
     * Number of rows asked for per page.
     */
    private final int pageSize = 20;
    /**
     * Offset sent with the next page request; it is set back to 0 on refresh.
     */
    private int loadedCount = 0;

    /**
     * With refresh true, loading restarts at offset 0 and replaces the list. Load more passes
     * false to append the next page.
     */
    private void loadDetails(boolean refresh) {
        if (refresh) {
            loadedCount = 0;
        }
        AppApiClient.getInstance().loadLiveShellDetails(profitType, loadedCount, pageSize, new DataCallback<List<SSChatRoomLiveShellsDetailModel>>() {
            @Override
            public void onSuccess(List<SSChatRoomLiveShellsDetailModel> result) {
                // On a null result, neither the list nor the empty/list visibility changes, but
                // loadedCount is still recomputed and both indicators are stopped.
                if (result != null) {
                    if (refresh) {
                        detailList.clear();
                        // Visibility changes only on refresh, so a load-more that returns no rows
                        // keeps the current list shown.
                        if (result.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    detailList.addAll(result);
                    adapter.notifyDataSetChanged();
                }
                // Takes the whole list size as the next offset. For example, a refresh returning 20
                // rows gives 20. This also runs when result is null.
                loadedCount = detailList.size();
                // Both indicators are finished because the same callback serves refresh and
                // load-more.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefreshing();
            }

            @Override
            public void onError(Exception error) {
                // On failure the list and loadedCount stay as they were, so the next load-more
                // asks for the same offset again.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefreshing();
            }
        });
    }

    private void loadCashSummary() {
        AppApiClient.getInstance().loadLiveShells(new DataCallback<SSChatRoomLiveShellsModel>() {
            @Override
            public void onSuccess(SSChatRoomLiveShellsModel result) {
                if (result != null) {
                    // Shows the field that matches profitType; any other value leaves the cash
                    // text as laid out.
                    switch (profitType) {
                        case 1:
                            cashView.setText(result.getCurrentDayShells() + "");
                            break;
                        case 2:
                            cashView.setText(result.getCurrentWeekShells() + "");
                            break;
                        case 3:
                            cashView.setText(result.getCurrentMonthShells() + "");
                            break;
                    }
                }
            }

            // Errors are ignored, and the summary keeps its layout text.
            @Override
            public void onError(Exception error) {

            }
        });
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiveCashListAdapter(context, detailList);
        recyclerView.setAdapter(adapter);
        // Refresh and load-more both go through loadDetails; its boolean decides between
        // restarting and appending.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                loadDetails(false);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadDetails(true);
            }
        });
        loadCashSummary();
        // Details are not loaded directly here; the first page comes through the onRefresh
        // callback above once the layout starts refreshing.
        refreshLayout.startRefresh();
    }

    private void initViews() {
        backButton = (ImageView) findView(R.id.ibt_left);
        titleView = (TextView) findView(R.id.txtv_title);
        topicView = (TextView) findView(R.id.tv_cash_topic);
        cashView = (TextView) findView(R.id.tv_cash);
        detailTitleView = (TextView) findView(R.id.tv_cash_detail_topic);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.pullToRefreshView);
        recyclerView = (RecyclerView) findView(R.id.mainRecyclerView);
        emptyView = (LinearLayout) findView(R.id.llt_no_cash_detail_layout);
        backButton.setOnClickListener(this);
        // Sets all three headings for the chosen period; a value other than 1 to 3 leaves the
        // layout's own texts.
        if (profitType == 1) {
            titleView.setText("今日流水明细");
            topicView.setText("今日房间流水（" + getString(R.string.shell) + ")");
            detailTitleView.setText("今日流水明细");
        } else if (profitType == 2) {
            titleView.setText("本周流水明细");
            topicView.setText("本周房间流水（+" + getString(R.string.shell) + "）");
            detailTitleView.setText("本周流水明细");
        } else if (profitType == 3) {
            titleView.setText("本月流水明细");
            topicView.setText("本月房间流水（+" + getString(R.string.shell) + "）");
            detailTitleView.setText("本月流水明细");
        }
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room_cash_detail);
        // Defaults to 1 (day). It must be set before initViews and setupList, since both read it.
        profitType = getIntent().getIntExtra("my_profit_type", 1);
        initViews();
        setupList();
        // Sets white status and navigation bars with dark status-bar text, fits the content to the
        // system windows, and enables keyboard handling.
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true).
                fitsSystemWindows(true).keyboardEnable(true).init();
    }
}
