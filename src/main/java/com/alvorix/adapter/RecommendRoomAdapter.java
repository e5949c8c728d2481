/*
 * Binds a list of rooms into rows showing a round room image, the room title and an online count.
 * Every holder is a RoomViewHolder built in onCreateViewHolder, which lets onBindViewHolder cast
 * without checking. Inflation, string lookups and image loading all go through the context field.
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
import com.alvorix.widget.CircleImageView;

import java.util.List;

public class RecommendRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChatRoomInfoDomain> rooms;
    private Context context;

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so RecyclerView asks for no rows.
        if (rooms == null) {
            return 0;
        } else {
            return rooms.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomViewHolder viewHolder = (RoomViewHolder) holder;
        final ChatRoomInfoDomain domain = rooms.get(position);
        String imagePath;
            // Requests a 60 by 60 path through the equal-ratio variant, with the square default
            // head drawable as placeholder.
            imagePath = YYSCOSClient.pullSizeImagePathEqualRatio(context,rooms
                    .get(position).getRoomImage(),60,60);
            ImageLoader.getInstance().loadPlaceholderImage(context,imagePath,
                    R.drawable.default_head_square_imag,viewHolder.roomImage);
        viewHolder.roomNameText.setText(domain.getRoomTitle());
        // Uses a full-width colon and appends a fixed suffix after the number, e.g. a count of 8
        // gives the Online text, the colon, 8 and the suffix.
        viewHolder.onlineNumText.setText(context.getString(R.string.Online)+"："+domain.getOnlineNum()+"人");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_room,parent,false);
        return new RoomViewHolder(view);
    }


    public void setOnItemClickListener(RecommendRoomClickListener listener){

    }

    class RoomViewHolder extends RecyclerView.ViewHolder {
        TextView onlineNumText;
        CircleImageView roomImage;
        TextView roomNameText;

        public RoomViewHolder(View itemView) {
            super(itemView);
            onlineNumText = itemView.findViewById(R.id.tv_online_num);
            roomImage = itemView.findViewById(R.id.img_room);
            roomNameText = itemView.findViewById(R.id.tv_room_name);
        }
    }

    public interface RecommendRoomClickListener{

    }


}
