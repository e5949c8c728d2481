/*
 * Shows recommended music rooms as list rows and forwards each row's enter-room and join-family
 * button taps to one RoomItemClickListener. The Activity given to the constructor inflates the
 * rows, supplies the Online label string and is passed to the image helpers. The room list is kept
 * by reference and read on every count and bind. Click handlers are attached at bind time but read
 * the listener only when tapped, so setOnItemClickListener takes effect whether it is called
 * before or after rows appear.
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

public class RecommMusicRoomListAdapter extends RecyclerView.Adapter<RecommMusicRoomListAdapter.ItemViewHolder>{

    private Activity activity;
    private List<ChatRoomInfoDomain> rooms = new ArrayList<>();
    private RoomItemClickListener itemClickListener;

    public RecommMusicRoomListAdapter(Activity activity, List<ChatRoomInfoDomain> rooms) {
        this.activity = activity;
        // Keeps the caller's list reference in place of the empty default list; it must be
        // non-null because getItemCount calls size() without a check.
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_recomm_music_room_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int i) {
        final ChatRoomInfoDomain domain = rooms.get(i);
        // A null entry binds nothing, so the row keeps whatever a recycled holder last showed;
        // likewise an empty title below leaves the previous title text in place.
        if (domain != null) {
            String roomTitle = domain.getRoomTitle();
            if (!TextUtils.isEmpty(roomTitle)) {
                holder.roomTitleText.setText(roomTitle);
            }
            holder.roomIdText.setText("ID:"+domain.getShowId());
            if(!TextUtils.isEmpty(domain.getRoomAfficheTitle())){
                holder.afficheText.setText(domain.getRoomAfficheTitle());
            }else{
                holder.afficheText.setText("暂无公告");
            }
            // Joins the localized Online string, a colon and the count, e.g. a count of 25 gives
            // the resource text followed by :25.
            holder.onlineText.setText(activity.getString(R.string.Online) + ":" + domain.getOnlineNum());

            // Requests an 80 by 80 sized path for the room image and loads it with the square
            // default head drawable as placeholder.
            String imagePath = YYSCOSClient.pullSizeImagePath(activity,domain.getRoomImage(),80,80);
            ImageLoader.getInstance().loadPlaceholderImage(activity,imagePath,R.drawable.default_head_square_imag,holder.roomImage);

            // Only the value 1 marks a private room; any other value hides the lock without
            // keeping its space.
            if (domain.getIsPrivateRoom() == 1) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
            }


            // The handler captures this bind's room but reads the holder's layout position at tap
            // time, so the position reflects later moves; each rebind of a recycled holder
            // replaces it.
            holder.enterRoomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null) itemClickListener.onEnterRoomClick(domain,holder.getLayoutPosition());
                }
            });

            holder.joinFamilyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener!=null) itemClickListener.onJoinFamilyClick(domain,holder.getLayoutPosition());
                }
            });

        }
    }

    public void setOnItemClickListener(RoomItemClickListener listener){
        itemClickListener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private ImageView roomImage,lockIcon,roomTagIcon;
        private TextView roomTitleText,afficheText,roomIdText,onlineText;
        private TextView enterRoomButton,joinFamilyButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            roomImage = itemView.findViewById(R.id.iv_roomImge);
            roomTitleText = itemView.findViewById(R.id.tv_name);
            afficheText = itemView.findViewById(R.id.tv_topic);
            roomIdText = itemView.findViewById(R.id.tv_roomId);
            onlineText = itemView.findViewById(R.id.tv_online);
            lockIcon = itemView.findViewById(R.id.iv_lock);
            roomTagIcon = itemView.findViewById(R.id.iv_roomTag);
            enterRoomButton = itemView.findViewById(R.id.tv_enterRoom);
            joinFamilyButton = itemView.findViewById(R.id.tv_joinFamily);

        }
    }



    /**
     * Both callbacks receive the room bound to the row and its layout position at the moment of
     * the tap.
     */
    public interface RoomItemClickListener{
        public void onEnterRoomClick(ChatRoomInfoDomain room,int position);
        public void onJoinFamilyClick(ChatRoomInfoDomain room,int position);
    }
}
