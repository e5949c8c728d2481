/*
 * A RecyclerView adapter that lists new users as profile cards with avatar, name, age, signature,
 * VIP and tag icons, voice badge and online marker. The constructor stores the list and reads the
 * current user from Sheng once. onBindViewHolder fills each card from its UserDomain and wires
 * three click targets to a single OnItemClickListener. The listener may be set at any time,
 * because each click handler reads the field when the click happens, not when the row is bound.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class ChatNewUserAdapter extends RecyclerView.Adapter<ChatNewUserAdapter.ItemViewHolder> {

    private Activity activity;
    private List<UserDomain> users;
    private UserDomain currentUser;

    public ChatNewUserAdapter(Activity activity, List<UserDomain> users) {
        this.activity = activity;
        this.users = users;
        // Read once here and used later in binding, so a change of current user after construction
        // is not seen by this adapter.
        currentUser = Sheng.getInstance().getCurrentUser();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 载入 信息列表Item 布局
        View view = LayoutInflater.from(activity).inflate(R.layout.item_chat_new_user_list, parent, false);
        return new ItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        final UserDomain info = users.get(position);

        // A null entry still takes a row, but none of its views are touched, so it shows whatever
        // the layout or a recycled row held.
        if (info != null) {
            holder.welcomeText.setText(info.getSquareTypeDesc());
            holder.nameText.setText(info.getNickname());

            // The avatar URL is rewritten to a 50x50 variant before being loaded as a circle, with
            // the default square head drawable as placeholder.
            String imagPath = YYSCOSClient.pullSizeImagePath(this.activity,info.getProfilePath(),50,50);
            ImageLoader.getInstance().loadCircle(this.activity,imagPath,R.drawable.default_head_square_imag,holder.avatarImage);
            // A placeholder of 0 is passed for the VIP and tag icons.
            ImageLoader.getInstance().loadPlaceholderImage(this.activity,info.getVipIcoUrl2(),0,holder.vipImage);
            ImageLoader.getInstance().loadPlaceholderImage(this.activity,info.getSquareTagUrl(),0,holder.tagImage);
            // Only sex 1 gets the male badge and age background; every other value, including 0 or
            // unknown, falls to the female drawables.
            if (info.getSex() == 1) {
                // 男生图标和背景
                holder.voiceText.setBackgroundResource(R.drawable.img_user_sound_male);
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            } else {
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
                holder.voiceText.setBackgroundResource(R.drawable.img_user_sound_female);
            }

            // The voice badge is shown only when a master voice string exists; otherwise the text
            // is still set to the NotIdentified string but the badge is hidden.
            if(!TextUtils.isEmpty(info.getMasterVoice())){
                holder.voiceText.setText(info.getMasterVoice());
                holder.voiceText.setVisibility(View.VISIBLE);
            }else{
                holder.voiceText.setText(this.activity.getString(R.string.NotIdentified));
                holder.voiceText.setVisibility(View.GONE);
            }

            // Appending "" turns the int age into a String, so the CharSequence overload of
            // setText runs instead of the one that treats an int as a string resource id.
            holder.ageText.setText(info.getAge() + "");  // 显示年龄
            //签名
            if (!TextUtils.isEmpty(info.getInfo())) {
                holder.signText.setText(info.getInfo()); // 显示签名
            } else {
                holder.signText.setText(R.string.no_personalized_signature);
            }
            // Any room id above 0 counts as being in a room; 0 or negative hides the online
            // marker.
            if (info.getCurrentRoomId() > 0) {
                holder.onlineImage.setVisibility(View.VISIBLE);
            } else {
                holder.onlineImage.setVisibility(View.GONE);
            }
            // The city text is written only when the distance switch is 1, at least one coordinate
            // is non-zero, the city is non-empty, the user is not the current user, and the
            // current user's ssId is above 0. Each branch here ends by hiding distanceLayout.
            if (info.getDistanceSwitch() == 1){
                double longitude = info.getLongitude();
                double latitude = info.getLatitude();
                if (0 != longitude || 0 != latitude){
                    if (!TextUtils.isEmpty(info.getCity()) && info.getSsId()!=currentUser.getSsId() && currentUser.getSsId() > 0){
                        holder.distanceText.setText(info.getCity());
                        holder.distanceLayout.setVisibility(View.GONE);
                    }else {
                        holder.distanceLayout.setVisibility(View.GONE);
                    }
                }else {
                    holder.distanceLayout.setVisibility(View.GONE);
                }
            }else {
                holder.distanceLayout.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition is read at click time, so the listener gets the row's
                        // current position even if items moved after binding.
                        itemClickListener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
            //点头像
            holder.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onAvatarClick(holder.getAdapterPosition());
                    }
                }
            });

            //点邀请
            holder.inviteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onInviteClick(holder.getAdapterPosition());
                    }
                }
            });
        }

    }

    // 信息列表Item布局
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage; // 头像
        private TextView nameText; // 昵称
        private TextView ageText;  // 年龄
        private LinearLayout distanceLayout; // 距离布局
        private TextView distanceText; // 距离
        private TextView signText;  // 签名个性
        private ImageView onlineImage; // 在线
        private ImageView inviteImage;  // 邀请
        private final TextView welcomeText;  // 新人欢迎
        private ImageView vipImage;  // vip
        private TextView voiceText;  // 是否语音认证
        private LinearLayout ageLayout; // 年龄布局
        private ImageView tagImage; // 标签

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.iv_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            ageText = itemView.findViewById(R.id.tv_age);
            ageLayout = itemView.findViewById(R.id.ll_age);
            distanceLayout = itemView.findViewById(R.id.ll_distance);
            distanceText = itemView.findViewById(R.id.tv_distance);
            signText = itemView.findViewById(R.id.tv_singe);
            onlineImage = itemView.findViewById(R.id.iv_online);
            inviteImage = itemView.findViewById(R.id.iv_invite);
            welcomeText = itemView.findViewById(R.id.tv_welcome);
            vipImage = itemView.findViewById(R.id.im_vip);
            voiceText = itemView.findViewById(R.id.tv_voice);
            tagImage = itemView.findViewById(R.id.iv_tag);
        }
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each callback receives only a position; the caller looks the user up in its own list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onAvatarClick(int position);

        void onInviteClick(int position);
    }
}
