/*
 * Shows one row per UserDomain with an avatar, a nickname, a gender icon and a room tag.
 * onCreateViewHolder inflates item_user_of_new_list, ItemViewHolder looks up the four views once,
 * and onBindViewHolder fills them from the list entry at the given position. Taps on the avatar or
 * the room tag go to the OnItemClickListener. That listener can be set or replaced at any time,
 * because each click reads the field when it fires.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class UserOfNewAdapter extends RecyclerView.Adapter<UserOfNewAdapter.ItemViewHolder> {
    /**
     * The constructor overwrites this default with the caller's list reference, which may be null;
     * getItemCount reports zero rows for null.
     */
    private List<UserDomain> userList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private Activity activity;

    public interface OnItemClickListener {
        void onAvatarClick(UserDomain userDomain, int position);
        void onRoomClick(UserDomain userDomain, int position);
    }

    public UserOfNewAdapter(Activity activity, List<UserDomain> userList) {
        this.activity = activity;
        this.userList = userList;
    }

    @Override
    public int getItemCount() {
        return userList == null ? 0 : userList.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_user_of_new_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null entry skips every step below, so nothing in the holder is changed for that row.
        final UserDomain user = userList.get(position);
        if(user != null){
            String nickName = user.getNickname();
            if(!TextUtils.isEmpty(nickName)){
                holder.nameText.setText(nickName);
            }
            String avatarPath = YYSCOSClient.pullSizeImagePath(activity, user.getProfilePath(), 66, 66);
            ImageLoader.getInstance().loadPlaceholderImage(activity, avatarPath, R.drawable.default_head_square_imag, holder.avatarImage);
            int userSex = user.getSex();
            // Only sex value 1 gets the male icon; every other value, including 0, shows the
            // female icon.
            if(userSex == 1){
                holder.genderIcon.setImageResource(R.drawable.icon_of_new_male);
            } else {
                holder.genderIcon.setImageResource(R.drawable.icon_of_new_female);
            }
            long roomId = user.getCurrentRoomId();
            // Any current room id of 1 or more shows the tag. INVISIBLE rather than GONE keeps the
            // tag's space, so the row layout does not shift between users in and out of rooms.
            if(roomId >= 1){
                holder.roomTag.setVisibility(View.VISIBLE);
            } else {
                holder.roomTag.setVisibility(View.INVISIBLE);
            }

            holder.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        // The position is read at click time from the holder, not captured at bind
                        // time, so the reported index follows the row if it has moved since it was
                        // bound.
                        itemClickListener.onAvatarClick(user, holder.getLayoutPosition());
                    }
                }
            });
            holder.roomTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onRoomClick(user, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarImage;
        private TextView nameText;
        private ImageView genderIcon;
        private TextView roomTag;
        public ItemViewHolder(View itemView) {
            super(itemView);
            avatarImage = (ImageView) itemView.findViewById(R.id.siv_avatar);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            genderIcon = (ImageView) itemView.findViewById(R.id.iv_age);
            roomTag = (TextView) itemView.findViewById(R.id.tv_isRoom);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
