/*
 * Fills a grid of recommended chat rooms, one layout per cell, with a 165x165 room image, title,
 * online count, a lock icon for private rooms, a rest overlay, an optional tag icon and the host
 * name. Each bind applies the layout params stored by setColHeight to the image area, so
 * setColHeight should run before rows are bound. Tapping the image looks up the room by the
 * holder's layout position and hands it to OnRoomClickListener.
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
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

/**
 * 推荐房间列表适配器
 */
public class FindRoomGridAdapter extends RecyclerView.Adapter<FindRoomGridAdapter.ItemViewHolder> {

    private Context context;
    private List<ChatRoomInfoDomain> rooms;//列表数据
    private OnRoomClickListener onItemClickListener;//按钮点击事件接口
    /**
     * One params object shared by every cell's image area.
     */
    private LinearLayout.LayoutParams colHeight;

    /**
     * rooms is kept by reference and may be null, which getItemCount reports as zero rows.
     */
    public FindRoomGridAdapter(Context context, List<ChatRoomInfoDomain> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        if (rooms == null) {
            return 0;
        }
        return rooms.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Safe to index here because getItemCount returned rooms.size().
        ChatRoomInfoDomain room = rooms.get(position);
        if (room != null) {
            //设置布局高度
            holder.roomImageLayout.setLayoutParams(colHeight);
            String imagePathUrl = YYSCOSClient.pullSizeImagePath(context, room.getRoomImage(), 165, 165);
            ImageLoader.getInstance().loadPlaceholderImage(context, imagePathUrl, R.drawable.default_head_square_imag, holder.avatar);
            holder.nameText.setText(room.getRoomTitle());
            // Concatenating with "" passes a String; TextView.setText(int) would treat the number
            // as a string resource id.
            holder.onlineNumText.setText("" + room.getOnlineNum());

            //判断是否为私密房间
            if (room.getIsPrivateRoom() == 1) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
            }

            //主播是否在休息
            if (room.getState() == -1) {
                holder.restLayout.setVisibility(View.VISIBLE);
            } else {
                holder.restLayout.setVisibility(View.GONE);
            }
            //房间标签，PK模式使用单独的占位图

            if (TextUtils.isEmpty(room.getShowType())) {
                holder.roomTagIcon.setVisibility(View.GONE);
            } else {
                holder.roomTagIcon.setVisibility(View.VISIBLE);
                if ("pk_pattern".equals(room.getShowType())) {
                    ImageLoader.getInstance().loadPlaceholderImage(context, room.getRoomTagUrl(), R.drawable.img_pk_exttag_icon, holder.roomTagIcon);
                } else {
                    ImageLoader.getInstance().loadPlaceholderImage(context, room.getRoomTagUrl(), R.drawable.img_roomtag_kg, holder.roomTagIcon);
                }
            }


            // Reset to visible each bind; a null or empty nickname falls back to the no_host_yet
            // string.
            holder.controlText.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(room.getControlNickName())) {
                holder.controlText.setText(MyUtils.getStringById(R.string.no_host_yet));
            } else {
                holder.controlText.setText(room.getControlNickName());
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses this layout, whatever viewType is.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_roomlist, viewGroup, false);
        return new ItemViewHolder(view);
    }


    public void setColHeight(LinearLayout.LayoutParams colHeight) {
        this.colHeight = colHeight;

    }

    //每个房间ViewHolder
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout recommendLayout;
        private ImageView avatar;
        private TextView nameText;
        private TextView onlineNumText;
        private ImageView lockIcon;
        private ImageView roomTagIcon;
        private RelativeLayout restLayout;
        private TextView controlText;
        private RelativeLayout roomImageLayout;

        public ItemViewHolder(View view) {
            super(view);
            recommendLayout = view.findViewById(R.id.ll_find_recommend);
            avatar = view.findViewById(R.id.iv_avatar);
            nameText = view.findViewById(R.id.tv_name);
            onlineNumText = view.findViewById(R.id.tv_onlineNum);
            lockIcon = view.findViewById(R.id.iv_lock);
            roomTagIcon = view.findViewById(R.id.iv_roomTag);
            roomImageLayout = view.findViewById(R.id.rl_roomImge);
            restLayout = view.findViewById(R.id.rl_rest);
            controlText = view.findViewById(R.id.tv_control);

            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition can be NO_POSITION (-1) or past a shrunk list, and the
                    // range check then drops the tap.
                    int position = getLayoutPosition();
                    if (onItemClickListener != null && position >= 0 && position < rooms.size()) {
                        onItemClickListener.onRoomClick(rooms.get(position), position);
                    }
                }
            });
        }
    }


    /**
     * 列表点击，成功后执行方法回调
     */
    public interface OnRoomClickListener {
        void onRoomClick(ChatRoomInfoDomain room, int position);
    }

    /**
     * 设置列表点击成功事件
     */
    public void setOnItemClickListener(OnRoomClickListener listener) {
        // Replaces any earlier listener; null turns off click dispatch.
        this.onItemClickListener = listener;
    }

}
