/*
 * Lists chat rooms in a RecyclerView, each row showing the room image, the title and the online
 * count from a ChatRoomInfoDomain. The constructor's list is held by reference, and a null list
 * gives zero rows. A tap on a row enters that room through RoomEnterHelper.resetAndEnterRoom,
 * handled here without any outside listener.
 */
package com.alvorix.adapter;

import android.app.Activity;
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
import com.alvorix.utils.RoomEnterHelper;

import java.util.List;

/**
 *  家族电台列表适配器
 */
public class FamilyRoomListAdapter extends RecyclerView.Adapter<FamilyRoomListAdapter.ItemViewHolder> {

    private Activity activity;
    private List<ChatRoomInfoDomain> rooms;

    public FamilyRoomListAdapter(Activity context, List<ChatRoomInfoDomain> list) {
        this.activity = context;
        this.rooms = list;
    }

    @Override
    public int getItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_famliy_room_list, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Entries are not null-checked here, so every element of the list must be non-null.
        final ChatRoomInfoDomain room = rooms.get(position);
        String ImagPath = YYSCOSClient.pullSizeImagePath(activity, room.getRoomImage(), 35, 35);
        // Placeholder resource 0 is passed, so no default drawable is given for the room image.
        ImageLoader.getInstance().loadPlaceholderImage(activity, ImagPath, 0, holder.coverView);
        holder.nameView.setText(room.getRoomTitle());
        // The count is followed by the unit 人, so an online count of 12 shows as "12人".
        holder.onlineNumView.setText(room.getOnlineNum() + "人");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room id is passed as text, so a crId of 1001 becomes "1001".
                RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(room.getCrId()));
            }
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView nameView;
        TextView onlineNumView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            coverView = itemView.findViewById(R.id.iv_room);
            nameView = itemView.findViewById(R.id.tv_room_name);
            onlineNumView = itemView.findViewById(R.id.tv_online_num);
        }
    }

    public void setOnItemClickListener(RoomClickListener listener) {

    }

    public interface RoomClickListener {

    }
}
