/*
 * Shows a blacklist of users as a pull-to-refresh vertical list and lets each entry be removed.
 * loadData fetches a batch through SocialApiImpl and merges it into blackList, the same list
 * object UserBlackAdapter was built with, so notifyDataSetChanged is enough to redraw. Tapping an
 * entry opens a confirm dialog whose confirm path calls removeFromBlacklist, which reloads from 0
 * when it succeeds. Tapping an avatar opens that user's zone. onResume runs the first load and
 * reloads on every return to the screen.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.UserBlackAdapter;
import com.alvorix.domain.FriendDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSUserBlackActivity extends YYSBaseActivity implements View.OnClickListener {


    private TwinklingRefreshLayout refreshLayout;
    private ImageView backView;
    private RecyclerView recyclerView;
    private UserBlackAdapter adapter;
    private LinearLayout emptyView;

    /**
     * Shared with the adapter by reference: it must be mutated in place, never reassigned, or the
     * adapter keeps showing the old list.
     */
    private List<FriendDomain> blackList = new ArrayList<>();
    private int pageSize = 20;
    /**
     * Taken from Sheng's current user in initView.
     */
    private long currentUserSsId;


    /**
     * initView must run before initRecyclerView, because the latter attaches the adapter and
     * listeners to views that initView looks up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_black);
        initView();
        initRecyclerView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * page is an item offset rather than a page index: callers pass 0 to reload or the current
     * item count to append, e.g. 20 after one full batch.
     */
    private void loadData(final int page) {
        SocialApiImpl.getInstance().fetchGiftSetting(page, pageSize,new DataCallback<List<FriendDomain>>() {
            // Stops whichever indicator is running and shows the empty view, whatever is already
            // in the list.
            @Override
            public void onError(Exception e) {
                emptyView.setVisibility(View.VISIBLE);
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onSuccess(List<FriendDomain> users) {
                if (users != null && users.size() >= 0) {
                    // Only a reload at offset 0 drops the old rows; any other offset appends the
                    // batch after them.
                    if (page == 0) {
                        blackList.clear();
                    }
                    blackList.addAll(users);
                    adapter.notifyDataSetChanged();
                }

                // One callback serves both gestures, so the running mode decides which animation
                // to stop.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefreshing();
                }

                // Checked after merging, so an empty append keeps earlier rows visible.
                if (blackList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initRecyclerView() {
        adapter = new UserBlackAdapter(this,blackList);
        recyclerView.setAdapter(adapter);
        FixLinearLayoutManager manager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Removal needs confirmation; cancelling does nothing.
        adapter.setOnItemClickListener(new UserBlackAdapter.OnUserActionListener() {
            @Override
            public void onUserClick(FriendDomain friend, int position) {
                DialogUtils.showMsgDialogWithWindow(context, "确定将该用户移除黑名单？",new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // friend is the entry that was tapped, captured by this listener.
                        removeFromBlacklist(friend.getSsId());
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        });
        // The avatar goes to the user's zone screen; the zone activity reads the id from the
        // "userzonessid" extra.
        adapter.setOnHeadClickListener(new UserBlackAdapter.OnUserActionListener() {
            @Override
            public void onUserClick(FriendDomain domain, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", domain.getSsId());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadData(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Passing the loaded count appends the next batch; with 40 rows loaded, the
                // request starts at 40.
                loadData(blackList.size());
            }
        });
    }

    private void initView() {
        currentUserSsId = Sheng.getInstance().getCurrentUser().getSsId();
        backView = (ImageView) findViewByIdSafe(R.id.img_back);
        refreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.id_refreshlayout);
        recyclerView = (RecyclerView) findViewByIdSafe(R.id.id_recycler_view);
        emptyView = (LinearLayout) findViewByIdSafe(R.id.emptyReailtiView);
        backView.setOnClickListener(this);
    }

    /**
     * Sends the id through followUser; only a non-null result equal to 0 counts as success, and
     * anything else, including null, shows the failure toast.
     */
    private void removeFromBlacklist(long userId) {
        SocialApiImpl.getInstance().followUser(userId,new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast("移除黑名单失败");
            }

            @Override
            public void onSuccess(Long reusltNum) {
                if (reusltNum != null && reusltNum == 0) {
                    showToast("移除黑名单成功");
                    // Reloads from offset 0 so the removed user drops out of the list.
                    loadData(0);
                } else {
                    showToast("移除黑名单失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back){
            onBackPressed();
        }
    }

    /**
     * Runs after onCreate on first start and again after returning from the zone screen, so the
     * list is always reloaded from offset 0 here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData(0);
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }
}
