/*
 * Shows a room's online users as numbered rows with an avatar, name, age and gender, badge icons,
 * a status label and block and kick buttons. The caller supplies rows through setOnLineUsers and
 * picks an operateMode. onBindViewHolder combines that mode with each user's admin type and the
 * signed-in account to decide whether a row shows the operation buttons or the status label. Block
 * and kick taps go to the GroupKRoomPresenter, which also supplies the host id and mic positions
 * for the label. Avatar taps go to an optional OnIconClickListener together with the mode.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.im.account.AccountManager;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AgeGenderView;

import java.util.ArrayList;
import java.util.List;

public class TMRoomOnlineUsersAdapter extends RecyclerView.Adapter<TMRoomOnlineUsersAdapter.ItemViewHolder> {
    private Activity activity;
    private List<ChatRoomUserInfoDomain> users = new ArrayList<>();
    private OnIconClickListener iconClickListener = null;
    private GroupKRoomPresenter presenter;
    /**
     * Picks which rows get operation buttons. The binding code checks the values 1 to 6, and any
     * other value hides the buttons on every row.
     */
    private int operateMode;

    public TMRoomOnlineUsersAdapter(Activity activity, GroupKRoomPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * This does not notify the adapter, so rows already on screen keep their old buttons until
     * they are bound again, for example after setOnLineUsers.
     */
    public void setOperateMode(int operateMode) {
        this.operateMode = operateMode;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_tm_room_online_users, viewGroup, false);

        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final ChatRoomUserInfoDomain user = users.get(position);
        if (user != null) {
            holder.itemView.setTag(position);
            // Both buttons are reset to visible on every bind because holders are recycled and
            // mode 1 hides the block button. Without this reset, a row reused from mode 1 would
            // keep the block button hidden.
            holder.blackButton.setVisibility(View.VISIBLE);
            holder.kickOutButton.setVisibility(View.VISIBLE);
            // Operate buttons depend on the list mode and the user's admin type
            if(operateMode == 2 || operateMode == 3 || operateMode == 4 || operateMode == 6){
                holder.operateLayout.setVisibility(View.VISIBLE);
                if(user.getAdminType() == 2){
                    holder.operateLayout.setVisibility(View.GONE);
                }
            }else{
                if (operateMode == 5) {
                    if(user.getAdminType() != 2 && user.getAdminType() != 5 && user.getAdminType() != 6){
                        if(user.getAdminType() != 1 && user.getAdminType() != 4){
                            holder.operateLayout.setVisibility(View.VISIBLE);
                        }else{
                            holder.operateLayout.setVisibility(View.VISIBLE);
                        }
                    }else{
                        holder.operateLayout.setVisibility(View.GONE);
                    }
                } else if (operateMode == 1) {
                    if(user.getAdminType() != 2 && user.getAdminType() != 5 && user.getAdminType() != 6){
                        if(user.getAdminType() != 1 && user.getAdminType() != 4){
                            holder.operateLayout.setVisibility(View.VISIBLE);
                            holder.blackButton.setVisibility(View.GONE);
                        }else{
                            holder.operateLayout.setVisibility(View.GONE);
                        }
                    }else{
                        holder.operateLayout.setVisibility(View.GONE);
                    }
                }else {
                    holder.operateLayout.setVisibility(View.GONE);
                }
            }
            /**
             *自己不能踢自己
             */
            if(user.getAccId()!=null&&user.getAccId().equals(AccountManager.getAccount())){
                // This check runs after the mode checks so that it overrides them, whatever the
                // mode or admin type.
                holder.operateLayout.setVisibility(View.GONE);
            }
            // Row numbers are 1-based, so position 0 shows "1".
            holder.numberText.setText(position + 1 + "");
            // The avatar URL is requested at a 37 by 37 size and drawn as a circle, with the
            // default head drawable as the placeholder.
            String path = YYSCOSClient.pullSizeImagePath(activity, user.getProfilePath(), 37, 37);
            ImageLoader.getInstance().loadCircle(activity, path, R.drawable.default_head_square_imag, holder.avatarView);
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (iconClickListener != null) {
                        // getLayoutPosition is read at tap time instead of the captured position,
                        // because the captured position can be stale after the list shifts.
                        iconClickListener.onIconClick(user, holder.getLayoutPosition(), operateMode);
                    }
                }
            });
            String nickName = user.getNickname();
            if (!TextUtils.isEmpty(nickName)) {
                holder.nameText.setText(nickName);
            }

            holder.ageGenderView.setAgeAndGender(user.getAge(), user.getSex());
            if (!TextUtils.isEmpty(user.getVestRemark())) {
                holder.adminIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, user.getVestRemark(), 0, holder.adminIcon);
            } else {
                holder.adminIcon.setVisibility(View.GONE);
            }
            // The VIP badge needs a validity flag of 1 and a level above 1. A level of exactly 1
            // shows no badge.
            if (user.getVipIsValid() == 1 && user.getVip() > 1) {
                holder.vipIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, user.getVipIcoUrl2(), 0, holder.vipIcon);
            } else {
                holder.vipIcon.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(user.getCharmTxtIconUrl())) {
                holder.charmIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, user.getCharmTxtIconUrl(), 0, holder.charmIcon);
            } else {
                holder.charmIcon.setVisibility(View.GONE);
            }

            // kickOutButton is always visible at this point, and operateLayout is only ever set to
            // VISIBLE or GONE above. The test therefore reduces to: hide the status label when the
            // operation buttons show, and show it when they are hidden.
            if (holder.operateLayout.getVisibility() != View.GONE && (holder.operateLayout.getVisibility() != View.VISIBLE
                    || holder.blackButton.getVisibility() != View.GONE || holder.kickOutButton.getVisibility() != View.GONE)) {
                holder.stateText.setVisibility(View.GONE);
            } else {
                holder.stateText.setVisibility(View.VISIBLE);
                // The first match wins: host, then any admin type above 0, then a mic index of 0
                // or more. For example, an admin sitting on a mic is labelled admin, and a plain
                // user off the mic gets an empty label.
                if (presenter.getHostSsId() == user.getSsId()) {
                    holder.stateText.setText(activity.getString(R.string.new_room_info_and_online_users_room_control));
                } else if (user.getAdminType() > 0) {
                    holder.stateText.setText(activity.getString(R.string.new_room_info_and_online_users_room_admin));
                } else if (presenter.getMicIdByUser(user.getSsId()) >= 0) {
                    holder.stateText.setText(activity.getString(R.string.new_room_info_and_online_users_room_on_mic));
                } else {
                    holder.stateText.setText("");
                }
            }

            holder.blackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocking asks for confirmation first and calls the presenter only on
                    // confirm. Cancelling does nothing.
                    DialogUtils.showMsgDialog(activity, "拉黑确认", "是否确认将其拉黑？", "取消", "确认", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The mic index is looked up when the dialog is confirmed, so it
                            // reflects the user's seat at that moment rather than at bind time.
                            presenter.blockMember(user.getSsId(), user.getAccId(), presenter.getMicIdByUser(user.getSsId()));
                        }

                        @Override
                        public void onCancel2() {

                        }
                    });
                }
            });

            holder.kickOutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Kicking goes straight to the presenter without a dialog, passing the user's
                    // current mic index from the presenter.
                    presenter.kickMicUser(user.getSsId(), 300L,user.getAccId(), presenter.getMicIdByUser(user.getSsId()));
                }
            });
        }
    }

    public void setOnIconClickListener(OnIconClickListener listener) {
        this.iconClickListener = listener;
    }

    public void setOnLineUsers(List<ChatRoomUserInfoDomain> users) {
        if (users != null && users.size() > 0) {
            // A non-empty list is held by reference, not copied, so the caller's later changes to
            // it appear on the next refresh. Null or empty input clears the held list instead,
            // which also empties a list passed in earlier.
            this.users = users;
        } else {
            this.users.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated and reused on every rebind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView numberText, nameText, stateText, blackButton, kickOutButton;
        private ImageView avatarView, adminIcon, vipIcon, charmIcon;
        private AgeGenderView ageGenderView;
        private LinearLayout operateLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.tv_number);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            ageGenderView = itemView.findViewById(R.id.ll_age);
            adminIcon = itemView.findViewById(R.id.iv_majia);
            vipIcon = itemView.findViewById(R.id.tv_vip);
            charmIcon = itemView.findViewById(R.id.iv_charm_level);
            stateText = itemView.findViewById(R.id.tv_state);
            operateLayout = itemView.findViewById(R.id.tv_operate);
            blackButton = itemView.findViewById(R.id.tv_black);
            kickOutButton = itemView.findViewById(R.id.tv_kick_out);
        }
    }

    /**
     * Receives the tapped user, its position at tap time and the operate mode in effect.
     */
    public interface OnIconClickListener {
        void onIconClick(ChatRoomUserInfoDomain user, int position, int mode);
    }
}
