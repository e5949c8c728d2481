/*
 * Shows a paged list of users from the social API, with pull-to-refresh, load-more, an empty-state
 * view and a follow toggle on each row. Every page request goes through loadFollowList. A request
 * from offset 0 replaces the shared followUsers list, and any other offset appends to it; the
 * adapter reads that same list. Tapping a row opens the user's zone. The icon follows the user,
 * or, after a confirm dialog, unfollows them. A successful unfollow reloads the first page and
 * removes any pinned chat session built from the user's id.
 */
package com.alvorix.activity.diamonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.adapter.AttentionListAdapter;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import app.api.SocialApi;

import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

/**
 * 用户好友列表页面
 */
public class YYSGoodFriendActivity extends YYSBaseActivity implements View.OnClickListener, AttentionListAdapter.OnAttentionClickListener {

    /**
     * Prepended to a user's ssId to form the pinned-session id that cancelFollow looks for.
     */
    private static final String LIKE_MSG_TOP_STICK_PREFIX = "lp";

    private RecyclerView followList;
    /**
     * The adapter holds this same list, so it is changed in place and every change must be
     * followed by notifyDataSetChanged.
     */
    private List<UserFollowDomain> followUsers = new ArrayList<>();
    private AttentionListAdapter attentionAdapter;
    private SocialApi followManager;

    private ImageView backButton;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Rows requested per call; it is also the step between load-more offsets.
     */
    private int pageSize = 20;

    private RelativeLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goodfriend_list);
        // The order matters: initList triggers the first load, which needs followManager, and it
        // uses the views bound by initViews.
        initFollowManager();
        initViews();
        initList();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initFollowManager() {
        followManager = SocialApiImpl.getInstance();
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        backButton = (ImageView) findView(R.id.img_back);
        followList = (RecyclerView) findView(R.id.rv_follow_list);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_follow);
        emptyLayout = (RelativeLayout) findView(R.id.mRlEmpty);
        backButton.setOnClickListener(this);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        followList.setLayoutManager(new FixLinearLayoutManager(this));
        attentionAdapter = new AttentionListAdapter(this, followUsers);
        attentionAdapter.setAttentionClickListener(this);
        followList.setAdapter(attentionAdapter);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // An offset of 0 makes onSuccess clear the list, so a refresh replaces every row
                // instead of duplicating them.
                int currentTip = 0;
                loadFollowList(currentTip);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The next offset is the number of rows already held. For example, after two full
                // pages it is 40.
                int currentTip = followUsers.size();
                loadFollowList(currentTip);
            }
        });
        loadFollowList(0);
    }

    /**
     * 关注开关点击事件
     */
    @Override
    public void onAttentionIconClick(final ImageView v, int position) {
        // Users who are not logged in are sent to the login screen rather than changing any follow
        // state.
        if (!Sheng.getInstance().isLoggedIn()) {
            startActivity(new Intent(YYSGoodFriendActivity.this, YYKkLoginActivity.class));
        } else {
            // Ignores a position that no longer exists, for example after a reload has shrunk the
            // list.
            if (position >= followUsers.size()) {
                return;
            }
            final UserFollowDomain user = followUsers.get(position);
            // A relation of 1 means the user is already followed, so the tap asks for confirmation
            // before unfollowing; any other value follows directly.
            if (1 == user.getRelation()) {
                DialogUtils.showMsgDialogWithWindow(this,
                        getString(R.string.DetermineCancelFocus),
                        new DialogUtils.ConfirmListener() {
                            @Override
                            public void onCancel2() {

                            }

                            @Override
                            public void onConfirm() {
                                cancelFollow(user, v);
                            }
                        });
            } else {
                follow(user, v);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    /**
     * 加载关注列表
     *
     * @param lastTip  起始位置
     */
    private void loadFollowList(final int lastTip) {
        followManager.updateVisitorSetting(lastTip, pageSize, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onError(Exception e) {
                // Only one of the two indicators can be active, so whichever one started the
                // request is the one that is stopped.
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<UserFollowDomain> users) {
                // A null page, or an empty later page, changes nothing, so rows already shown stay
                // in place. An empty first page empties the list.
                if (users != null && (users.size() > 0 || lastTip == 0)) {
                    if (lastTip == 0) {
                        followUsers.clear();
                    }
                    followUsers.addAll(users);
                    attentionAdapter.notifyDataSetChanged();
                }

                // The empty view depends on the list's total size, not on the last page. A failed
                // or empty load-more therefore keeps earlier rows visible.
                if (followUsers != null && followUsers.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    followList.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    followList.setVisibility(View.GONE);
                }

                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The bounds check stops a tap on a row that a reload removed from reading past the end of
        // the list.
        if (null != followUsers && position < followUsers.size()) {
            final UserFollowDomain user = followUsers.get(position);

            //跳转到查看资料页
            Intent intent = new Intent(this, YYSUserZoneActivity.class);
            // The user zone screen receives the id under the extra key "userzonessid".
            intent.putExtra("userzonessid", user.getSsId());
            startActivity(intent);
        }
    }

    /**
     * 关注
     */
    private void follow(final UserFollowDomain user, final ImageView v) {
        // The result code decides the outcome: 1 means followed (the icon and relation are
        // updated), -1 shows the already-followed message, and anything else is reported as a
        // failure.
        followManager.setUserFlag(user.getSsId(), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.FocusFailure));
            }

            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
                    showToast(getString(R.string.FocusSuccess));
                    v.setImageResource(R.drawable.follow_attention_on);
                    user.setRelation(1);
                } else if (result == -1) {
                    showToast(getString(R.string.Concerned));
                } else {
                    showToast(getString(R.string.FocusFailure));
                }
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelFollow(final UserFollowDomain user, final ImageView v) {
        // This request does the unfollow. A result of 1 is success; any other value or an error
        // only shows the failure toast.
        followManager.fetchUserInfo(user.getSsId(), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.FailureTcancelFocus));
            }

            @Override
            public void onSuccess(Long result) {
                if (result == 1) {
                    showToast(getString(R.string.CancelFocusSuccess));
                    v.setImageResource(R.drawable.follow_attention);
                    user.setRelation(0);
                    // Reloads from offset 0 so the list is rebuilt from the server rather than
                    // patched locally.
                    loadFollowList(0);
                    // Scans the pinned sessions for one whose id is the prefix plus this user's
                    // ssId, and removes it as a P2P session. The removal's result is ignored.
                    List<StickTopSessionInfo> stickTopSessionInfos = NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
                    for (int i = 0; i < stickTopSessionInfos.size(); i++) {
                        if (stickTopSessionInfos.get(i).getSessionId().equals(LIKE_MSG_TOP_STICK_PREFIX + user.getSsId())) {
                            NIMClient.getService(MsgService.class).removeStickTopSession(LIKE_MSG_TOP_STICK_PREFIX + user.getSsId(), SessionTypeEnum.P2P, "")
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
}
