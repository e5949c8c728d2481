/*
 * A RecyclerView adapter that lists chat rooms with cover, title, show id, online count, a private
 * lock and a tag image. onBindViewHolder fills each row from its ChatRoomInfoDomain, and a click
 * passes the room and the row's layout position to the listener set by setOnItemClickListener.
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
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomListAdapter extends RecyclerView.Adapter<ChatRoomListAdapter.ItemViewHolder> {

    private Activity activity;
    private List<ChatRoomInfoDomain> rooms =  new ArrayList<ChatRoomInfoDomain>();

    public ChatRoomListAdapter(Activity activity, List<ChatRoomInfoDomain> rooms) {
        this.activity = activity;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 载入 信息列表Item 布局
        View view = LayoutInflater.from(activity).inflate(R.layout.item_chatroom_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final ChatRoomInfoDomain room = rooms.get(position);

        if (room != null) {
            String currentLanguage = room.getRoomTitle();
            // The title is written only when non-empty; an empty or null title leaves the text
            // view unchanged.
            if (!TextUtils.isEmpty(currentLanguage)){
                holder.titleText.setText(currentLanguage);
            }
            // For example, a show id of 1001 displays as "ID:1001".
            holder.roomIdText.setText("ID:"+room.getShowId());
            // The label comes from the Online string resource followed by ":" and the count; with
            // 12 online the text ends in ":12".
            holder.onlineText.setText(holder.onlineText.getContext().getString(R.string.Online)+":"+room.getOnlineNum());
            // The cover URL is rewritten to a 60x60 variant and falls back to the default square
            // head drawable.
            String roomImagPath = YYSCOSClient.pullSizeImagePath(this.activity,room.getRoomImage(),60,60);
            ImageLoader.getInstance().loadPlaceholderImage(this.activity,roomImagPath,R.drawable.default_head_square_imag,holder.coverImage);
            // Only an isPrivateRoom value of 1 shows the lock; any other value hides it, so a
            // recycled row does not keep the lock of a previous room.
            if (room.getIsPrivateRoom() == 1){
                holder.lockImage.setVisibility(View.VISIBLE);
            }else {
                holder.lockImage.setVisibility(View.GONE);
            }
            // A missing or failed tag URL shows the img_roomtag_kg drawable.
            ImageLoader.getInstance().loadPlaceholderImage(this.activity,room.getRoomTagUrl(),R.drawable.img_roomtag_kg,holder.roomTagImage);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (itemClickListener != null) {
                        // getLayoutPosition is read at click time, giving the row's position as
                        // currently laid out rather than the one it was bound at.
                        itemClickListener.onItemClick(room, holder.getLayoutPosition());
                    }
                }
            });
        }
    }

    // 信息列表Item布局
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private  ImageView coverImage; // 头像
        private  TextView titleText;   // 房间名称
        private  TextView onlineText;  // 房间在线
        private  TextView roomIdText;  // ID号
        private  ImageView lockImage;  // 私密房间锁
        private  ImageView roomTagImage; // 标签

        public ItemViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_avatar);
            titleText = itemView.findViewById(R.id.tv_name);
            roomIdText = itemView.findViewById(R.id.tv_roomId);
            onlineText = itemView.findViewById(R.id.tv_online);
            lockImage = itemView.findViewById(R.id.iv_lock);
            roomTagImage = itemView.findViewById(R.id.iv_roomTag);
        }
    }

    private ChatRoomListAdapter.OnItemClickListener itemClickListener;

    public void setOnItemClickListener(ChatRoomListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ChatRoomInfoDomain syncRoomInfo,int position);

    }
}
