/*
 * Lists favourited rooms, each row with a cover, title, online count, tag and a "more" control. A
 * row has two tap targets, both routed to the single OnRoomActionListener: a tap on the row calls
 * onRoomClick, and a tap on the more view calls onMoreClick. Both pass the room and its bind-time
 * position.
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

public class CollectionRoomAdapter extends RecyclerView.Adapter<CollectionRoomAdapter.ItemViewHolder> {
    private Context context;
    private List<ChatRoomInfoDomain> rooms;


    public CollectionRoomAdapter(Context context, List<ChatRoomInfoDomain> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (rooms == null) {
            return 0;
        } else {
            return rooms.size();
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_collection_room, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        // Entries must be non-null, since the title and other fields are read without a check.
        final ChatRoomInfoDomain room = rooms.get(position);
        holder.nameView.setText(room.getRoomTitle());

        // The cover is requested at 55x55, with default_head_square_imag passed as the placeholder
        // drawable.
        String path= YYSCOSClient.pullSizeImagePath(context,room.getRoomImage(),55,55);
        ImageLoader.getInstance().loadPlaceholderImage(context,path,R.drawable.default_head_square_imag,holder.coverView);

        // An online count of 8 gives "<Online>:8人".
        holder.onlineView.setText(context.getString(R.string.Online)+":"+room.getOnlineNum()+"人");
        holder.tagView.setText(room.getRoomTag());

        //房间item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, not at bind time, so setting it later
                // still covers rows already bound.
                if (listener!=null){
                    listener.onRoomClick(room,position);
                }
            }
        });

        //房间更多点击事件
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The more view has its own listener, so its taps go to onMoreClick rather than to
                // the row handler.
                if (listener!=null){
                    listener.onMoreClick(room,position);
                }
            }
        });

    }

    /**
     * Package-private fields let onBindViewHolder reach the views directly; they are looked up
     * once per created row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RoundImageView coverView; //房间封面
        TextView nameView;
        TextView onlineView;
        TextView tagView;
        TextView moreView; //收藏房间更多

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_room_name);
            coverView=itemView.findViewById(R.id.iv_room_cover);
            tagView=itemView.findViewById(R.id.tv_room_tag);
            onlineView=itemView.findViewById(R.id.tv_online_num);
            moreView=itemView.findViewById(R.id.tv_room_more);
            moreView = itemView.findViewById(R.id.tv_room_more);
        }
    }


    /**
     * Single receiver for both kinds of tap; null means taps do nothing.
     */
    private OnRoomActionListener listener;
    public void setOnItemClickListener(OnRoomActionListener onItemClickListener){
        this.listener=onItemClickListener;
    }
    public interface OnRoomActionListener{
        void onRoomClick(ChatRoomInfoDomain room, int position); //房间item点击事件
        void onMoreClick(ChatRoomInfoDomain room,int pos);//收藏房间更多功能点击事件
    }
}
