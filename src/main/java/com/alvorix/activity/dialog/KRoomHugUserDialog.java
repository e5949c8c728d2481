/*
 * Shows a refreshable list of room users and invites the tapped user onto a mic seat. setup must
 * supply the presenter, seat position and room id before the dialog is shown, because loadUsers
 * reads roomId and the item click reads presenter and position. onCreate inflates the views,
 * builds the refresh layout and adapter, then loads the list. show and pull-to-refresh request it
 * again. A tap calls presenter.inviteOnMic with the user's account id and the stored position,
 * then dismisses.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.alvorix.R;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.KRoomOnlineHugAdapter;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.AdaptiveDialog;

import api.ChatRoomApiImpl;
import app.api.ChatRoomCallback;
import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class KRoomHugUserDialog extends AdaptiveDialog implements View.OnClickListener{

    private ImageView closeButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private List<ChatRoomUserInfoDomain> users;
    private KRoomOnlineHugAdapter adapter;
    /**
     * The seat index from setup, passed unchanged to inviteOnMic for whichever user is tapped.
     */
    private int position;
    private GroupKRoomPresenter presenter;
    private ChatRoomCallback callback;
    private ChatRoomInfo roomInfo;
    private String roomId;

    public KRoomHugUserDialog(Context context) {
        super(context, R.style.send_gift_dialog);
    }

    /**
     * Only stores its arguments; nothing is loaded until the dialog is created or shown.
     */
    public void setup(final GroupKRoomPresenter presenter,
                      final ChatRoomCallback callback,
                      final ChatRoomInfo roomInfo,
                      int position, String roomId) {
        this.position = position;
        this.presenter = presenter;
        this.callback = callback;
        this.roomInfo = roomInfo;
        this.roomId =  roomId;
    }

    private void initViews() {
        closeButton = (ImageView) findView(R.id.iv_kroom_invite_close);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_kroom_hug_user);
        recyclerView = (RecyclerView) findView(R.id.rv_kroom_hug_user);
        closeButton.setOnClickListener(this);
    }

    private void initUserList() {
        users = new ArrayList<>();
    }

    private void initData() {
        setupList();
        loadUsers();
    }

    /**
     * On success the adapter's list is replaced with the response; on error the list is left
     * unchanged, and in both cases the refresh spinner is stopped.
     */
    private void loadUsers() {
        ChatRoomApiImpl.getInstance().requestRoomBackground(roomId, new DataCallback<List<ChatRoomUserInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomUserInfoDomain> response) {
                adapter.setOnLineUsers(response);
                // Load-more is disabled in setupList, so this check normally passes and the
                // pull-down refresh is finished.
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onError(Exception exception) {
                if (!refreshLayout.isLoadingMore()) {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    private void setupList() {
        // setup refresh and list adapter
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadUsers();
            }
        });

        adapter = new KRoomOnlineHugAdapter(getContext());

        adapter.setOnItemClickListener(new KRoomOnlineHugAdapter.OnHugItemClickListener() {
            @Override
            public void onItemClick(ChatRoomUserInfoDomain user, int pos) {
                // A null item is ignored and the dialog stays open.
                if (user != null) {
                    presenter.inviteOnMic(user.getAccId(), position);
                    dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_kroom_invite_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kroom_hug_user);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimCenter);
        setGravity2(2);
        setWidthRatio(0.0);
        setHeightDp(-1.0f);
        applyWindowParams();
        initUserList();
        // initViews must run before initData, because setupList uses refreshLayout and
        // recyclerView.
        initViews();
        initData();
    }

    @Override
    public void show() {
        // Requests a fresh user list each time the dialog is shown.
        loadUsers();
        super.show();
    }
}
