/*
 * Shows a bottom-anchored dialog with two paged lists, users currently in a room and the user's
 * friends, and lets a tap on either list pass that user on for an invite. The tab buttons swap the
 * RecyclerView between two adapters and reload the chosen list from offset 0. The refresh layout
 * routes pull-to-refresh and load-more to whichever list is active. Each result page is appended
 * to a local list that item taps read from, and static fields throttle repeat invites to the same
 * user across every instance of the dialog.
 */
package com.alvorix.activity.draw_guess;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.LogUtils;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class YouGrawGuessFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Serves both as the page size sent with each request and as the step added to an offset on
     * load-more.
     */
    private final int pageSize = 20; //默认拉取数量
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    /**
     * Running offsets for the two lists, advanced by pageSize on each load-more (0, 20, 40, …) and
     * reset to 0 when a page arrives for a refresh.
     */
    private int currentOffset = 0;
    private int friendOffset = 0;
    private String roomId;
    private List<ChatRoomUserInfoDomain> currentUsers;
    private List<UserFollowDomain> friendList;
    /**
     * Decides which loader the refresh and load-more gestures call; it is changed only by the tab
     * clicks.
     */
    private int currentTab = 1; //1:当前在线；2：好友列表;
    private TextView currentOnLineTab;
    private TextView myFriendTab;
    private CurrentFriendAdapter currentFriendAdapter;
    private RoomFriendAdapter roomFriendAdapter;
    /**
     * Static, so the invite cooldown is shared by every instance of this dialog and outlives a
     * single showing.
     */
    private static String lastUserId = "ww";
    private static Long lastInviteTime = 0L;
    private ItemClickListener onItemClickListener;

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped user's details once the tap has passed the id check and the cooldown.
     */
    public interface ItemClickListener {
        void onItemClick(String profilePath, String nickname, boolean inNHWCGame, Long currentRoomId, String userId);
    }


    /**
     * Ends whichever gesture is in progress: load-more if it is active, otherwise refresh, so the
     * spinner stops after success or error alike.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            if (refreshLayout.isLoadingMore()) {
                refreshLayout.finishLoadmore();
            } else {
                refreshLayout.finishRefreshing();
            }
        }
    }

    /**
     * Rejects the same user within 25 seconds of the last accepted invite. For example, user A
     * accepted at t=0 and tapped again at t=10s is refused with a toast and the stamp is left
     * alone, so at t=30s A is allowed. Any different user is always accepted and becomes the new
     * stamp.
     */
    private Boolean canInvite(String userId) {
        if (TextUtils.equals(lastUserId, userId)) {
            if ((System.currentTimeMillis() - lastInviteTime) < 25 * 1000) {
                ToastUtil.showUnique("25s内不可重复邀请同一用户");
                return false;
            }
        }
        lastUserId = userId;
        lastInviteTime = System.currentTimeMillis();
        return true;
    }

    /**
     * The argument is an offset: 0 means a refresh, and load-more passes the accumulated offset
     * such as 20.
     */
    public void loadFriends(final int isRefresh) {
        LogUtils.verbose("debugTag", "getmutualfollowlistV2 -> isRefresh:" + isRefresh + ",offsetMyFriend:" + friendOffset);
        ChatRoomApiImpl.getInstance().requestRoomAction(isRefresh, pageSize, new DataCallback<List<UserFollowDomain>>() {
            @Override
            public void onSuccess(List<UserFollowDomain> data) {
                if (data != null && data.size() > 0) {
                    // On a refresh the old entries are dropped only once a non-empty page arrives,
                    // so an empty or failed refresh keeps what is already shown.
                    if (isRefresh == 0) {
                        friendOffset = 0;
                        friendList.clear();
                    }
                    friendList.addAll(data);
                    roomFriendAdapter.updateFriends(data, isRefresh);
                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // The empty view is decided by the accumulated list, not by this page, so an empty
                // later page leaves earlier rows visible.
                if (friendList.size() <= 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    emptyText.setText("哎呀，好像没有好友列表哦~");
                }
                finishRefresh();
            }

            @Override
            public void onError(Exception e) {
                finishRefresh();
            }
        });
    }

    /**
     * Same flow as loadFriends, but it asks for room users by roomId and fills currentUsers and
     * the current-user adapter.
     */
    public void loadCurrentUsers(final int isRefresh) {
        ChatRoomApiImpl.getInstance().requestRoomMicOrder(roomId, isRefresh, pageSize, new DataCallback<List<ChatRoomUserInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomUserInfoDomain> data) {
                if (data != null && data.size() > 0) {
                    if (isRefresh == 0) {
                        currentOffset = 0;
                        currentUsers.clear();
                    }
                    currentUsers.addAll(data);
                    currentFriendAdapter.updateFriends(data, isRefresh);
                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (currentUsers.size() <= 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    emptyText.setText("哎呀，好像没有当前用户列表哦~");
                }
                finishRefresh();
            }

            @Override
            public void onError(Exception e) {
                finishRefresh();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // requestFeature has to run before the dialog's content is added, which happens in
        // super.onActivityCreated; after it the call throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        window.setWindowAnimations(R.style.dialog_gift_detail);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        int height = getVisibleHeight(getActivity());
        // A visible height of 0 falls back to full height, so the dialog never gets a zero height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height == 0 ? WindowManager.LayoutParams.MATCH_PARENT : height);
        window.setGravity(Gravity.BOTTOM);//底部显示
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.dimAmount = 0.3f;//背景灰度  1-完全灰色
        window.setAttributes(wl);

    }

    /**
     * 获取可见高度(屏幕高度-输入法高度)
     */
    private int getVisibleHeight(Activity context) {
        Rect r = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mClose:
                dismiss();
                break;
            // Each tab switch swaps the adapter, clears its list and reloads from offset 0; the
            // offset itself is reset only when that first page comes back non-empty.
            case R.id.mMyFriend: //好友列表分页
                currentTab = 2;
                myFriendTab.setTextColor(getResources().getColor(R.color.white));
                currentOnLineTab.setTextColor(getResources().getColor(R.color.white70));
                recyclerView.setAdapter(roomFriendAdapter);
                friendList.clear();
                loadFriends(0);
                break;
            case R.id.mCurrentOnLine: //当前表分页
                currentTab = 1;
                myFriendTab.setTextColor(getResources().getColor(R.color.white70));
                currentOnLineTab.setTextColor(getResources().getColor(R.color.white));
                recyclerView.setAdapter(currentFriendAdapter);
                currentUsers.clear();
                loadCurrentUsers(0);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments roomId stays null, and that null is what the room-user request
        // receives.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_you_draw_guess_dialog, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.mClose).setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recyclerView);
        currentOnLineTab = view.findViewById(R.id.mCurrentOnLine);
        myFriendTab = view.findViewById(R.id.mMyFriend);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        emptyLayout = view.findViewById(R.id.mRlEmpty);
        emptyText = view.findViewById(R.id.tv_empty);
        currentOnLineTab.setOnClickListener(this);
        myFriendTab.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The lists and adapters are created here, before the refresh listener is set, because
        // every callback below reads or writes them.
        currentUsers = new ArrayList<>();
        friendList = new ArrayList<>();
        currentFriendAdapter = new CurrentFriendAdapter(getContext());
        roomFriendAdapter = new RoomFriendAdapter(getContext());
        recyclerView.setAdapter(currentFriendAdapter);
        refreshLayout.startRefresh();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                if (currentTab == 1) {
                    loadCurrentUsers(0);
                } else {
                    loadFriends(0);
                }
            }

            // The offset is advanced before the request, so a failed load-more still moves the
            // next request on by one page.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (currentTab == 1) {
                    currentOffset = currentOffset + pageSize;
                    loadCurrentUsers(currentOffset);
                } else {
                    friendOffset = friendOffset + pageSize;
                    loadFriends(friendOffset);
                }
            }
        });
        currentFriendAdapter.setOnItemClickListener(new CurrentFriendAdapter.CurrentFriendClickListener() {
            @Override
            public void onItemClick(int pos, ChatRoomUserInfoDomain data) {
                // pos indexes the fragment's own list, which mirrors the adapter. The conditions
                // short-circuit, so canInvite, and with it the cooldown stamp, runs only for a
                // positive ssId.
                if (currentUsers.size() > 0 && currentUsers.get(pos).getSsId() > 0 && canInvite(currentUsers.get(pos).getSsId() + "")) {
                    String userId = currentUsers.get(pos).getSsId() + "";
                    // The invite is handed on to the listener, which must have been set before any tap.
                    onItemClickListener.onItemClick(data.getProfilePath(), data.getNickname(), data.isInNHWCGame(), data.getCurrentRoomId(), userId);
                }
            }
        });
        roomFriendAdapter.setOnItemClickListener(new RoomFriendAdapter.RoomFriendClickListener() {
            @Override
            public void onItemClick(int pos, UserFollowDomain data) {
                // Same check for the friends tab, reading from friendList; a zero or negative ssId
                // is ignored without touching the cooldown.
                if (friendList.size() > 0 && friendList.get(pos).getSsId() > 0 && canInvite(friendList.get(pos).getSsId() + "")) {
                    String userId = friendList.get(pos).getSsId() + "";
                    onItemClickListener.onItemClick(data.getProfilePath(), data.getNickname(), data.isInNHWCGame(), data.getCurrentRoomId(), userId);
                }
            }
        });
    }
}
