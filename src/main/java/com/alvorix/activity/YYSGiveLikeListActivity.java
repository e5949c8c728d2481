/*
 * Shows a paged list of the likes on one graphic work, identified by the "graphic_work_id" extra,
 * and lets a tap on an avatar open that user's zone. onCreate reads the id before initViews and
 * setupList, then startRefresh triggers loadLikeList(0); load-more passes the current list size as
 * the next offset. The success callback replaces the list on a first page and otherwise appends,
 * and both callbacks finish the matching refresh animation and toggle the empty view.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;

import api.GraphicRepository;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.GiveLikeListAdapter;
import com.alvorix.domain.GraphicPraiseDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class YYSGiveLikeListActivity extends YYSBaseActivity implements View.OnClickListener {


    private ImageView backButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView likeRecyclerView;
    private GiveLikeListAdapter likeAdapter;
    private LinearLayout noDataLayout;

    /**
     * Falls back to 0 when the intent carries no "graphic_work_id" extra.
     */
    private long graphicWorkId;
    private long currentUserSsId;

    private List<GraphicPraiseDomain> likeList = new ArrayList<>();
    /**
     * Page length sent with each request; with 20 items loaded, load-more asks from offset 20.
     */
    private int pageSize = 20;


    private void initViews() {
        currentUserSsId = Sheng.getInstance().getCurrentUser().getSsId();
        backButton = (ImageView) findView(R.id.img_back);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_layout);
        likeRecyclerView = (RecyclerView) findView(R.id.recycler_view);
        noDataLayout = (LinearLayout) findView(R.id.ll_no_data);
        backButton.setOnClickListener(this);
    }

    private void setupList() {
        likeAdapter = new GiveLikeListAdapter(this, likeList);
        likeRecyclerView.setAdapter(likeAdapter);
        FixLinearLayoutManager mFlm = new FixLinearLayoutManager(this);
        likeRecyclerView.setLayoutManager(mFlm);

        // The head click passes the model directly, so the profile opened is that row's getSsId.
        likeAdapter.setOnHeadClickListener(new GiveLikeListAdapter.OnPraiseClickListener() {
            @Override
            public void onItemClick(GraphicPraiseDomain model, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", model.getSsId());
                startActivity(intent);
            }

        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadLikeList(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadLikeList(likeList.size());
            }
        });

    }

    /**
     * startIndex is both the request offset and the signal for replacing the list: only 0 clears
     * it.
     */
    private void loadLikeList(int startIndex) {
        GraphicRepository.getInstance().loadBoardStatus(graphicWorkId, startIndex, pageSize, new DataCallback<List<GraphicPraiseDomain>>() {
            @Override
            public void onError(Exception e) {
                // On failure the list is kept, and the empty view reflects whatever items were
                // already loaded.
                if (likeList.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onSuccess(List<GraphicPraiseDomain> result) {
                // A null page, or an empty later page, leaves the current items untouched. A first
                // page (startIndex 0) replaces them, even when it is empty.
                if (result != null && (result.size() > 0 || startIndex == 0)) {
                    if (startIndex == 0) {
                        likeList.clear();
                    }
                    likeList.addAll(result);
                    likeAdapter.notifyDataSetChanged();
                }
                // Which animation to finish depends on the layout's loading state, not on
                // startIndex.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
                if (likeList.size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_give_like_list);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
        // The placeholder is shown and its layout params height set to the status bar height, so
        // content clears the transparent status bar.
        View statusView = findView(R.id.status_bar_fix);
        statusView.setVisibility(View.VISIBLE);
        int statusBarHeight = MyUtils.getStatusBarHeight(context);

        ViewGroup.LayoutParams layoutParams2 = statusView.getLayoutParams();
        layoutParams2.height = statusBarHeight;

        // The id must be read before startRefresh, since the first load sends it.
        graphicWorkId = getIntent().getLongExtra("graphic_work_id", 0);
        initViews();
        setupList();
        // Fires the refresh listener, which loads the first page at offset 0.
        refreshLayout.startRefresh();
    }
}
