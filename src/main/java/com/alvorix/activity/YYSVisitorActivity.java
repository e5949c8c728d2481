/*
 * Shows a paged list of visitors. onCreate binds the views, attaches the adapter to the shared
 * visitors list, requests the first page and then wires pull-to-refresh and load-more.
 * loadVisitors fetches 20 entries starting at loadOffset: a response for offset 0 replaces the
 * list, and later pages append to it. The empty view is shown whenever the list ends up empty.
 * Tapping a portrait, reported through onItemLongClick, opens that visitor's user zone.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.adapter.VisitorAdapter;
import com.alvorix.domain.VisitorDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSVisitorActivity extends YYSBaseActivity implements View.OnClickListener ,ViewPositionCallback {

    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<VisitorDomain> visitors= new ArrayList<VisitorDomain>();
    private VisitorAdapter visitorAdapter;
    private RecyclerView visitorList;
    //返回
    private ImageView backButton;
    private RelativeLayout emptyView;
    //刷新上拉
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Start index for the next request; 0 means the response replaces the current items.
     */
    private int loadOffset = 0;

    private void setupList() {
        visitorList.setAdapter(visitorAdapter = new VisitorAdapter(YYSVisitorActivity.this,visitors));
        visitorAdapter.setOnItemclickListener(this);
        visitorList.setLayoutManager(new LinearLayoutManager(this));

    }
    private void bindListeners() {
        backButton.setOnClickListener(this);

        //刷新控件
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //从当前条数继续加载
                loadOffset=visitors.size();
                loadVisitors();
            }
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //从头重新加载
                loadOffset=0;
                loadVisitors();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysvisitor);
        visitorList = (RecyclerView) findViewById(R.id.rv_visitor);
        backButton = (ImageView) findViewById(R.id.backButton);
        emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        refreshLayout = (TwinklingRefreshLayout) findViewById(2131299542);
        //绑定adapter
        setupList();
        //申请数据
        loadVisitors();
        //监听
        bindListeners();

        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

    }
    @Override
    protected boolean needImmersiveBar() {
        return true;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
        }
    }

    @Override
    public void onItemLongClick(View v, int pos) {
        // Only the portrait view reacts. pos indexes visitors directly, so it must match the
        // adapter's positions, and the visitor's ssId is passed as "userzonessid".
        if(v.getId() == R.id.img_portrait) {
            Intent intent = new Intent(context, YYSUserZoneActivity.class);
            intent.putExtra("userzonessid", visitors.get(pos).getSsId());
            context.startActivity(intent);
        }
    }
    /**
     * 加载Visitors
     */
    public void loadVisitors() {
        // The page size is 20. Example: after two full pages visitors.size() is 40, so load more
        // requests from offset 40.
        ChatRoomApiImpl.getInstance().requestVisitorList(loadOffset,20, new DataCallback<List<VisitorDomain>>() {
            @Override
            public void onError(Exception exception){
                stopRefreshing();
            }

            @Override
            public void onSuccess(List<VisitorDomain> users) {
                stopRefreshing();
                // An empty response leaves the list untouched even on refresh, so a refresh that
                // returns nothing keeps the old items on screen.
                if (users.size() > 0) {
                    if (loadOffset == 0) {
                        visitors.clear();
                    }
                    visitors.addAll(users);
                }
                visitorAdapter.notifyDataSetChanged();

                if (visitors.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 停止刷新
     */
    public void stopRefreshing() {
        // Both the error and success paths call this method, so the spinner of whichever gesture
        // is running is stopped either way.
        if (refreshLayout.isLoadingMore()) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefreshing();
        }
    }

}
