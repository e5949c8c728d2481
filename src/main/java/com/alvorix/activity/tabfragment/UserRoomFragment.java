/*
 * Shows the chat rooms that requestRoomOwner returns for the user id in the fragment arguments,
 * with an empty layout when there are none, and opens a room on tap. The list loads in
 * onCreateView and again on each onResume, and every load rewrites the shared roomList that the
 * adapter renders. A long press picks an admin or a membership menu from the room's type, admin
 * type and hy remark. Confirming in a second message dialog calls setAdmin or applyMembership, and
 * a result of 1 reloads the list. initViews must run before loadRooms, because the load callbacks
 * touch the adapter and emptyLayout.
 */
package com.alvorix.activity.tabfragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class UserRoomFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private EasyRecyclerAdapter<ChatRoomInfoDomain> adapter;
    /**
     * The adapter is built on this same list object, and loadRooms clears and refills it in place,
     * so notifyDataSetChanged shows new rows without a new adapter; the click handlers index into
     * it by adapter position.
     */
    private List<ChatRoomInfoDomain> roomList = new ArrayList<>();
    /**
     * Set from the "key" argument in onCreateView and left null when the fragment has no
     * arguments; it is passed as is to requestRoomOwner.
     */
    private Long userId;

    private LinearLayout emptyLayout;

    private AlertDialog dialog = null;
    private boolean loaded = false;

    /**
     * Finds the empty layout and list, builds the adapter over roomList and attaches the tap and
     * long-press handlers; the callbacks in loadRooms dereference adapter and emptyLayout, so this
     * must run first.
     */
    private void initViews(View view) {
        emptyLayout = (LinearLayout) findChildView(view, R.id.ll_room_no);
        recyclerView = (RecyclerView) findChildView(view, R.id.fans_rv_fans);
        recyclerView.setLayoutManager(new FixLinearLayoutManager(getContext()));
        adapter = new EasyRecyclerAdapter<ChatRoomInfoDomain>(getContext(), roomList) {
            @Override
            public int getItemLayout(int i) {
                return R.layout.item_userroom_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, ChatRoomInfoDomain chatRoomInfoDomain) {

                //这些item是每条数据的布局
                if (chatRoomInfoDomain != null) {

                    String avatar = chatRoomInfoDomain.getRoomImage();
                    String nickName = chatRoomInfoDomain.getRoomTitle();
                    // The room image path is turned into a 50 by 50 sized path through
                    // YYSCOSClient before loading, with the square default head as placeholder.
                    avatar = YYSCOSClient.pullSizeImagePath(context, avatar, 50, 50);
                    ImageLoader.getInstance().loadPlaceholderImage(context, avatar, R.drawable.default_head_square_imag, holder.getImageView(R.id.civ_head));

                    if (nickName != null) {
                        holder.setText2(R.id.tv_name, nickName);
                    }
                    // A positive showId that differs from crId goes in the separate pretty-id view
                    // after a bare "ID:" label; otherwise the label holds "ID:" plus showId.
                    // Example: showId 8888 with crId 1234 shows "ID:" and "8888", while showId
                    // 1234 equal to crId shows "ID:1234" with the pretty-id view gone.
                    if (chatRoomInfoDomain.getShowId() > 0 && chatRoomInfoDomain.getShowId() != chatRoomInfoDomain.getCrId()) {
                        holder.getTextView(R.id.tv_pretty_id).setVisibility(View.VISIBLE);
                        holder.getTextView(R.id.tv_roomId).setText("ID:");
                        holder.getTextView(R.id.tv_pretty_id).setText(chatRoomInfoDomain.getShowId() + "");
                    } else {
                        holder.getTextView(R.id.tv_pretty_id).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_roomId).setText("ID:" + chatRoomInfoDomain.getShowId());
                    }

                    // Each visibility here is set in both branches because row holders are reused;
                    // without the else a recycled row would keep the lock, badge or open-state
                    // views of an earlier room.
                    if (chatRoomInfoDomain.getIsPrivateRoom() == 1) {
                        holder.getImageView(R.id.iv_lock).setVisibility(View.VISIBLE);
                    } else {
                        holder.getImageView(R.id.iv_lock).setVisibility(View.GONE);
                    }

                    // A non-empty vestRemark is loaded as an image path into the badge view, using
                    // the same placeholder as the head.
                    if (!TextUtils.isEmpty(chatRoomInfoDomain.getVestRemark())) {
                        holder.getImageView(R.id.iv_majia).setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().loadPlaceholderImage(context, chatRoomInfoDomain.getVestRemark(), R.drawable.default_head_square_imag, holder.getImageView(R.id.iv_majia));
                    } else {
                        holder.getImageView(R.id.iv_majia).setVisibility(View.GONE);
                    }

                    // State -1 hides the open section and shows the not-open text; any other state
                    // does the reverse.
                    if (chatRoomInfoDomain.getState() == -1) {
                        holder.getView(R.id.ll_roomOpen).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_noOpen).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.ll_roomOpen).setVisibility(View.VISIBLE);
                        holder.getTextView(R.id.tv_noOpen).setVisibility(View.GONE);
                    }

                }
            }
        };
        //点击事件
        adapter.setOnItemClickListener(new EasyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //进入房间
                if (roomList != null && roomList.size() > 0) {
                    // The position is checked against the current list size before get, so a
                    // position that no longer fits after a reload is ignored instead of throwing.
                    if (position < roomList.size()) {
                        ChatRoomInfoDomain domain = roomList.get(position);
                        if (domain != null) {
                            enterRoom(domain);
                        }
                    }
                }
            }
        });

        //长按点击事件
        adapter.setOnItemLongClickListener(new EasyRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                if (roomList != null && roomList.size() > 0) {
                    if (position < roomList.size()) {
                        ChatRoomInfoDomain domain = roomList.get(position);
                        // The three checks are independent: type 0 or 3 with adminType 1 opens the
                        // admin menu (status 1), and any non-zero type with hyRemark "hy" opens
                        // the membership menu (status 2). Example: type 3, adminType 0, hyRemark
                        // "hy" shows only the membership menu.
                        if (domain != null && domain.getType() == 0 && domain.getAdminType() == 1) {
                            showAdminDialog(domain, 1);
                        }
                        if (domain != null && domain.getType() == 3 && domain.getAdminType() == 1) {
                            showAdminDialog(domain, 1);
                        }
                        if (domain != null && domain.getType() != 0 && "hy".equals(domain.getHyRemark())) {
                            showAdminDialog(domain, 2);
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Posts the room id as a string to requestRoomSetting; only a returned 1 counts as success,
     * which shows the success toast and reloads the list, while null, any other value or an error
     * shows the failure toast.
     */
    final void setAdmin(long roomId) {
        ChatRoomApiImpl.getInstance().requestRoomSetting(String.valueOf(roomId), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data != null && data == 1) {
                    showToast(getString(R.string.CancelAdministrator));
                    loadRooms();
                } else {
                    showToast(getString(R.string.FailedAdministrator));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.FailedAdministrator));
            }
        });
    }


    /**
     * 加载房间列表方法
     */
    private void loadRooms() {
        // Fetches the rooms for userId; both outcomes of onSuccess clear roomList first, so rows
        // never pile up across repeated loads from onResume and the action callbacks.
        ChatRoomApiImpl.getInstance().requestRoomOwner(userId, new DataCallback<List<ChatRoomInfoDomain>>() {

            @Override
            public void onSuccess(List<ChatRoomInfoDomain> data) {
                // A non-empty result replaces the rows and hides the empty layout; otherwise the
                // rows are cleared and the empty layout is shown.
                if (data != null && data.size() > 0) {
                    roomList.clear();
                    roomList.addAll(data);
                    adapter.notifyDataSetChanged();
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    roomList.clear();
                    adapter.notifyDataSetChanged();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Exception e) {
                // On error only the empty layout is shown and the current rows stay as they are;
                // timeout and connection failures also post a unique retry toast to the main
                // looper through a new Handler.
                emptyLayout.setVisibility(View.VISIBLE);
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    new Handler(Looper.getMainLooper()).post(() -> showRetryToast());
                }
            }

            private void showRetryToast() {
                ToastUtil.showUnique(getResources().getString(R.string.networkConditionAgain));
            }
        });
    }

    /**
     * 会员接口
     */
    final void applyMembership(long roomId) {
        // Posts the room id to requestUserRoomId with the same rule as setAdmin: a returned 1
        // shows the success toast and reloads, anything else or an error shows the failure toast.
        ChatRoomApiImpl.getInstance().requestUserRoomId(String.valueOf(roomId), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data != null && data == 1) {
                    showToast(getString(R.string.MembershipSuccessfully));
                    loadRooms();
                } else {
                    showToast(getString(R.string.FailedMembership));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(getString(R.string.FailedMembership));
            }
        });
    }

    private void enterRoom(ChatRoomInfoDomain domain) {
        // Passes the host activity and the room's crId as a string to
        // RoomEnterHelper.resetAndEnterRoom.
        RoomEnterHelper.resetAndEnterRoom(getActivity(), String.valueOf(domain.getCrId()));
    }

