/*
 * Shows online users as rows of item_kroom_online_hug with nickname, age background by sex, an
 * owner or admin badge, VIP and muted markers, and a 50 by 50 avatar. Taps on a row go to a single
 * OnHugItemClickListener. setOnLineUsers swaps in or clears the list and redraws everything, and
 * onBindViewHolder reads that list by position. The Context given to the constructor is used for
 * inflating rows and for every image load.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.im.account.AccountManager;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class KRoomOnlineHugAdapter extends RecyclerView.Adapter<KRoomOnlineHugAdapter.ItemViewHolder> {

    /**
     * Starts as an empty list and setOnLineUsers only ever swaps in a non-null list, so
     * getItemCount never sees null.
     */
    private List<ChatRoomUserInfoDomain> users = new ArrayList<>();
    private Context context;
    /**
     * Stays null until setOnItemClickListener is called; the row click handler checks for that.
     */
    private OnHugItemClickListener itemClickListener;

    public KRoomOnlineHugAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_kroom_online_hug, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KRoomOnlineHugAdapter.ItemViewHolder holder, int position) {
        final ChatRoomUserInfoDomain user = users.get(position);
        if (user != null) {
            String nickName = user.getNickname();
            if (!TextUtils.isEmpty(nickName)) {
                holder.nameView.setText(nickName);
            }

            // adminType 2 shows room_owner and 1 shows room_adim; any other value, such as 4 or 5,
            // shows no badge.
            if (user.getAdminType() == 2) {//房主
                holder.adminIcon.setVisibility(View.VISIBLE);
                holder.adminIcon.setImageResource(R.drawable.room_owner);
            } else if (user.getAdminType() == 1) {//管理
                holder.adminIcon.setVisibility(View.VISIBLE);
                holder.adminIcon.setImageResource(R.drawable.room_adim);
            } else {
                holder.adminIcon.setVisibility(View.GONE);
            }

            // The VIP badge needs both vipIsValid == 1 and vip above 1, so a valid vip of 1 stays
            // hidden.
            if (user != null && user.getVipIsValid() == 1 && user.getVip() > 1) {
                holder.vipIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(context, user.getVipIcoUrl2(),
                        0, holder.vipIcon);
            } else {
                holder.vipIcon.setVisibility(View.GONE);
            }

            if (user.getSex() == 1) {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            } else {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }

            if (user.getIsFamily() == 1) {
                holder.familyIcon.setVisibility(View.GONE);
                holder.familyIcon.setBackgroundResource(R.drawable.kroo_family_icon);
            } else {
                holder.familyIcon.setVisibility(View.GONE);
            }

            if(user.getMuted() == 1){
                holder.mutedIcon.setVisibility(View.VISIBLE);
            }else{
                holder.mutedIcon.setVisibility(View.GONE);
            }

            // Appending "" turns the int into text so setText does not take it as a resource id.
            holder.ageView.setText(user.getAge() + "");
            String avatarPath = YYSCOSClient.pullSizeImagePath(context, user.getProfilePath(), 50, 50);
            // Unlike KRoomOnlineAdapter, the avatar is loaded as a plain placeholder image and not
            // as a circle.
            ImageLoader.getInstance().loadPlaceholderImage(context, avatarPath,
                    R.drawable.default_head_square_imag, holder.avatarView);

            if (user.getAccId() != null) {
                if (user.getAccId().equals(AccountManager.getAccount())) {
                    //自己
                }
            }

            // The user is captured at bind time, but the position is read when the tap happens, so
            // it reflects the current layout.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(user, holder.getLayoutPosition());
                    }
                }
            });
        }

    }

    /**
     * Replaces any earlier listener; passing null turns row clicks into no-ops.
     */
    public void setOnItemClickListener(OnHugItemClickListener listener){
        itemClickListener = listener;
    }

    /**
     * A non-empty list becomes the backing list by reference; null or empty clears the held list
     * in place, and then the whole list is redrawn.
     */
    public void setOnLineUsers(List<ChatRoomUserInfoDomain> users) {
        if (users != null && users.size() > 0) {
            this.users = users;
        }else{
            this.users.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped user and that row's layout position at tap time.
     */
    public interface OnHugItemClickListener {
        void onItemClick(ChatRoomUserInfoDomain user, int position);
    }

    /**
     * Looks up the row's child views once so that each bind only updates them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;//布局
        private ImageView avatarView;  //头像图片
        private TextView nameView;//nicheng
        private ImageView adminIcon;//fangzhu
        private TextView ageView;//age
        private LinearLayout ageLayout;//bg  color
        private ImageView vipIcon;//vip
        private ImageView authIcon;//renzheng
        private ImageView familyIcon;//家族icon
        private ImageView mutedIcon;//禁言icon

        public ItemViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.ll_kroom_online_hug_item);
            avatarView = view.findViewById(R.id.riv_avatar);
            nameView = view.findViewById(R.id.tv_name);
            adminIcon = view.findViewById(R.id.iv_adim);
            ageView = view.findViewById(R.id.tv_age);
            ageLayout = view.findViewById(R.id.ll_age);
            vipIcon = view.findViewById(R.id.tv_vip);
            authIcon = view.findViewById(R.id.iv_auth);
            familyIcon = view.findViewById(R.id.iv_family_icom);
            mutedIcon = view.findViewById(R.id.im_jinyan);
        }
    }
}
