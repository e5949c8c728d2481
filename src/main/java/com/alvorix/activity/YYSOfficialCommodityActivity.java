/*
 * Lists official commodities from ShopApiImpl's fetchCommodityListSorted, twenty per request, with
 * pull-to-refresh and load-more. onCreate binds the views and creates the backing list, then wires
 * the refresh listener and the adapter, which shares that same list. Each resume reloads from
 * offset 0 and refresh resets the offset to 0. Load-more uses the offset field, which
 * loadCommodities sets to the list size after every successful non-null load.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.OfficialCommdityAdapter;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.FullyLinearLayoutManager;

import app.callback.DataCallback;

import api.ShopApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSOfficialCommodityActivity extends YYSBaseActivity implements View.OnClickListener{
    private ImageView backButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private OfficialCommdityAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place by clear and addAll rather than replaced,
     * and notifyDataSetChanged follows each change.
     */
    private List<ShoppingCommodityDomain> commodities;
    /**
     * Number of items already loaded; starts at 0 and is the offset the next load-more asks for.
     */
    private int offset;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_commdity);
        // Order matters: initViews sets refreshLayout and creates the list that setupRefresh and
        // setupRecyclerView then use.
        initViews();
        setupRefresh();
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to the screen, so the list reloads from the
        // first page each time; the adapter already exists because onCreate has finished.
        loadCommodities(0);
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                loadCommodities(offset);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                offset = 0;
                loadCommodities(offset);
            }
        });
    }

    private void initViews(){
        backButton=(ImageView) findView(R.id.ib_back);
        refreshLayout=(TwinklingRefreshLayout) findView(R.id.refresh_official_commodity);
        recyclerView=(RecyclerView) findView(R.id.rv_official_commodity);
        backButton.setOnClickListener(this);
        commodities=new ArrayList<>();
    }

    /**
     * Asks for 20 items from offset, and the callback stops the running indicator before touching
     * any data.
     */
    private void loadCommodities(final int offset){
        ShopApiImpl.getInstance().fetchCommodityListSorted(offset, 20, new DataCallback<List<ShoppingCommodityDomain>>() {
            @Override
            public void onError(Exception e) {
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onSuccess(List<ShoppingCommodityDomain> data) {
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
                // A null result leaves both the list and the offset field as they were, after the
                // indicator has already been stopped.
                if (data == null) {
                    return;
                }
                // Offset 0 comes from resume, refresh or load-more on an empty list and replaces
                // the contents; a refresh after 40 items clears them and keeps only the new 20.
                if (offset == 0) {
                    commodities.clear();
                }
                commodities.addAll(data);
                // This sets the field, not the parameter, so the next onLoadMore call continues
                // from the number of items held, e.g. 20 after one page of 20 and 40 after two.
                YYSOfficialCommodityActivity.this.offset=commodities.size();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setupRecyclerView(){
        adapter=new OfficialCommdityAdapter(YYSOfficialCommodityActivity.this,commodities);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(YYSOfficialCommodityActivity.this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_back:
                finish();
                break;
        }
    }
}
