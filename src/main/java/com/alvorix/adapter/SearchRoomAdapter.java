/*
 * Shows chat room search results as rows with a cover image, title, room ID, lock icon and open or
 * closed state. onCreateViewHolder inflates the row layout using the activity field.
 * onBindViewHolder fills one holder from the room at that position.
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

public class SearchRoomAdapter extends RecyclerView.Adapter<SearchRoomAdapter.ItemViewHolder> {
    //上下文
    private Activity activity;
    //存放数据的数组
    private List<ChatRoomInfoDomain> rooms;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_userroom_list,
                parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // A null entry binds nothing and leaves the holder as it is.
        ChatRoomInfoDomain room = rooms.get(position);
        if(room != null) {
            String title = room.getRoomTitle();
            if (!TextUtils.isEmpty(title)) {
                holder.nameText.setText(title);
            }
            String imagePath = room.getRoomImage();
            // Requests a 65 by 65 variant of the cover path, shown with the square default head as
            // placeholder while it loads.
            String roomImagePath = YYSCOSClient.pullSizeImagePath(activity, imagePath, 65, 65);
            ImageLoader.getInstance().loadPlaceholderImage(activity, roomImagePath,
                    R.drawable.default_head_square_imag, holder.roomImage);

            // A positive showId that differs from crId is shown in its own view: showId 8888 with
            // crId 1203 gives ID: and 8888. Otherwise that view is hidden and the ID is appended
            // inline, so a showId of 1203 equal to crId gives ID:1203.
            if(room.getShowId() > 0 && room.getShowId() != room.getCrId()){
                holder.prettyIdText.setVisibility(View.VISIBLE);
                holder.roomIdText.setText("ID:");
                holder.prettyIdText.setText(room.getShowId() + "");
            }else{
                holder.prettyIdText.setVisibility(View.GONE);
                holder.roomIdText.setText("ID:" + room.getShowId());
            }

            // Only 1 marks a room as private and shows the lock; any other value hides it.
            if(room.getIsPrivateRoom() == 1){
                holder.lockImage.setVisibility(View.VISIBLE);
            }else{
                holder.lockImage.setVisibility(View.GONE);
            }

            //状态显示
            if(room.getState() == -1){
                // A state of exactly -1 swaps the open indicator for the closed label; every other
                // state counts as open.
                holder.openLayout.setVisibility(View.GONE);
                holder.closedText.setVisibility(View.VISIBLE);
            }else{
                holder.openLayout.setVisibility(View.VISIBLE);
                holder.closedText.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so rooms must be non-null whenever the list is laid out.
        return rooms.size();
    }

    public void setOnItemClickListener(OnRoomClickListener clickListener){
    }

    public interface OnRoomClickListener{
    }

    //ViewHolder，用于适配
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views are looked up once per holder, in the constructor.
         */
        private ImageView roomImage;
        private ImageView lockImage;
        private TextView nameText;
        private TextView roomIdText;
        private TextView prettyIdText;
        private LinearLayout openLayout;
        private TextView closedText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            roomImage = (ImageView) itemView.findViewById(R.id.iv_geticon);
            lockImage = (ImageView) itemView.findViewById(R.id.iv_lock);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            roomIdText = (TextView) itemView.findViewById(R.id.tv_roomId);
            prettyIdText = (TextView) itemView.findViewById(R.id.tv_pretty_id);
            openLayout = (LinearLayout) itemView.findViewById(R.id.ll_roomOpen);
            closedText = (TextView) itemView.findViewById(R.id.tv_noOpen);
        }
    }

}
