/*
 * Lists child rooms. Each row shows the title, a 50x50 cover, the show ID and the online count,
 * plus a lock icon for private rooms. Rooms whose state is -1 show a not-open label in place of
 * the open-room layout. Each bind reads only the ChatRoomInfoDomain at that position, and the
 * adapter keeps no state between binds besides the activity and the list.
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
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * 子房间列表
 */

public class ChildRoomAdapter extends RecyclerView.Adapter<ChildRoomAdapter.ItemViewHolder>{
    private Activity activity;
    private List<ChatRoomInfoDomain> rooms;

    public ChildRoomAdapter(Activity activity, List<ChatRoomInfoDomain> rooms) {
        this.activity = activity;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return rooms==null?0:rooms.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(activity).inflate(R.layout.item_childroom_list,parent,false);
        ItemViewHolder itemViewHolder=new ItemViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final ChatRoomInfoDomain room = rooms.get(position);
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (room!=null){
            String title=room.getRoomTitle();
            // An empty or null title is skipped, so the previous text stays on a recycled row.
            if (!TextUtils.isEmpty(title)){
                holder.nameView.setText(title);
            }

            // The cover path is requested at 50x50 and handed to ImageLoader with
            // default_head_square_imag as the placeholder drawable.
            String path= YYSCOSClient.pullSizeImagePath(activity,room.getRoomImage(),50,50);
            ImageLoader.getInstance().loadPlaceholderImage(activity,path,R.drawable.default_head_square_imag,holder.coverView);

            // A show ID of 1234 is displayed as "ID:1234".
            holder.roomIdView.setText("ID:"+room.getShowId());
            // The Online string, a colon and the count, e.g. a count of 12 gives "<Online>:12".
            holder.onlineNumView.setText(activity.getString(R.string.Online)+":"+room.getOnlineNum()); //在线人数

            // Only the value 1 shows the lock, and any other value hides it. Visibility is set
            // both ways on every bind, so a recycled row never keeps the lock.
            if (room.getIsPrivateRoom()==1){ //私密房间
                holder.lockView.setVisibility(View.VISIBLE);
            }else {
                holder.lockView.setVisibility(View.GONE);
            }

           // Only -1 counts as not open. The two views are always toggled opposite, so exactly one
           // of them is visible.
           if (room.getState()==-1){ //房间未开放
                holder.openLayout.setVisibility(View.GONE);
                holder.noOpenView.setVisibility(View.VISIBLE);
            }else {
                holder.openLayout.setVisibility(View.VISIBLE);
                holder.noOpenView.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击不做处理
                }
            });

        }
    }

    /**
     * Holds the seven row views, looked up once per created row.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        private ImageView coverView;
        private ImageView lockView;//是否私密房间
        private TextView nameView;
        private TextView roomIdView;
        private TextView onlineNumView;//在线人数
        private LinearLayout openLayout;
        private TextView noOpenView; // 未开放
        public ItemViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_header);
            lockView = itemView.findViewById(R.id.iv_lock);
            nameView=itemView.findViewById(R.id.tv_name);
            roomIdView=itemView.findViewById(R.id.tv_roomId);
            onlineNumView=itemView.findViewById(R.id.tv_onlineNum);
            openLayout=itemView.findViewById(R.id.ll_roomOpen);
            noOpenView=itemView.findViewById(R.id.tv_noOpen);
        }
    }


    /**
     * 房间子条目点击监听接口声明和设置
     */
    public void setOnItemClickListener(OnRoomClickListener onItemClickListener){
    }
    public interface OnRoomClickListener{
    }

}
