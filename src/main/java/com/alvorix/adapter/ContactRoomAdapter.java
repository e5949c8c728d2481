/*
 * Binds followed users into rows showing avatar, nickname, an age badge coloured by sex, room
 * title and whether the user is in a room. Three views in each row, the avatar, the step-on layout
 * and the follow icon, report taps to one shared listener with the tapped View and the bound
 * position. The listener tells the three apart by the view it receives. The follow icon's selected
 * state comes from the user's relation value.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.UserFollowDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * 直播间关注列表对象
 */
public class ContactRoomAdapter extends RecyclerView.Adapter<ContactRoomAdapter.ItemViewHolder> {

    private Context context;

    private List<UserFollowDomain> users;

    private ContactRoomAdapter.ContactRoomItemClickListener itemClickListener;

    public interface ContactRoomItemClickListener {
        void onItemClick(View v, int pos);
    }

    public ContactRoomAdapter(Context context, List<UserFollowDomain> users) {
        this.context = context;
        this.users = users;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        return users == null ? 0 : users.size();
    }

    @Override
    public ContactRoomAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_people, parent, false);
        return new ContactRoomAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContactRoomAdapter.ItemViewHolder holder, final int position) {
        final UserFollowDomain user = users.get(position);
        //头像
        String url = YYSCOSClient.pullSizeImagePath(context, user.getProfilePath(), 60, 60);
        ImageLoader.getInstance().loadCircle(context, url, R.drawable.default_head_square_imag, holder.portrait);
        //姓名
        holder.name.setText(user.getNickname());
        //性别
        if (users.get(position).getSex() == 1) {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            holder.sexIcon.setImageResource(R.drawable.icon_sex_male);
        } else {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            holder.sexIcon.setImageResource(R.drawable.icon_sex_female);
        }
        //年龄
        holder.ageText.setText("" + user.getAge());
        //房间名称
        holder.roomName.setText(user.getRoomTitle());

        //当前房间号
        if (user.getCurrentRoomId() == 0) {
            holder.stepOnLayout.setVisibility(View.GONE);
            holder.followIcon.setVisibility(View.VISIBLE);
            holder.greenIcon.setVisibility(View.VISIBLE);
            holder.roomTag.setText("当前在线");
        } else {
            holder.stepOnLayout.setVisibility(View.VISIBLE);
            holder.followIcon.setVisibility(View.GONE);
            holder.greenIcon.setVisibility(View.GONE);
            holder.roomTag.setText("当前正在");
        }
        // Relation 1 marks the follow icon selected and every other value clears it. Both branches
        // are needed because holders are recycled between users.
        if (user.getRelation() == 1) {
            holder.followIcon.setSelected(true);
        } else {
            holder.followIcon.setSelected(false);
        }
        // The listener gets the position captured when this row was bound, not a fresh adapter
        // position read at tap time.
        holder.portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.stepOnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.followIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView roomName, name, ageText, roomTag;
        ImageView portrait, sexIcon, followIcon, greenIcon;
        LinearLayout ageLayout, stepOnLayout;

        public ItemViewHolder(View view) {
            super(view);
            roomName = view.findViewById(R.id.tv_room_name);
            portrait = view.findViewById(R.id.iv_contact_portrait);
            name = view.findViewById(R.id.tv_name);
            ageLayout = view.findViewById(R.id.ll_age);
            stepOnLayout = view.findViewById(R.id.ll_step_on);

            sexIcon = view.findViewById(R.id.iv_sex);
            ageText = view.findViewById(R.id.tv_age);
            followIcon = view.findViewById(R.id.iv_follow);
            greenIcon = view.findViewById(R.id.iv_green);
            roomTag = view.findViewById(R.id.tv_room_tag);
        }
    }

    /**
     * Clicks read the field when they happen, so replacing the listener also affects rows bound
     * earlier.
     */
    public void setOnItemClickListener(ContactRoomAdapter.ContactRoomItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
