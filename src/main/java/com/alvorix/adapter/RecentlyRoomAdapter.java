/*
 * Shows chat rooms as rows with title, cover image, online count and tag. Row clicks go to an
 * optional RoomClickListener set through setOnItemClickListener. A null room list counts as empty.
 * Cover paths are resized to 55x55 through YYSCOSClient before ImageLoader loads them with a
 * default placeholder.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class RecentlyRoomAdapter extends RecyclerView.Adapter<RecentlyRoomAdapter.ItemViewHolder> {
    private Context context;
    private List<ChatRoomInfoDomain> rooms;
    private RoomClickListener itemClickListener;

    public RecentlyRoomAdapter(Context context, List<ChatRoomInfoDomain> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing, so the adapter can be attached before
        // data arrives.
        if (rooms == null) {
            return 0;
        }
        return rooms.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recently_room, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final ChatRoomInfoDomain room = rooms.get(position);
        holder.nameText.setText(room.getRoomTitle());
        String coverImagePath = YYSCOSClient.pullSizeImagePath(context, room.getRoomImage(), 55, 55);
        ImageLoader.getInstance().loadPlaceholderImage(context, coverImagePath, R.drawable.default_head_square_imag, holder.coverImage);
        // Built from a string resource plus the count. For example, an online count of 12 gives
        // the resource text followed by ":12人".
        holder.onlineNumText.setText(context.getString(R.string.Online) + ":" + room.getOnlineNum() + "人");
        holder.tagText.setText(room.getRoomTag());
        // A new listener is attached on every bind so the captured room matches what this recycled
        // holder now shows. The listener field is read at click time, so one set after binding
        // still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onRoomClick(room, position);
                }
            }
        });
    }

    public void setOnItemClickListener(RoomClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface RoomClickListener {
        public void onRoomClick(ChatRoomInfoDomain roomInfoDomain, int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameText, tagText, onlineNumText;
        RoundImageView coverImage;

        public ItemViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tv_room_name);
            coverImage = (RoundImageView) view.findViewById(R.id.iv_room_cover);
            tagText = (TextView) view.findViewById(R.id.tv_room_tag);
            onlineNumText = (TextView) view.findViewById(R.id.tv_online_num);
        }
    }
}
