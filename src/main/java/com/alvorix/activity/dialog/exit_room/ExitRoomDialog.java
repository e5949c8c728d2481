/*
 * A full-size exit panel for a room that shows three lists: a horizontal row of menu buttons, a
 * horizontal row of followed users and a two-column grid of other rooms. The constructor stores
 * the presenter, the ids and the click listeners, sets the layout and builds the three lists with
 * their adapters. Each call to show fires three independent requests. They fill the friend row and
 * the room grid, and rebuild the menu buttons from the user's family state. Tapping outside the
 * right panel dismisses the dialog.
 */
package com.alvorix.activity.dialog.exit_room;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.bean.SSUserFollow;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FullyGridLayoutManager;

import app.callback.DataCallback;

import menu.MenuItem;

import api.ChatRoomApiImpl;
import api.RoomApiClient;

import java.util.ArrayList;
import java.util.List;

public class ExitRoomDialog extends AdaptiveDialog {

    int exitMode = 0;

    /**
     * Room id passed to the room-list request in loadRoomList.
     */
    long roomId = 0;

    private ConstraintLayout rootLayout;
    private ConstraintLayout rightRootLayout;
    private RecyclerView topBtnRecycler;
    private ConstraintLayout friendLayout;
    private RecyclerView friendPlayRecycler;
    private RecyclerView moreRoomRecycler;

    private TopBtnRvAdapter topBtnAdapter;

    private FriendPlayAdapter friendPlayAdapter;

    private MoreRoomAdapter moreRoomAdapter;

    /**
     * Backing list handed to TopBtnRvAdapter. updateMenuItems clears and refills it in place, so
     * the adapter has to be notified after each rebuild.
     */
    private ArrayList<MenuItem> menuItems = new ArrayList<>();

    private TopBtnRvAdapter.OnItemClickListener topBtnListener;
    private FriendPlayAdapter.OnItemClickListener friendPlayListener;
    private MoreRoomAdapter.OnItemClickListener moreRoomListener;

    private GroupKRoomPresenter presenter;

    /**
     * The caller supplies the three listeners and they are attached to the adapters here, so the
     * dialog only lays out the lists and the caller decides what each item click does.
     */
    public ExitRoomDialog(
            Context context,
            GroupKRoomPresenter presenter, int exitMode, long roomId,
            TopBtnRvAdapter.OnItemClickListener topBtnListener,
            FriendPlayAdapter.OnItemClickListener friendPlayListener,
            MoreRoomAdapter.OnItemClickListener moreRoomListener) {
        super(context, R.style.ImmersiveDialogStyle);
        this.presenter = presenter;
        this.exitMode = exitMode;
        this.roomId = roomId;
        this.topBtnListener = topBtnListener;
        this.friendPlayListener = friendPlayListener;
        this.moreRoomListener = moreRoomListener;
        setupWindow();
        this.bindViews();
    }

