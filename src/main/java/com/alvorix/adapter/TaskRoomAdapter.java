/*
 * Binds ChatRoomInfoDomain entries into item_task_roomlist rows. Each row shows a room cover, the
 * host's avatar and name, the online count, and several tags chosen from the room's fields.
 * getItemCount and onBindViewHolder read the rooms list and inflate through the context field.
 * ItemViewHolder also reads context to build each row's bordered background. The first two
 * positions load their cover at Glide's IMMEDIATE priority and the rest load normally. Each
 * visibility toggle sets both states, so recycled rows do not keep a previous room's tags.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DensityUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.ChangeGasStationImageView;
import com.alvorix.widget.RoundImageView;

import java.util.List;

public class TaskRoomAdapter extends RecyclerView.Adapter<TaskRoomAdapter.ItemViewHolder>{
    /**
     * Shared by inflation, image loading, string lookup and the holder's background drawable.
     */
    private Context context;
    private List<ChatRoomInfoDomain> rooms;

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
            // The official tag icon shows only when its URL is non-empty and then loads that URL,
            // with default_head_square_imag as placeholder.
            if(!TextUtils.isEmpty(domain.getRoomOfficialTagUrl())){
                holder.officialTagIcon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(context, domain.getRoomOfficialTagUrl(), R.drawable.default_head_square_imag, holder.officialTagIcon);
            }else{
                holder.officialTagIcon.setVisibility(View.GONE);
            }
            // The cover path is requested through pullSizeImagePath with 100 and 100.
            String profilePath = YYSCOSClient.pullSizeImagePath(context, domain.getRoomImage(), 100, 100);
            // Positions 0 and 1 use Priority.IMMEDIATE so Glide starts them ahead of other queued
            // loads; position 2 onward uses the ordinary placeholder load.
            if (i == 0 || i == 1 ){//前两项优先加载
                ImageLoader.getInstance().loadWithPriority(context, Priority.IMMEDIATE, profilePath, R.drawable.default_head_square_imag, holder.roomImage);
            }else{
                ImageLoader.getInstance().loadPlaceholderImage(context, profilePath, R.drawable.default_head_square_imag, holder.roomImage);
            }
            //主持人头像
            String controlImage = YYSCOSClient.pullSizeImagePath(context, domain.getControlProfilePath(), 10, 10);
            // The host avatar path is requested with 10 and 10 and loaded through loadCircle.
            ImageLoader.getInstance().loadCircle(context, controlImage, R.drawable.default_head_square_imag, holder.hostHead);

            holder.roomName.setText(domain.getRoomTitle());
            // Appends 人 to the count, e.g. 12 shows 12人.
            holder.onlineNum.setText(domain.getOnlineNum() + "人");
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
            // showType drives two separate checks: this one picks the room tag image and the next
            // one the live tag.
            if(TextUtils.isEmpty(domain.getShowType())) {
                holder.roomTag.setVisibility(View.GONE);
            }else {
                holder.roomTag.setVisibility(View.VISIBLE);
                // pk_pattern uses img_pk_exttag_icon as placeholder and any other non-empty type
                // uses img_roomtag_kg; both load getRoomTagUrl.
                if("pk_pattern".equals(domain.getShowType())){
                    ImageLoader.getInstance().loadPlaceholderImage(context, domain.getRoomTagUrl(), R.drawable.img_pk_exttag_icon, holder.roomTag);
                }else{
                    ImageLoader.getInstance().loadPlaceholderImage(context, domain.getRoomTagUrl(), R.drawable.img_roomtag_kg, holder.roomTag);
                }
            }
            //房间状态标签
            if(TextUtils.isEmpty(domain.getShowType())) {
                // An empty showType hides the live tag. A non-empty one shows it only for
                // live_room, so pk_pattern shows the room tag image but no live tag.
                holder.liveTagLayout.setVisibility(View.GONE);
            }else{
                if("live_room".equals(domain.getShowType())){//直播 live_room
                    holder.liveTagLayout.setVisibility(View.VISIBLE);
                    holder.liveTagName.setText(domain.getLiveTagName());
                }else{
                    holder.liveTagLayout.setVisibility(View.GONE);
                }
            }
            // The host name view is made visible on every bind, and an empty host nickname falls
            // back to the no_host_yet string.
            holder.controlName.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(domain.getControlNickName())){
                holder.controlName.setText(MyUtils.getStringById(R.string.no_host_yet));
            }else{
                holder.controlName.setText(domain.getControlNickName());
            }
        }
    }

    public interface OnRoomItemClickListener{

    }

    public void setOnItemClickListener(OnRoomItemClickListener onItemClickListener){

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout recommendLayout;
        private RelativeLayout roomImageLayout;
        private ChangeGasStationImageView roomImage;
        private TextView roomName,onlineNum;
        private ImageView lockIcon,roomTag;
        private RelativeLayout restLayout;
        private TextView controlName;
        private LinearLayout roomLayout;
        private ImageView officialTagIcon;
        private RoundImageView hostHead;
        private TextView liveTagName;
        private RelativeLayout liveTagLayout;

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
            roomLayout = itemView.findViewById(R.id.ll_room);
            officialTagIcon = itemView.findViewById(R.id.im_room_tag);//官方房间标签
            hostHead = itemView.findViewById( R.id.round_head);
            liveTagName = itemView.findViewById(R.id.im_live_room_tag);
            liveTagLayout = itemView.findViewById(R.id.ll_live_tag);
            //给roomLayout设置外边框
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Each holder gets its own drawable with a white fill, 5 dp corners converted to
            // pixels and a 1 pixel room_bg stroke. It reads the adapter's context, which works
            // because the holder is an inner class.
            gradientDrawable.setColor(context.getResources().getColor(R.color.white));
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(context,5.0F));
            gradientDrawable.setStroke(1,context.getResources().getColor(R.color.room_bg));
            roomLayout.setBackground(gradientDrawable);
            roomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemViewHolder.this.getLayoutPosition();
                }
            });
        }

    }

}
