/*
 * Lists the current user's fans so they can be @-mentioned into a chatroom, either one at a time
 * or all at once. onCreate reads the chatroom id from the "chatroomid" extra and the current user
 * from Sheng, then wires the shared fans list to the adapter. Every onResume runs loadFans, which
 * asks SocialApiImpl for all of that user's fans. Tapping a fan marks them and calls
 * SessionInviteApiImpl.addFriend. The "@全部" button asks for confirmation and then calls
 * removeFriend, closing the screen when the result is 1.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.HBFansListAdapter;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.SessionInviteApiImpl;
import api.SocialApiImpl;

import java.util.ArrayList;
import java.util.List;

public class YYSHBFansListActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private TextView rightTextView;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;

    private HBFansListAdapter adapter;

    /**
     * The adapter shares this list, and the click handler indexes it with the adapter's position.
     */
    private List<UserFollowDomain> fans = new ArrayList<>();

    private long hbId = 0;
    /**
     * Replaced in onCreate by the intent extra. If the extra is absent this becomes null, which
     * String.valueOf later turns into the text "null".
     */
    private String chatroomId = "";
    /**
     * loadFans reads this user's ssId without a null check, so a current user must be set before
     * the screen resumes.
     */
    private UserDomain currentUser;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.tv_right) {
            // 一键@所有粉丝
            DialogUtils.showMsgDialogWithWindow(this, "确定@所有粉丝？", new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirm() {
                    sendAiteToAll();
                }

                @Override
                public void onCancel2() {
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hb_fans_list);

        hbId = getIntent().getLongExtra("hb_detail_hbId", 0);
        chatroomId = getIntent().getStringExtra("chatroomid");
        currentUser = Sheng.getInstance().getCurrentUser();

        bindViews();
        setupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFans();
    }

    private void bindViews() {
        backButton = (ImageView) findViewByIdSafe(R.id.back);
        rightTextView = (TextView) findViewByIdSafe(R.id.tv_right);
        refreshLayout = (TwinklingRefreshLayout) findViewByIdSafe(R.id.refresh);
        recyclerView = (RecyclerView) findViewByIdSafe(R.id.list_view);
        emptyView = (LinearLayout) findViewByIdSafe(R.id.llay_empty);

        backButton.setOnClickListener(this);
        rightTextView.setOnClickListener(this);

        rightTextView.setText("@全部");
        // Pull-to-refresh is off, so the list is reloaded only in onResume.
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * Both callbacks are empty, so the mark set by the click handler stays even if the request
     * fails.
     */
    private void aiteFan(long ssId) {
        SessionInviteApiImpl.getInstance().addFriend(ssId, String.valueOf(chatroomId), new DataCallback<Long>() {
            @Override
            public void onError(Exception ex) {

            }

            @Override
            public void onSuccess(Long data) {

            }
        });
    }

    // 一键@所有
    private void sendAiteToAll() {
        // Only the chatroom id is sent; a returned value of 1 counts as success.
        SessionInviteApiImpl.getInstance().removeFriend(String.valueOf(chatroomId), new DataCallback<Long>() {
            @Override
            public void onError(Exception ex) {
                showToast("发送失败");
            }

            @Override
            public void onSuccess(Long data) {
                // The null check comes first because comparing the Long with 1 unboxes it.
                if (data != null && data == 1) {
                    showToast("发送成功");
                    finish();
                } else {
                    showToast("发送失败");
                }
            }
        });

    }

    private void setupList() {
        adapter = new HBFansListAdapter(this, fans);
        recyclerView.setAdapter(adapter);

        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(new HBFansListAdapter.OnFansClickListener() {
            @Override
            public void onItemClick(UserFollowDomain data, int pos) {
                // A fan who is already marked only gets a toast, and no second request is sent.
                if (data.isAite()) {
                    showToast("已@过该粉丝");
                } else {
                    // isAite is false in this branch, so the toggle sets it to true; the row is
                    // marked before the request has answered.
                    fans.get(pos).setAite(!fans.get(pos).isAite());
                    adapter.notifyDataSetChanged();
                    aiteFan(data.getSsId());

                }
            }
        });
    }

    private void loadFans() {
        // Offset 0 and a size of Integer.MAX_VALUE ask for every fan in one page.
        SocialApiImpl.getInstance().updateUserSetting(currentUser.getSsId(), 0, Integer.MAX_VALUE, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onError(Exception ex) {
                // On error the current list is kept, and the empty view is shown only if nothing
                // was loaded before.
                if (fans.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(List<UserFollowDomain> data) {
                // A null or empty result does not clear the previous list, so the empty view then
                // depends on what an earlier load left.
                if (data != null && data.size() > 0) {
                    fans.clear();
                    fans.addAll(data);
                    adapter.notifyDataSetChanged();

                }

                if (fans.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