    private void setupTopBtnList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topBtnRecycler.setLayoutManager(linearLayoutManager);
        topBtnAdapter = new TopBtnRvAdapter(menuItems);
        topBtnAdapter.setOnClickListener(topBtnListener);
        topBtnRecycler.setAdapter(topBtnAdapter);
    }

    private void setupFriendPlayList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        friendPlayRecycler.setLayoutManager(linearLayoutManager);
        // The null check keeps a single adapter per list, and loadFriendList repeats the same
        // creation guard.
        if (friendPlayAdapter == null) {
            friendPlayAdapter = new FriendPlayAdapter(context);
            friendPlayAdapter.setOnClickListener(friendPlayListener);
            friendPlayRecycler.setAdapter(friendPlayAdapter);
        }
    }

    private void setupMoreRoomList() {
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
        moreRoomRecycler.setLayoutManager(fullyGridLayoutManager);
        if (moreRoomAdapter == null) {
            moreRoomAdapter = new MoreRoomAdapter(context);
            moreRoomAdapter.setOnClickListener(moreRoomListener);
            moreRoomRecycler.setAdapter(moreRoomAdapter);
        }
    }

    private void setupWindow() {
        final Window window = this.getWindow();
        this.setContentView(R.layout.dialog_room_exit2);
        if (window != null) {
            window.setWindowAnimations(R.style.AnimRight);
        }
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(-1F);
        setHeightDp(-1F);
        applyWindowParams();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.root);
        rightRootLayout = findViewById(R.id.rightRoot);
        topBtnRecycler = findViewById(R.id.topBtnRv);
        friendLayout = findViewById(R.id.friendLayout);
        friendPlayRecycler = findViewById(R.id.friendPlayRv);
        moreRoomRecycler = findViewById(R.id.moreRoomRv);
        rootLayout.setOnClickListener(this::onRootClick);
        rightRootLayout.setOnClickListener(ExitRoomDialog::onRightRootClick);
        setupTopBtnList();
        setupFriendPlayList();
        setupMoreRoomList();
    }

    // Swallows clicks on the panel so they don't reach the root's dismiss handler.
    private static void onRightRootClick(View view) {
    }

    private void onRootClick(View view) {
        dismiss();
    }

    @Override
    public void show() {
        // The requests start only after super.show and run again on every show, so a reopened
        // dialog refreshes all three lists.
        super.show();
        loadFriendList();
        loadRoomList();
        loadUserRoomState();
    }

    private void loadRoomList() {
        if (moreRoomAdapter == null) {
            moreRoomAdapter = new MoreRoomAdapter(context);
            moreRoomAdapter.setOnClickListener(moreRoomListener);
            moreRoomRecycler.setAdapter(moreRoomAdapter);
        }
        ChatRoomApiImpl.getInstance().requestRoomInfoList(roomId, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> result) {
                // A null or empty result leaves whatever the grid already shows, and errors are
                // ignored the same way.
                if (result != null && result.size() > 0) {
                    moreRoomAdapter.setNewList(result);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void loadFriendList() {
        if (friendPlayAdapter == null) {
            friendPlayAdapter = new FriendPlayAdapter(context);
            friendPlayAdapter.setOnClickListener(friendPlayListener);
            friendPlayRecycler.setAdapter(friendPlayAdapter);
        }
        ChatRoomApiImpl.getInstance().requestUserFollowList(new DataCallback<List<SSUserFollow>>() {
            @Override
            public void onSuccess(List<SSUserFollow> result) {
                // Unlike the room grid, the whole friend section is hidden when there are no
                // followed users or when the request fails.
                if (result != null && result.size() > 0) {
                    friendLayout.setVisibility(View.VISIBLE);
                    friendPlayAdapter.setNewList(result);
                } else {
                    friendLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                friendLayout.setVisibility(View.GONE);
            }
        });
    }

    private void loadUserRoomState() {
        // Starts from the base menu of report and close, so those buttons exist even when the
        // request below is skipped or fails.
        updateMenuItems(false, false);
        // The family request is skipped when the current user owns the room or when the room type
        // is 0.
        if (presenter.getRoomInfo().getSsId() == Sheng.getInstance().getCurrentUser().getSsId()) {
            return;
        }
        if (presenter.roomInfo.getType() == 0) {
            return;
        }
        long ssId = Sheng.getInstance().getCurrentUser().getSsId();
        // The callback's Long is compared to this room's id. Equal means the user's family is this
        // room, another positive id means the user belongs elsewhere, and null or a non-positive
        // value means none. Example: for room 12, a response of 12 gives the exit-family button,
        // 30 gives only report and close, and 0 gives join-family.
        RoomApiClient.getInstance().deleteMiscRecord(ssId, Long.parseLong(presenter.getRoomID()), new DataCallback<Long>() {

            @Override
            public void onSuccess(Long roomId) {
                if (roomId != null && roomId > 0) {
                    if (roomId == Long.parseLong(presenter.getRoomID())) {
                        updateMenuItems(true, true);
                    } else {
                        updateMenuItems(false, true);
                    }
                } else {
                    updateMenuItems(false, false);
                }
                topBtnAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // On error the base menu built at the start of this method stays as it is and is
                // only redrawn.
                topBtnAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilds the list from scratch with report and close first. It then adds at most one family
     * item, and only when the room type is 1 and someone else owns the room. inFamily and
     * isMyFamily both true adds exit, and both false adds join. The two mixed cases add nothing.
     */
    private void updateMenuItems(boolean inFamily, boolean isMyFamily) {
        menuItems.clear();
        menuItems.add(new MenuItem(R.drawable.room_more_buttons_report_new_icon, context.getString(R.string.new_room_more_report_text)));
        menuItems.add(new MenuItem(R.drawable.room_more_buttons_close_room_new_icon, context.getString(R.string.new_room_more_close_text)));
        if (presenter.getRoomInfo().getSsId() != Sheng.getInstance().getCurrentUser().getSsId() && presenter.getRoomInfo().getType() == 1) {
            if (inFamily) {
                if (isMyFamily)
                    menuItems.add(new MenuItem(R.drawable.room_more_buttons_room_family_new_icon, context.getString(R.string.exit_the_family)));
            } else {
                if (!isMyFamily)
                    menuItems.add(new MenuItem(R.drawable.room_more_buttons_room_family_new_icon, context.getString(R.string.join_the_family)));
            }
        }
    }

}
