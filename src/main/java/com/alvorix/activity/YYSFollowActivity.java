/*
 * Shows a pageable list of follow entries for the user id passed in the intent, and lets each
 * row's icon follow or unfollow that person. onCreate runs readIntentExtras, findViews and
 * setupRecyclerView in that order. setupRecyclerView binds the adapter to the shared followList
 * and starts the first load. Pull-to-refresh reloads from 0, while load-more passes the current
 * row count, and loadFollowList fills followList in place from the SocialApi callback. Adapter
 * callbacks open a user's zone on a head click, or go through followUser or a confirmed
 * unfollowUser on an attention click. A successful unfollow also unpins any matching pinned NIM
 * P2P session.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.FollowListAdapter;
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

public class YYSFollowActivity extends YYSBaseActivity implements View.OnClickListener, FollowListAdapter.AttentionClickListener {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private FollowListAdapter followAdapter;
    /**
     * Stays -1 when the intent has no "user_id" extra, and is passed unchanged to every list
     * request.
     */
    private long userId;
    private static final String EXTRA_USER_ID = "user_id";
    /**
     * The adapter holds this same list object, so the load callback changes it in place and never
     * reassigns it. The only reassignment is in readIntentExtras, which runs before the adapter
     * exists.
     */
    private List<UserFollowDomain> followList = new ArrayList<>();
    private SocialApi followService;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Row count requested per load, sent with every call from loadFollowList.
     */
    private int pageSize = 20;

    /**
     * Must run before setupRecyclerView: it creates the list the adapter captures and the service
     * that loadFollowList uses.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        userId = intent.getLongExtra(EXTRA_USER_ID, -1);
        followService = SocialApiImpl.getInstance();
        followList = new ArrayList<>();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new FixLinearLayoutManager(this));
        followAdapter = new FollowListAdapter(this, followList);
        followAdapter.setAttentionClickListener(this);
        recyclerView.setAdapter(followAdapter);
        
        // Refresh and load-more both go through loadFollowList. The value passed decides whether
        // rows are replaced (0) or appended (anything else).
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                loadFollowList(0);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Passes the number of rows already shown. For example, after one full load of 20
                // rows this sends 20, which is not 0, so the result is appended.
                loadFollowList(followList.size());
            }
        });
        // Initial load when the screen opens. findViews must already have set refreshLayout, which
        // the callback reads.
        loadFollowList(0);
    }

    private void findViews() {
        backButton = (ImageView) findViewByIdSafe(R.id.ibt_back);
        recyclerView = (RecyclerView) findViewByIdSafe(R.id.rv_follow_list);
        refreshLayout=(TwinklingRefreshLayout)findViewByIdSafe(R.id.refresh_follow);
        backButton.setOnClickListener(this);
    }

    /**
     * Sends userId, the given start value and pageSize through updateUserSetting. Only a value of
     * 0 clears the existing rows when the result arrives.
     */
    private void loadFollowList(int pageNum) {
        followService.updateUserSetting(userId, pageNum, pageSize, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onError(Exception exception) {
                // Leaves followList untouched and only stops the active indicator. isLoadingMore
                // tells whether a load-more or a refresh is in progress.
                if(!refreshLayout.isLoadingMore()){
                    refreshLayout.finishRefreshing();
                }else{
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<UserFollowDomain> data) {
                // Page 0 always replaces the rows, so an empty page 0 empties the list; a null or
                // empty later page adds nothing.
                if (pageNum == 0) {
                    followList.clear();
                }
                if(data!=null&&data.size()>0){
                    followList.addAll(data);
                }
                // Notifies even when nothing was added, because a page-0 result may have cleared
                // the list.
                followAdapter.notifyDataSetChanged();
                if(!refreshLayout.isLoadingMore()){
                    refreshLayout.finishRefreshing();
                }else{
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void followUser(UserFollowDomain user, ImageView attentionIcon) {
        // The service result is a code: 1 means now following, -1 shows the already-followed
        // message, and any other value shows failure.
        followService.setUserFlag(user.getSsId(), new DataCallback<Long>() {
            @Override
            public void onError(Exception exception) {
                showToast(getString(R.string.FocusFailure));
            }

            @Override
            public void onSuccess(Long abLong) {
                if (abLong == 1) {
                    showToast(getString(R.string.FocusSuccess));
                    attentionIcon.setImageResource(R.drawable.follow_attention_on);
                    // Updates the row model so the next tap on this row takes the
                    // confirm-and-unfollow branch in onAttentionClick.
                    user.setRelation(1);
                } else if (abLong == -1) {
                    showToast(getString(R.string.Concerned));
                } else {
                    showToast(getString(R.string.FocusFailure));
                }
            }
        });

    }

    /**
     * Only a result of 1 counts as success. On success the icon and relation flip back to
     * not-following and the pinned-session cleanup runs.
     */
    private void unfollowUser(UserFollowDomain user, ImageView attentionIcon) {
        followService.unfollowUser(user.getSsId(), new DataCallback<Long>() {
            @Override
            public void onError(Exception exception) {
                showToast(getString(R.string.Cancel) + getString(R.string.FocusFailure));
            }

            @Override
            public void onSuccess(Long aLong) {
                if (aLong == 1) {
                    showToast(getString(R.string.CancelFocusSuccess));
                    attentionIcon.setImageResource(R.drawable.follow_attention);
                    user.setRelation(0);
                    // 判断用户置顶里是否有这个用户
                    List<StickTopSessionInfo> stickTopSessionInfos = NIMClient.getService(MsgService.class).queryStickTopSessionBlock();
                    for (int i = 0;i<stickTopSessionInfos.size();i++) {
                        StickTopSessionInfo info = stickTopSessionInfos.get(i);
                        // A pinned session matches when its id is "lp" followed by the user's
                        // ssId.
                        if(info.getSessionId().equals("lp"+user.getSsId())){
                            NIMClient.getService(MsgService.class).removeStickTopSession("lp"+user.getSsId(), SessionTypeEnum.P2P, "")
                                    .setCallback(new RequestCallback<Void>() { // 设置回调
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
                    showToast(getString(R.string.Cancel) + getString( R.string.FocusFailure));
                }
            }
        });

    }

    @Override
    public void onHeadClick(int position) {
        // Ignores positions past the end, for example a click delivered after the list was cleared
        // by a refresh.
        if (followList == null || position >= followList.size()) {
            return;
        }
        UserFollowDomain user = followList.get(position);
        Intent intent = new Intent(YYSFollowActivity.this, YYSUserZoneActivity.class);
        intent.putExtra("userzonessid", user.getSsId());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_list);
        // Order matters: extras create followList and followService, and views must exist before
        // the adapter and refresh listener are set up.
        readIntentExtras();
        findViews();
        setupRecyclerView();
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

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onAttentionClick(final ImageView attentionIcon, int position) {
        // Logged-out users are sent to login, and the follow state is not touched.
        if (!Sheng.getInstance().isLoggedIn()) {
            startActivity(new Intent(YYSFollowActivity.this, YYKkLoginActivity.class));
        } else {
            if (position >= followList.size()) {
                return;
            }
            final UserFollowDomain user = followList.get(position);
            // Relation 1 means already followed, so a confirmation dialog guards unfollowing. Any
            // other relation follows immediately with no dialog.
            if (1 == user.getRelation()) {
                DialogUtils.showMsgDialogWithWindow(this, getString(R.string.DetermineCancelFocus), new DialogUtils.ConfirmListener() {
                    @Override
                    public void onCancel2() {
                    }

                    @Override
                    public void onConfirm() {
                        unfollowUser(user, attentionIcon);
                    }
                });
            } else {
                followUser(user, attentionIcon);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                finish();
                break;
        }
    }

}
