/*
 * Binds ChatRoomInfoDomain entries into item_task_roomlist rows, showing a cover, title, online
 * count, lock and rest states, a room tag and the host name. Each bind applies the LayoutParams
 * given to setColHeight to the cover container. Because setLayoutParams rejects null, setColHeight
 * must be called before the first bind. All rows share that one LayoutParams object, so a single
 * call sizes every cover container.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class TaskRoomListAdapter extends RecyclerView.Adapter<TaskRoomListAdapter.ItemViewHolder>{
    private Context context;
    private List<ChatRoomInfoDomain> rooms;

    /**
     * Null until setColHeight runs.
     */
    private LinearLayout.LayoutParams colLayoutParams;

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind is requested.
        if(rooms == null){
            return 0;
        }
        return rooms.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_task_roomlist, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int i) {
        ChatRoomInfoDomain domain = rooms.get(i);
        if(domain != null) {
            // Sets the same LayoutParams instance on every row's cover container.
            holder.roomImageLayout.setLayoutParams(colLayoutParams);
            // The cover path is requested with 165 and 165, not the 100 and 100 that
            // TaskRoomAdapter uses for the same layout.
            String profilePath = YYSCOSClient.pullSizeImagePath(context, domain.getRoomImage(), 165, 165);
            ImageLoader.getInstance().loadPlaceholderImage(context, profilePath, R.drawable.default_head_square_imag, holder.roomImage);
            holder.roomName.setText(domain.getRoomTitle());
            // Shows the bare count without a unit, e.g. 12 shows 12.
            holder.onlineNum.setText(domain.getOnlineNum()+ "");
            //判断是否有密码
            if(domain.getIsPrivateRoom() == 1){
                // Reached only when getIsPrivateRoom is 1; every other value hides the lock.
                holder.lockIcon.setVisibility(View.VISIBLE);
            }else{
                holder.lockIcon.setVisibility(View.GONE);
            }
            //判断是否在休息
            if(domain.getState() == -1){
                // Reached only for a state of -1; any other state hides the rest layout.
                holder.restLayout.setVisibility(View.VISIBLE);
            }else{
                holder.restLayout.setVisibility(View.GONE);
            }
            if(TextUtils.isEmpty(domain.getShowType())) {
                holder.roomTag.setVisibility(View.GONE);
            }else {
                holder.roomTag.setVisibility(View.VISIBLE);
                // pk_pattern picks img_pk_exttag_icon as placeholder and other non-empty types
                // pick img_roomtag_kg; an empty type hides the tag.
                if("pk_pattern".equals(domain.getShowType())){
                    ImageLoader.getInstance().loadPlaceholderImage(context, domain.getRoomTagUrl(), R.drawable.img_pk_exttag_icon, holder.roomTag);
                }else{
                    ImageLoader.getInstance().loadPlaceholderImage(context, domain.getRoomTagUrl(), R.drawable.img_roomtag_kg, holder.roomTag);
                }
            }
            holder.controlName.setVisibility(View.VISIBLE);
            // An empty host nickname falls back to the no_host_yet string.
            if(TextUtils.isEmpty(domain.getControlNickName())){
                holder.controlName.setText(MyUtils.getStringById(R.string.no_host_yet));
            }else{
                holder.controlName.setText(domain.getControlNickName());
            }
        }
    }

    public interface OnRoomListItemClickListener{

    }

    public void setOnItemClickListener(OnRoomListItemClickListener onItemClickListener){

    }

    /**
     * Keeps the caller's params by reference, so later changes to that object reach rows as they
     * are bound.
     */
    public void setColHeight(LinearLayout.LayoutParams colHeight){
        this.colLayoutParams = colHeight;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout recommendLayout;
        private RelativeLayout roomImageLayout;
        private ImageView roomImage;
        private TextView roomName,onlineNum;
        private ImageView lockIcon,roomTag;
        private RelativeLayout restLayout;
        private TextView controlName;

        /**
         * Finds each view once per holder, so binding only fills them.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            recommendLayout = itemView.findViewById(R.id.ll_find_recommend);
            roomImage =  itemView.findViewById(R.id.iv_roomImage);
            roomName = (TextView) itemView.findViewById(R.id.tv_name);
            onlineNum = (TextView) itemView.findViewById(R.id.tv_onlineNum);
            lockIcon = (ImageView) itemView.findViewById(R.id.iv_lock);
            roomTag = (ImageView) itemView.findViewById(R.id.iv_roomTag);
            roomImageLayout = itemView.findViewById(R.id.rl_roomImge);
            restLayout = itemView.findViewById(R.id.rl_rest);
            controlName = itemView.findViewById(R.id.tv_control);
            roomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemViewHolder.this.getLayoutPosition();
                }
            });
        }

    }

}
