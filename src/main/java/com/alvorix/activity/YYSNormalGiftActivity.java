/*
 * Shows a four-column grid of gifts for the session id from the launching intent, loaded page by
 * page from AppApiClient. onCreate sets up the transparent bars and the status-bar spacer and
 * reads the id, then initViews builds the grid adapter and wires pull-to-refresh and load-more,
 * both of which call loadGifts. Its callback either replaces the adapter data or appends to it,
 * and on success or error it ends the running indicator through finishRefresh. The startRefresh
 * call at the end of initViews begins the first load.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.GiftWallInfo;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.FullyGridLayoutManager;

import app.callback.DataCallback;

import api.AppApiClient;

import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSNormalGiftActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private RecyclerView giftRecyclerView;
    private EasyRecyclerAdapter<GiftWallInfo> giftAdapter;
    /**
     * Read from the "ssId" intent extra, 0 when the extra is absent, and sent with every gift
     * request.
     */
    private long sessionId;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Items asked for per request; 40 items fill ten rows of the four-column grid.
     */
    private int pageSize = 40;

    private void loadGifts(int pageIndex) {
        AppApiClient.getInstance().submitUserRating(sessionId, pageIndex, pageSize, new DataCallback<List<GiftWallInfo>>() {
            @Override
            public void onError(Exception e) {
                // A failed load keeps the grid as it is and only stops the indicator, so the user
                // can pull again.
                YYSNormalGiftActivity.this.finishRefresh();
            }

            @Override
            public void onSuccess(List<GiftWallInfo> giftWallInfos) {
                // A null or empty result changes nothing, even on a refresh with index 0, so the
                // previously shown gifts stay.
                if (giftWallInfos != null && giftWallInfos.size() != 0) {
                    // Index 0 comes from onRefresh or from load-more on an empty grid, so it
                    // replaces the data; any other index appends after the existing items.
                    if (pageIndex == 0) {
                        giftAdapter.setData(giftWallInfos);
                    } else {
                        giftAdapter.addData(giftWallInfos);
                    }
                }

                finishRefresh();
            }
        });
    }

    private void initGiftList() {
        FullyGridLayoutManager mLayoutManager = new FullyGridLayoutManager(context, 4);
        giftRecyclerView.setLayoutManager(mLayoutManager);
        // Created with null data; items arrive later through setData or addData in loadGifts.
        giftAdapter = new EasyRecyclerAdapter<GiftWallInfo>(context, null) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_new_main_page_gift_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, GiftWallInfo item) {
                ImageView giftImageView = holder.getImageView(R.id.iv_gift);
                TextView tv_gift_num = holder.getTextView(R.id.tv_giftNum);
                ImageLoader.getInstance().loadPlaceholderImage(mContext, item.getUrl(), R.drawable.default_head_square_imag, giftImageView);
                // 送过多少个
                tv_gift_num.setText("X"+item.getAmount());
            }
        };
        giftAdapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }
        });

        giftRecyclerView.setAdapter(giftAdapter);
    }

    private void initViews() {
        giftRecyclerView = this.findViewById(R.id.rv_gift);
        refreshLayout = findViewById(R.id.refresh_view);
        backButton = this.findViewById(R.id.ib_back);
        this.initGiftList();
        backButton.setOnClickListener(this);
        // The onLoadMore callback passes the current item count as the page index, e.g. 40 after
        // one full page of 40, while onRefresh always restarts at 0.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // continue after the items already shown
                loadGifts(giftAdapter.getItemCount());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                int pageIndex = 0;
                loadGifts(pageIndex);
            }
        });
        // Called after the listener is registered so that the refresh it starts reaches onRefresh
        // and loads index 0.
        refreshLayout.startRefresh();
    }

    /**
     * Ends whichever indicator is active, load-more if it is running and otherwise
     * pull-to-refresh, so one helper serves both paths of loadGifts.
     */
    public void finishRefresh() {
        if (refreshLayout.isLoadingMore()) {
            this.refreshLayout.finishLoadmore();
        } else {
            this.refreshLayout.finishRefreshing();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysnormal_gift);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();

        View statusView = this.findViewById(R.id.status_bar_view);
        statusView.setVisibility(View.VISIBLE);
        // Sizes the spacer to the status bar height so the layout's content starts below the
        // transparent status bar.
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeight(context);

        sessionId = getIntent().getLongExtra("ssId", 0L);

        // Runs last so sessionId is already set when the first load starts.
        this.initViews();
    }
}