//管理员菜单设置

    public void showAdminDialog(ChatRoomInfoDomain domain, int status) {
        final AdaptiveDialog adaptiveDialog = new AdaptiveDialog(activity, R.style.send_gift_dialog);
        adaptiveDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        adaptiveDialog.setContentView(R.layout.dialog_cancel_room_admin);
        adaptiveDialog.setGravity2(0);
        adaptiveDialog.setWidthRatio(0.00);
        adaptiveDialog.setHeightDp(95.0F);
        adaptiveDialog.applyWindowParams();
        adaptiveDialog.show();
        // The child views are looked up after setContentView and show, so they come from the
        // inflated dialog layout.
        TextView tvSetAdmin = (TextView) adaptiveDialog.findViewById(R.id.tv_setAdmin);
        TextView tvHy = (TextView) adaptiveDialog.findViewById(R.id.tv_cancelHy);
        TextView tvCancle = (TextView) adaptiveDialog.findViewById(R.id.tv_cancle);
        // status 为 2 时显示会员选项，否则显示管理员选项
        if (status == 2) {
            tvSetAdmin.setVisibility(View.GONE);
            tvHy.setVisibility(View.VISIBLE);
        } else {
            tvSetAdmin.setVisibility(View.VISIBLE);
            tvHy.setVisibility(View.GONE);
        }
        tvSetAdmin.setOnClickListener(new SetAdminClickListener(domain, adaptiveDialog));
        tvHy.setOnClickListener(new MembershipClickListener(domain, adaptiveDialog));
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adaptiveDialog.dismiss();
            }
        });

    }

    /**
     * Closes the menu dialog, then asks for confirmation in a message dialog; confirming calls
     * setAdmin with the captured room's crId, and cancelling does nothing.
     */
    private class SetAdminClickListener implements View.OnClickListener {
        final ChatRoomInfoDomain domain;
        final AdaptiveDialog adaptiveDialog;

        SetAdminClickListener(ChatRoomInfoDomain domain, AdaptiveDialog adaptiveDialog) {
            this.domain = domain;
            this.adaptiveDialog = adaptiveDialog;
        }

        @Override
        public void onClick(View v) {
            adaptiveDialog.dismiss();
            DialogUtils.showMsgDialogWithWindow(activity, getString(R.string.AreYouSureStatus), new SetAdminConfirmListener(this));
        }

        /**
         * Reads domain from the enclosing SetAdminClickListener instance, so the confirmed room is
         * the one long-pressed when the menu was built.
         */
        private class SetAdminConfirmListener implements DialogUtils.ConfirmListener {
            final SetAdminClickListener clickListener;

            SetAdminConfirmListener(SetAdminClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onConfirm() {
                setAdmin(domain.getCrId());
            }

            @Override
            public void onCancel2() {
            }
        }
    }

    /**
     * Mirrors SetAdminClickListener for membership: closes the menu, asks for confirmation, and on
     * confirm calls applyMembership with the captured room's crId.
     */
    class MembershipClickListener implements View.OnClickListener {
        final ChatRoomInfoDomain domain;
        final AdaptiveDialog adaptiveDialog;

        MembershipClickListener(ChatRoomInfoDomain domain, AdaptiveDialog adaptiveDialog) {
            this.domain = domain;
            this.adaptiveDialog = adaptiveDialog;
        }

        @Override
        public void onClick(View v) {
            adaptiveDialog.dismiss();
            DialogUtils.showMsgDialogWithWindow(activity, getString(R.string.AreYouMembership), new MembershipConfirmListener(this));
        }

        /**
         * domain comes from the enclosing MembershipClickListener; cancelling leaves everything
         * unchanged.
         */
        private class MembershipConfirmListener implements DialogUtils.ConfirmListener {
            final MembershipClickListener clickListener;

            MembershipConfirmListener(MembershipClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public void onConfirm() {
                applyMembership(domain.getCrId());
            }

            @Override
            public void onCancel2() {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_room, container, false);
        if (getArguments() != null) {
            userId = getArguments().getLong("key");
        }

        initViews(view);
        loadRooms();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRooms();
    }
}
