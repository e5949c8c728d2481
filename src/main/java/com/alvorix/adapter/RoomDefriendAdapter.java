/*
 * Shows a room's blacklist-style users as avatar cells from a ChatRoomUserInfoDomain list, where
 * the role level can reserve a leading cell for an add icon. getItemCount sizes the list from the
 * users and roleLevel fields, onCreateViewHolder inflates the same avatar layout for every cell,
 * and onBindViewHolder maps each position to either the add icon or a user. For a user it asks
 * YYSCOSClient for a 39x39 image path and hands it to ImageLoader with a default head image.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * @describe 黑名单:联系员\房管\嘉宾\密友适配器
 */

public class RoomDefriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {





    private Context context;
    private List<ChatRoomUserInfoDomain> users;
    private int roleLevel;

    @Override
    public int getItemCount() {
        // A null users list counts as zero users, so no cell is bound and users is never
        // dereferenced.
        int size = (users != null) ? users.size() : 0;
        // 管理层，需额外一个位置用于添加按钮
        return (1 <= roleLevel) ? size + 1 : size;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DefriendViewHolder viewHolder = (DefriendViewHolder) holder;

        ChatRoomUserInfoDomain user = null;
        // Above level 1, position 0 is the add icon and user i sits at position i + 1; with 3
        // users, positions 1 to 3 map to indexes 0 to 2.
        if (1 < roleLevel) {
            // 添加按钮占用第一个位置
            if (0 == position) {
                viewHolder.avatar.setImageResource(R.drawable.iv_kroom_info_add_admain);
            } else if (position < users.size() + 1) {
                user = users.get(position - 1);
                // A null entry binds nothing, so the avatar keeps whatever image the recycled
                // holder last showed.
                if (null != user) {
                    String path = YYSCOSClient.pullSizeImagePath(context, user.getProfilePath(), 39, 39);
                    ImageLoader.getInstance().loadImage(context, path, R.drawable.default_head_square_imag, viewHolder.avatar);
                }
            }

        } else {
            // Without the add cell, positions map straight to indexes, guarded the same way.
            if (position < users.size()) {
                user = users.get(position);
                if (null != user) {
                    String path = YYSCOSClient.pullSizeImagePath(context, user.getProfilePath(), 39, 39);
                    ImageLoader.getInstance().loadImage(context, path, R.drawable.default_head_square_imag, viewHolder.avatar);
                }
            }
        }

        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row correct layout params while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_info_admin, parent, false);
        return new DefriendViewHolder(view);
    }


    class DefriendViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;

        public DefriendViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv);
        }
    }

    public interface DefriendClickListener {
    }

    public void setItemClickListener(DefriendClickListener listener) {
    }

}
