/*
 * Shows chat rooms as rows built from item_diapatch_room, with cover image, title, online count, a
 * lock for private rooms, an overlay for rooms not yet open, an optional tag and the host name.
 * Data goes from the constructor's list through onBindViewHolder into the views that
 * DispatchViewHolder looks up once. The no-argument constructor leaves both context and list null.
 * getItemCount then reports zero rows, and inflation needs a context, so visible rows need the
 * two-argument constructor.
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

public class DispatchAdapter extends RecyclerView.Adapter<DispatchAdapter.DispatchViewHolder> {
    private Context context;
    private List<ChatRoomInfoDomain> rooms;

    public DispatchAdapter() {
    }

    public DispatchAdapter(Context context, List<ChatRoomInfoDomain> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter made with no arguments shows no rows.
        return rooms == null ? 0 : rooms.size();
    }

    public void setOnItemClickListener(DispatchAdapter.OnItemClickListener onItemClickListener) {
    }

    @Override
    public DispatchAdapter.DispatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout attributes on the row's root, so
        // RecyclerView gives the row default layout params instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_diapatch_room, null);
        return new DispatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DispatchAdapter.DispatchViewHolder holder, int position) {
        ChatRoomInfoDomain chatRoomDomain = rooms.get(position);
        // A null entry skips all binding, so a recycled holder keeps whatever the previous room
        // put into it.
        if (chatRoomDomain != null) {
            // The cover comes from the room image, not the host profile, requested at 115x115 and
            // shown with the default head placeholder.
            String controlProfilePath = YYSCOSClient.pullSizeImagePath(context, chatRoomDomain.getRoomImage(), 115, 115);
            ImageLoader.getInstance().loadPlaceholderImage(context, controlProfilePath, R.drawable.default_head_square_imag, holder.coverImage);
            holder.nameText.setText(chatRoomDomain.getRoomTitle());
            // Appending "" turns the count into text with no suffix; for example, 8 is shown as
            // "8".
            holder.onlineNumText.setText(chatRoomDomain.getOnlineNum() + "");

            // Only a value of 1 shows the lock. Every other value hides it.
            if (chatRoomDomain.getIsPrivateRoom() == 1) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
            }
            // Only state -1 shows the rest overlay. Every other state hides it, so a recycled row
            // cannot keep a stale overlay.
            if (chatRoomDomain.getState() == -1) {//房间暂未开启
                holder.restLayout.setVisibility(View.VISIBLE);
            } else {
                holder.restLayout.setVisibility(View.GONE);
            }
            //标签
            if (TextUtils.isEmpty(chatRoomDomain.getShowType())) {
                // Visibility depends on getShowType, but the text comes from getRoomTag. A room
                // with a show type and an empty tag shows an empty, visible label.
                holder.roomTagText.setVisibility(View.GONE);
            } else {
                holder.roomTagText.setVisibility(View.VISIBLE);
                holder.roomTagText.setText(chatRoomDomain.getRoomTag());
            }
            // The host label is always made visible. It falls back to the no_host_yet string when
            // the nickname is null or empty.
            holder.controlText.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(chatRoomDomain.getControlNickName())) {
                holder.controlText.setText(MyUtils.getStringById(R.string.no_host_yet));
            } else {
                holder.controlText.setText(chatRoomDomain.getControlNickName());
            }
        }

    }

    public interface OnItemClickListener {
    }

    /**
     * Looks up the cover, title, count, lock, tag, overlay and host views once, with casts to
     * their layout types.
     */
    class DispatchViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverImage;// 房间图片
        private TextView nameText;// 房间名称
        private TextView onlineNumText;
        private ImageView lockIcon;// 锁
        private TextView roomTagText;// 标签
        private LinearLayout findRecommendLayout;
        private RelativeLayout roomImageLayout, restLayout;
        private TextView controlText;// 在线主持人

        public DispatchViewHolder(View itemView) {
            super(itemView);
            findRecommendLayout = (LinearLayout) itemView.findViewById(R.id.ll_find_recommend);
            coverImage = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            onlineNumText = (TextView) itemView.findViewById(R.id.tv_onlineNum);
            lockIcon = (ImageView) itemView.findViewById(R.id.iv_lock);
            roomTagText = (TextView) itemView.findViewById(R.id.iv_roomTag);
            roomImageLayout = (RelativeLayout) itemView.findViewById(R.id.rl_roomImge);
            restLayout = (RelativeLayout) itemView.findViewById(R.id.rl_rest);
            controlText = (TextView) itemView.findViewById(R.id.tv_control);
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getLayoutPosition();
                }
            });
        }
    }

}
