/*
 * Shows a list of chat rooms as rows built from item_dating_room, with the host's avatar,
 * nickname, sex styling, age, voice label, signature and city, plus the room's tag, title and
 * online count. The adapter keeps the caller's list itself rather than a copy, so the caller must
 * notify the adapter after changing it. Each ItemViewHolder looks up its views once.
 * onBindViewHolder then sets every visibility, text and background again for each position,
 * because holders are recycled. A tap on a row goes to the listener set through
 * setOnItemClickListener, if one is set.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class DatingRoomAdapter extends RecyclerView.Adapter<DatingRoomAdapter.ItemViewHolder> {

    private Context context;
    private List<ChatRoomInfoDomain> rooms;
    private OnItemClickListener onItemClickListener;

    public DatingRoomAdapter(Context context, List<ChatRoomInfoDomain> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list from the constructor, because size() is called on it directly.
        return rooms.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the RecyclerView as parent with attachToRoot false lets the row root's layout
        // attributes resolve against it, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dating_room, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        final ChatRoomInfoDomain room = rooms.get(position);
        holder.roomName.setText(room.getRoomTitle());
        // Requests a 55x55 sized path for the host avatar, which is then loaded as a circle with
        // the default head image as placeholder.
        String controlProfilePath = YYSCOSClient.pullSizeImagePath(context, room.getControlProfilePath(), 55, 55);
        ImageLoader.getInstance().loadCircle(context, controlProfilePath, R.drawable.default_head_square_imag, holder.portrait);
        // Appends a fixed suffix to the count, so an online number of 12 is shown as "12人在线".
        holder.onlineNum.setText(room.getOnlineNum() + "人在线");

        // A room with a tag image shows that icon on a pink background. A room without one hides
        // the icon and uses the eighty_white background.
        if (TextUtils.isEmpty(rooms.get(position).getTagDescUrl())) {
            holder.locationLayout.setVisibility(View.VISIBLE);
            holder.tagIcon.setVisibility(View.GONE);
            holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.eighty_white));
        } else {
            holder.locationLayout.setVisibility(View.GONE);
            holder.tagIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context, rooms.get(position).getTagDescUrl(), 0, holder.tagIcon);
            holder.background.setBackgroundColor(ContextCompat.getColor(context, R.color.color_pink));
        }

        // This runs after the tag branch and sets locationLayout again. The final location
        // visibility therefore depends only on whether the city is empty: a tagged room that has a
        // city still shows it.
        if (TextUtils.isEmpty(rooms.get(position).getControCity())) {
            holder.locationLayout.setVisibility(View.GONE);
        } else {
            holder.locationLayout.setVisibility(View.VISIBLE);
            holder.location.setText(rooms.get(position).getControCity());
        }

        String controlNickName = rooms.get(position).getControlNickName();
        // The nickname must be non-null here. replace removes every occurrence of the marker, not
        // only the leading one, so "【主持】Anna" becomes "Anna".
        if (controlNickName.startsWith("【主持】")) {
            controlNickName = controlNickName.replace("【主持】", "");
        }
        holder.nickName.setText(controlNickName);

        // Only a sex value of 1 selects the male badge, icon and voice background. Any other
        // value, including 0, gets the female styling.
        if (rooms.get(position).getControlSex() == 1) {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            holder.sexIcon.setImageResource(R.drawable.icon_sex_male);
            holder.masterVoice.setBackgroundResource(R.drawable.img_user_sound_male);
        } else {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            holder.sexIcon.setImageResource(R.drawable.icon_sex_female);
            holder.masterVoice.setBackgroundResource(R.drawable.img_user_sound_female);
        }

        // When the voice label is empty, the view is hidden, so the NotIdentified text set in that
        // branch is not visible.
        if (!TextUtils.isEmpty(rooms.get(position).getControMasterVoice())) {
            holder.masterVoice.setText(rooms.get(position).getControMasterVoice());
            holder.masterVoice.setVisibility(View.VISIBLE);
        } else {
            holder.masterVoice.setText(context.getString(R.string.NotIdentified));
            holder.masterVoice.setVisibility(View.GONE);
        }

        String info = rooms.get(position).getControlInfo();
        // A null or empty signature falls back to a fixed placeholder line.
        if (!TextUtils.isEmpty(info) && !info.equals("")) {
            holder.sign.setText(info);
        } else {
            holder.sign.setText("这位小可爱很低调，没签名");
        }

        // Appending "" turns the age into a String before it reaches setText.
        holder.age.setText(rooms.get(position).getControAge() + "");
        holder.roomTag.setText(room.getRoomTag());

        // A new listener is made on every bind and captures the room and the position at bind
        // time. If items move without a rebind, the reported position can be stale. The listener
        // field is read at click time, so a listener set after binding still takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(room, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the row's views, found once when the holder is created, so binding does no lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView roomName, roomTag, onlineNum, location, nickName, age, masterVoice, sign;
        ImageView portrait, sexIcon, tagIcon;
        LinearLayout ageLayout, locationLayout;
        RelativeLayout background;

        public ItemViewHolder(View view) {
            super(view);
            roomName = view.findViewById(R.id.tv_room_name);
            portrait = view.findViewById(R.id.iv_portrait);
            roomTag = view.findViewById(R.id.tv_room_tag);
            onlineNum = view.findViewById(R.id.tv_online_num);
            location = view.findViewById(R.id.tv_location);
            nickName = view.findViewById(R.id.tv_nick_name);
            ageLayout = view.findViewById(R.id.ll_age);
            locationLayout = view.findViewById(R.id.ll_location);
            sexIcon = view.findViewById(R.id.iv_sex);
            age = view.findViewById(R.id.tv_age);
            masterVoice = view.findViewById(R.id.tv_master_voice);
            sign = view.findViewById(R.id.tv_sign);
            tagIcon = view.findViewById(R.id.iv_tag);
            background = view.findViewById(R.id.rl_bg);
        }
    }

    /**
     * Receives the tapped room and the adapter position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(ChatRoomInfoDomain room, int pos);
    }
}
