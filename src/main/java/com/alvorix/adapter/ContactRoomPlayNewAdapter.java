/*
 * Binds followed users into cards with a cover image, nickname, a room line and an online badge. A
 * tap on a card hands the user at that index and its position to the listener. The room line falls
 * back to a fixed greeting when the user has no room title. An online state of 1 shows the
 * skill/voice block, labelled by whether a user status is present, and any other state hides it.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.ChangeGasStationImageView;

import java.util.List;

/**
 * 关注的玩家新适配器
 */

public class ContactRoomPlayNewAdapter extends RecyclerView.Adapter<ContactRoomPlayNewAdapter.ItemViewHolder> {

    private Context context;

    private List<UserFollowDomain> users;

    private PlayNewItemClickListener itemClickListener;

    public interface PlayNewItemClickListener {
        void onItemClick(UserFollowDomain userFollowDomain, int pos);
    }


    public ContactRoomPlayNewAdapter(Context context, List<UserFollowDomain> users) {
        this.context = context;
        this.users = users;
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never indexes into it.
        return users == null ? 0 : users.size();
    }

    @Override
    public ContactRoomPlayNewAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_peoples, parent, false);
        return new ContactRoomPlayNewAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContactRoomPlayNewAdapter.ItemViewHolder holder, final int position) {
        final UserFollowDomain user = users.get(position);
        // The raw profile path is loaded with 0 as the third argument. No size-scaled URL is built
        // here, unlike the other follow list.
        ImageLoader.getInstance().loadPlaceholderImage(context, user.getProfilePath(), 0, holder.cover);
        holder.name.setText(user.getNickname());
        String roomTitle;
        // An empty or null title shows the fixed greeting. Otherwise the title is prefixed, e.g.
        // "Music" becomes "直播间：Music".
        if (TextUtils.isEmpty(user.getRoomTitle())) {
            roomTitle = "期待与你邂逅";
        } else {
            roomTitle = "直播间：" + user.getRoomTitle();
        }
        holder.roomName.setText(roomTitle);

        if (user.getOnlineSate() == 1) {
            //在线状态
            if (!TextUtils.isEmpty(user.getUserStatus())) {
                holder.liveBroadcast.setText("直播中");
            } else {
                holder.liveBroadcast.setText("在线中");
            }
            holder.skillVoice.setVisibility(View.VISIBLE);
        } else {
            holder.skillVoice.setVisibility(View.GONE);
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound position is checked against the list's current size when the tap
                // happens, so a list that has shrunk since binding does not throw. The user passed
                // is whatever now sits at that index.
                if (itemClickListener != null && position < users.size()) {
                    itemClickListener.onItemClick(users.get(position), position);
                }
            }
        });



    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView roomName, name, liveBroadcast;
        private RelativeLayout skillVoice;
        private ChangeGasStationImageView cover;


        public ItemViewHolder(View view) {
            super(view);
            roomName = view.findViewById(R.id.tv_room_name);
            cover = view.findViewById(R.id.iv_cover_frame);
            name = view.findViewById(R.id.tv_name);
            liveBroadcast = view.findViewById(R.id.tv_live_broadcast);
            skillVoice = view.findViewById(R.id.rl_skill_voice);
        }
    }

    public void setOnItemClickListener(PlayNewItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
