/*
 * Shows chat rooms as cards with host name, gender icon, avatar, cover, online count and game
 * badges, and opens a room when its card is tapped. onCreateViewHolder inflates a card, and
 * ItemViewHolder finds its views. onBindViewHolder fills them from the room at that position and
 * installs the tap handler. A tap goes through enterRoom, which hands the room id to
 * RoomEnterHelper.resetAndEnterRoom. Image views are filled through ImageLoader, with URLs first
 * passed through YYSCOSClient.pullSizeImagePath.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class MyTabMakeFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChatRoomInfoDomain> rooms;
    private Context context;

    public MyTabMakeFriendsAdapter(Context context, List<ChatRoomInfoDomain> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ChatRoomInfoDomain my_room = rooms.get(position);
        // A null room leaves the recycled card with its earlier content and tap handler.
        if (my_room != null) {
            // With no host nickname, the card shows the no-host text instead.
            if (TextUtils.isEmpty(my_room.getControlNickName())) {
                viewHolder.nickNameView.setText(MyUtils.getStringById(R.string.no_host_yet));
            } else {
                String nickName = rooms.get(position).getControlNickName();
                // Only names beginning with the marker are altered, and replace then removes every
                // occurrence of it in the name.
                if (nickName.startsWith("【主持】")) {
                    nickName = nickName.replace("【主持】", "");
                }
                viewHolder.nickNameView.setText(nickName);
            }
            viewHolder.titleView.setText(my_room.getRoomTitle());
            // The count is joined directly to the localized suffix, e.g. 12 online yields "12"
            // followed by that string.
            viewHolder.onlineView.setText(my_room.getOnlineNum() + context.getString(R.string.people));

            //sex性别(1-男)
            int sex = rooms.get(position).getControlSex();
            // Only 1 selects the male icon; every other value, including 0 or an unknown gender,
            // gets the female one.
            if (sex == 1) {
                viewHolder.sexView.setBackgroundResource(R.drawable.make_fider_man);
            } else {
                viewHolder.sexView.setBackgroundResource(R.drawable.make_fider_woman);
            }

            //头像
            String headImaUrl = YYSCOSClient.pullSizeImagePath(context, my_room.getControlProfilePath(), 90, 90);
            // The host avatar is loaded as a circle from the host's profile path, falling back to
            // the square default head image.
            ImageLoader.getInstance().loadCircle(context, headImaUrl, R.drawable.default_head_square_imag, viewHolder.picOneView);

            //加载遮罩封面
            if (my_room.getPersonOrHotType() == 1) {
                // Type 1 covers the card with the host's profile image; other types use the room
                // image, both with the same placeholder.
                int placeHolder = R.drawable.default_head_square_imag;//类型为1时 用房主头像
                String roomImageUrl = YYSCOSClient.pullSizeImagePath(context, my_room.getControlProfilePath(), 90, 90);
                ImageLoader.getInstance().loadPlaceholderImage(context, roomImageUrl, placeHolder, viewHolder.maskView);
            } else {
                String roomImageUrl = YYSCOSClient.pullSizeImagePath(context, my_room.getRoomImage(), 90, 90);
                int placeHolder = R.drawable.default_head_square_imag;
                ImageLoader.getInstance().loadPlaceholderImage(context, roomImageUrl, placeHolder, viewHolder.maskView);
            }

            //游戏状态 1，你画我猜游戏
            if ("1".equals(my_room.getGameState())) {
                // 游戏UI显示
                viewHolder.drawGuessLayout.setVisibility(View.VISIBLE);
            } else {
                // "你画我猜" UI隐藏
                viewHolder.drawGuessLayout.setVisibility(View.GONE);
            }

            //飞行棋状态为1或2时显示
            if (1 == my_room.getFlightChessStatus()
                    || 2 == my_room.getFlightChessStatus()) {
                // Every branch sets visibility explicitly so a recycled card does not keep a badge
                // from a previous room.
                viewHolder.ludoStatusView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ludoStatusView.setVisibility(View.GONE);
            }

            // The lambda captures this bind's room, so a tap always enters the room the card
            // shows.
            viewHolder.itemView.setOnClickListener(view -> {
                enterRoom(my_room, view);
            });
            // An empty show type hides the tag. For "pk_pattern" the tag URL loads with the PK
            // placeholder, and any other type uses the other tag placeholder.
            if (TextUtils.isEmpty(my_room.getShowType())) {
                viewHolder.ludoTypeView.setVisibility(View.GONE);
            } else {
                viewHolder.ludoTypeView.setVisibility(View.VISIBLE);
                if ("pk_pattern".equals(my_room.getShowType())) {
                    ImageLoader.getInstance().loadPlaceholderImage(this.context, my_room.getRoomTagUrl(), R.drawable.img_pk_exttag_icon, viewHolder.ludoTypeView);
                } else {
                    ImageLoader.getInstance().loadPlaceholderImage(this.context, my_room.getRoomTagUrl(), R.drawable.img_roomtag_kg, viewHolder.ludoTypeView);
                }
            }
        }
    }

    private void enterRoom(ChatRoomInfoDomain my_room, View view) {
        // Ids of zero or below are ignored, so a tap on such a room does nothing.
        if (my_room.getCrId() > 0) {
            String roomId = String.valueOf(my_room.getCrId());
            RoomEnterHelper.resetAndEnterRoom(context, roomId);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_make_friends_room, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView, nickNameView, onlineView;
        private RoundImageView picOneView;
        private ImageView maskView, sexView, ludoStatusView, ludoTypeView;
        private ConstraintLayout drawGuessLayout;

        public ItemViewHolder(View view) {
            super(view);
            ludoTypeView = (ImageView) view.findViewById(R.id.ludo_typeCode);
            ludoStatusView = (ImageView) view.findViewById(R.id.ludo_status);
            drawGuessLayout = (ConstraintLayout) view.findViewById(R.id.youDrawIGuess);
            picOneView = (RoundImageView) view.findViewById(R.id.img_pic_one);
            sexView = (ImageView) view.findViewById(R.id.make_friends_sex);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            nickNameView = (TextView) view.findViewById(R.id.tv_name);
            onlineView = (TextView) view.findViewById(R.id.TvControl);
            maskView = (ImageView) view.findViewById(R.id.img_mengban);
        }
    }
}
