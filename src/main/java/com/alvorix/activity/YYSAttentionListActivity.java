/*
 * Shows the follow list for the user id taken from the intent, paged through the refresh layout in
 * steps of pageSize: a pull-to-refresh loads offset 0, and load-more uses the current row count as
 * the offset. When the list ends up empty it shows the empty view and requests a horizontal
 * playmate list in its place. The icon on each row toggles follow state: for a followed user a
 * confirm dialog leads to cancelFollow, which reloads the first page and unpins that user's P2P
 * session; anyone else is followed directly. Tapping a row opens that user's zone.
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
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.AttentionListAdapter;
import com.alvorix.adapter.PlayMateAttentionAdapter;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.domain.bean.SSUserFollow;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import app.api.SocialApi;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class YYSAttentionListActivity extends YYSBaseActivity implements View.OnClickListener, AttentionListAdapter.OnAttentionClickListener {

    private ImageView backButton;
    private RecyclerView followList;
    private RelativeLayout emptyView;

    private RelativeLayout playmateContainer;
    private RecyclerView playmateList;
    private PlayMateAttentionAdapter playmateAdapter;

    private TwinklingRefreshLayout refreshLayout;

    private AttentionListAdapter attentionAdapter;

    private SocialApi followApi;

    /**
     * This list is shared with the adapter, and its size is the offset for the next page.
     */
    private List<UserFollowDomain> follows = new ArrayList<>();

    /**
     * Set to -1 when the "user_id" extra is missing, and passed to the API unchanged.
     */
    private long userId;

    /**
     * The same page size is sent with both the follow request and the playmate request.
     */
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_list);

        // Must run before setupList, because setupList calls loadFollows(0), which needs followApi
        // and userId to be set.
        readIntentExtras();
        initViews();
        setupList();

        //初始化沉浸式状态栏
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadPlaymateAttention()
    {
        // The first argument 30 is passed with pageSize; on an error the playmate section is
        // hidden.
        followApi.updateRoomSetting(30, pageSize, new DataCallback<List<SSUserFollow>>() {
            @Override
            public void onError(Exception e) {

                playmateContainer.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<SSUserFollow> userFollows) {

                if (userFollows != null && userFollows.size() > 0) {

                    playmateContainer.setVisibility(View.VISIBLE);

                    // Each successful reply builds a new adapter and a horizontal layout manager
                    // for the playmate row.
                    playmateAdapter = new PlayMateAttentionAdapter(getContext(), userFollows);
                    LinearLayoutManager fullyLinearLayoutManager = new LinearLayoutManager(getContext());
                    fullyLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    playmateList.setLayoutManager(fullyLinearLayoutManager);
                    playmateList.setAdapter(playmateAdapter);
                } else {

                    playmateContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initViews() {

        backButton = (ImageView) findViewByIdSafe(R.id.iv_back);
        followList = (RecyclerView) findViewByIdSafe(R.id.rv_follow_list);
        refreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refresh_attention);
        emptyView = (RelativeLayout) findViewByIdSafe(R.id.mRlEmpty);
        playmateContainer = (RelativeLayout) findViewByIdSafe(R.id.rl_playmate);
        playmateList = (RecyclerView) findViewByIdSafe(R.id.ry_playmate);

        backButton.setOnClickListener(this);
    }

    /**
     * An offset of 0 means a refresh that replaces the rows; any other offset appends a page.
     */
    private void loadFollows(int offset) {

        followApi.updateUserLevel(userId, offset, pageSize, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onError(Exception e) {

                // The same branch on isLoadingMore() as on success, so the layout gets one of its
                // two calls whichever way the load ends.
                if (!refreshLayout.isLoadingMore()) {

                    refreshLayout.finishRefreshing();
                } else {

                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<UserFollowDomain> result) {

                // Offset 0 always replaces the rows, so an empty first page empties the list; a
                // null or empty later page adds nothing.
                if (0 == offset) {
                    follows.clear();
                }
                if (result != null && result.size() > 0) {
                    follows.addAll(result);
                }
                attentionAdapter.notifyDataSetChanged();

                // A non-empty list hides the playmate section; an empty one shows the empty view
                // and issues a playmate request each time.
                if (follows != null && follows.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    followList.setVisibility(View.VISIBLE);
                    playmateContainer.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    followList.setVisibility(View.GONE);

                    loadPlaymateAttention();
                }

                if (!refreshLayout.isLoadingMore()) {

                    refreshLayout.finishRefreshing();
                } else {

                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void cancelFollow(final UserFollowDomain user, final ImageView ivAttention) {

        // A result of 1 means the unfollow succeeded; any other value, or an error, shows the
        // failure toast.
        followApi.fetchUserInfo(user.getSsId(), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

                showToast(getString(R.string.FailureTcancelFocus));
            }

            @Override
            public void onSuccess(Long result) {

                if (result == 1) {

                    showToast(getString(R.string.CancelFocusSuccess));
                    // Updating the icon and relation in place keeps the row correct before the
                    // reload arrives.
                    ivAttention.setImageResource(R.drawable.follow_attention);
                    user.setRelation(0);

                    // Reloading from offset 0 replaces every row, dropping any pages loaded beyond
                    // the first.
                    loadFollows(0);

                    //查询所有置顶会话
                    List<StickTopSessionInfo> list = NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
                    // Pinned sessions are matched by the "lp" prefix plus the user's ssId, and the
                    // outcome of the removal is ignored.
                    for (int i = 0; i < list.size(); i++) {
                        StickTopSessionInfo stickTopSessionInfo = list.get(i);
                        if (stickTopSessionInfo.getSessionId().equals("lp" + user.getSsId())) {
                            NIMClient.getService(MsgService.class)
                                    .removeStickTopSession("lp" + user.getSsId(), SessionTypeEnum.P2P, "")
                                    .setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void param) {
                                        }

                                        @Override
                                        public void onFailed(int code) {

                                        }

                                        @Override
                                        public void onException(Throwable exception) {

                                        }
                                    });
                        }
                    }

                } else {

                    showToast(getString(R.string.FailureTcancelFocus));
                }
            }
        });
    }

    private void follow(final UserFollowDomain user, final ImageView ivAttention) {

        followApi.setUserFlag(user.getSsId(), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

                showToast(getString(R.string.FocusFailure));
            }

            @Override
            public void onSuccess(Long result) {

                // 1 marks the user as followed, -1 shows the "Concerned" toast without changing
                // the row, and any other value shows the failure toast.
                if (result == 1) {

                    showToast(getString(R.string.FocusSuccess));
                    ivAttention.setImageResource(R.drawable.follow_attention_on);
                    user.setRelation(1);
                } else if (result == -1) {

                    showToast(getString(R.string.Concerned));
                } else {

                    showToast(getString(R.string.FocusFailure));
                }
            }
        });
    }

    private void setupList() {

        followList.setLayoutManager(new FixLinearLayoutManager(this));
        attentionAdapter = new AttentionListAdapter(this, follows);
        attentionAdapter.setAttentionClickListener(this);
        followList.setAdapter(attentionAdapter);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // The offset is the current row count; for example, after two full pages of 20 the
                // next request asks from offset 40.
                loadFollows(follows.size());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                loadFollows(0);
            }
        });

        loadFollows(0);
    }

    private void readIntentExtras() {

        userId = getIntent().getLongExtra("user_id", -1);
        followApi = SocialApiImpl.getInstance();
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onAttentionIconClick(final ImageView ivAttention, int position) {

        // A logged-out user is sent to the login screen and the follow state is left unchanged.
        if (!Sheng.getInstance().isLoggedIn()) {

            Intent intent = new Intent(this, YYKkLoginActivity.class);
            startActivity(intent);
        } else {

            // The position comes from the adapter and may be past the end if a refresh has shrunk
            // the list.
            if (position >= follows.size()) {
                return;
            }

            final UserFollowDomain user = follows.get(position);

            // Relation 1 is the value follow() sets, so this branch confirms and then unfollows;
            // cancelFollow sets 0, which leads back to follow().
            if (1 == user.getRelation()) {

                DialogUtils.showMsgDialogWithWindow(this, getString(R.string.DetermineCancelFocus), new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        cancelFollow(user, ivAttention);
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            } else {

                follow(user, ivAttention);
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {

        // Rows past the current end of the list are ignored.
        if (follows != null && position < follows.size()) {

            UserFollowDomain userFollow = follows.get(position);
            Intent intent = new Intent(YYSAttentionListActivity.this, YYSUserZoneActivity.class);
            intent.putExtra("userzonessid", userFollow.getSsId());
            startActivity(intent);
        }
    }
}
