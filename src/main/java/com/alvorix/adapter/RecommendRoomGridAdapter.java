/*
 * Binds rooms into grid cells whose content depends on each entry's crId. A positive id is a real
 * room with image, title, online count and status badges; -1 is a fixed quick-join cell; -2 is a
 * tag cell showing the three-picture strip and the tag text. Any other id sets none of those views
 * and only updates the game-state badge. Every cell's image container takes the layout params from
 * setColHeight, so that call must come before binding. Taps and long presses on the room image are
 * wired once per holder and look up the room by layout position at the moment of the event,
 * passing it to the RoomGridClickListener.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.RoundImageView;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class RecommendRoomGridAdapter extends RecyclerView.Adapter<RecommendRoomGridAdapter.ItemViewHolder> {

    private List<ChatRoomInfoDomain> rooms;
    private RoomGridClickListener clickListener;
    private Context context;
    /**
     * One params object shared by every cell; null until setColHeight is called.
     */
    private LinearLayout.LayoutParams colLayoutParams;

    /**
     * Keeps the list by reference; a null list is reported as zero rows by getItemCount.
     */
    public RecommendRoomGridAdapter(Context context, List<ChatRoomInfoDomain> rooms) {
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
    public void onBindViewHolder(ItemViewHolder holder, final int i) {
        final ChatRoomInfoDomain domain = rooms.get(i);
        if (domain != null) {
            // Applies the shared params so every image container gets the column size set through
            // setColHeight.
            holder.roomImageLayout.setLayoutParams(colLayoutParams);
            // Each branch hides or shows the views the other branches use, because a recycled
            // holder may last have shown a different kind of entry; for example a -1 cell hides
            // the person-count row that a real room made visible.
            if (domain.getCrId() > 0) {
                holder.threePicLayout.setVisibility(View.GONE);
                // Real rooms request a 165 by 165 image path, with the square default head
                // drawable as placeholder.
                String imagePath = YYSCOSClient.pullSizeImagePath(context,domain.getRoomImage(),165,165);
                ImageLoader.getInstance().loadPlaceholderImage(context,imagePath,
                        R.drawable.default_head_square_imag,holder.roomImage);

                holder.nameText.setText(domain.getRoomTitle());
                holder.personNumLayout.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the count into text; passing the int
                // itself would make setText treat it as a string resource id.
                holder.roomOnlineNumText.setText(""+domain.getOnlineNum());
                if (domain.getIsPrivateRoom() == 1) {
                    holder.lockIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.lockIcon.setVisibility(View.GONE);
                }
                // A state of -1 shows the rest overlay; every other state hides it.
                if (domain.getState() == -1) {
                    holder.restLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.restLayout.setVisibility(View.GONE);
                }
                if (domain.getRoomIsCollect() == 1) {
                    holder.collectText.setVisibility(View.VISIBLE);
                } else {
                    holder.collectText.setVisibility(View.GONE);
                }

                if (domain.getRecentVisitFlag() == 1){
                    holder.recentlyText.setVisibility(View.VISIBLE);
                }else{
                    holder.recentlyText.setVisibility(View.GONE);
                }

                // An empty show type hides the tag icon; otherwise the tag URL is loaded, with the
                // PK placeholder drawable only for "pk_pattern" and the KTV placeholder for any
                // other type.
                if (domain.getShowType().equals("")){
                    holder.roomTagIcon.setVisibility(View.GONE);
                }else {
                    holder.roomTagIcon.setVisibility(View.VISIBLE);
                    if ("pk_pattern".equals(domain.getShowType())){
                        ImageLoader.getInstance().loadPlaceholderImage(context,domain.getRoomTagUrl(),R.drawable.img_pk_exttag_icon,holder.roomTagIcon);
                    }else {
                        ImageLoader.getInstance().loadPlaceholderImage(context,domain.getRoomTagUrl(),R.drawable.img_roomtag_ktv,holder.roomTagIcon);
                    }
                }

                holder.controlText.setVisibility(View.VISIBLE);
                // A null or empty host nickname falls back to the no-host-yet string resource.
                if (TextUtils.isEmpty(domain.getControlNickName())){
                    holder.controlText.setText(MyUtils.getStringById(R.string.no_host_yet));
                }else{
                    holder.controlText.setText(domain.getControlNickName());
                }
            } else if (domain.getCrId() == -1){
                // Quick-join entry
                holder.collectText.setVisibility(View.GONE);
                holder.restLayout.setVisibility(View.GONE);
                holder.roomTagIcon.setVisibility(View.GONE);
                holder.personNumLayout.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the host line's space in the layout.
                holder.controlText.setVisibility(View.INVISIBLE);
                holder.threePicLayout.setVisibility(View.GONE);
                // Loads a bundled drawable instead of a remote image, with the default head
                // drawable passed as the error image.
                ImageLoader.getInstance().loadResourceWithError(context,R.drawable.fast_join,
                        R.drawable.default_head_square_imag,holder.roomImage);
                holder.nameText.setText("更多精彩房间，一键直达");
            }else if (domain.getCrId() == -2){
                // Room tag entry shown with the three-picture strip
                holder.collectText.setVisibility(View.GONE);
                holder.restLayout.setVisibility(View.GONE);
                holder.roomTagIcon.setVisibility(View.GONE);
                holder.personNumLayout.setVisibility(View.GONE);
                holder.controlText.setVisibility(View.INVISIBLE);
                holder.threePicLayout.setVisibility(View.VISIBLE);
                // The tag cell's title is the room tag, not the room title.
                holder.nameText.setText(domain.getRoomTag());
            }
        	// Only a game state of exactly "1" shows the badge; null, empty or any other value
        	// such as "0" hides it. This runs for every non-null entry whatever its crId.
        	if (!TextUtils.isEmpty(domain.getGameState())) {
		        if (TextUtils.equals(domain.getGameState(), "1")) {
			        holder.gameStateLayout.setVisibility(View.VISIBLE);
		        } else {
			        holder.gameStateLayout.setVisibility(View.GONE);
		        }
	        } else {
        		holder.gameStateLayout.setVisibility(View.GONE);
	        }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_roomlist, parent, false);
        return new ItemViewHolder(view);
    }


    public void setColHeight(LinearLayout.LayoutParams layoutParams){
        colLayoutParams = layoutParams;
    }

    public void setOnItemClickListener(RoomGridClickListener listener) {
        clickListener = listener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView roomImage;
        private TextView nameText, roomOnlineNumText;
        private ImageView lockIcon, roomTagIcon;
        private RelativeLayout roomImageLayout, restLayout;
        private GifImageView inRoomGif;
        private TextView collectText;
        private LinearLayout personNumLayout;
        private TextView controlText;
        private LinearLayout threePicLayout;
        private RoundImageView picOne, picTwo, picThree;
        private TextView recentlyText;
        private ConstraintLayout gameStateLayout;
        private LinearLayout findRecommendLayout;

        public ItemViewHolder(View view) {
            super(view);
            gameStateLayout = view.findViewById(R.id.youDrawIGuess);
            findRecommendLayout = view.findViewById(R.id.ll_find_recommend);
            roomImage = view.findViewById(R.id.iv_roomImge);
            nameText = view.findViewById(R.id.tv_name);
            roomOnlineNumText = view.findViewById(R.id.tv_onlineNum);
            lockIcon = view.findViewById(R.id.iv_lock);
            roomTagIcon = view.findViewById(R.id.iv_roomTag);
            roomImageLayout = view.findViewById(R.id.rl_roomImge);
            restLayout = view.findViewById(R.id.rl_rest);
            inRoomGif = view.findViewById(R.id.giv_inRoom);
            collectText = view.findViewById(R.id.tv_collect);
            personNumLayout = view.findViewById(R.id.ll_room_person_num);
            controlText = view.findViewById(R.id.tv_control);
            threePicLayout = view.findViewById(R.id.ll_three_pic);
            picOne = view.findViewById(R.id.img_pic_one);
            picTwo = view.findViewById(R.id.img_pic_two);
            picThree = view.findViewById(R.id.img_pic_three);
            recentlyText = view.findViewById(R.id.tv_recently);
            // Registered once per holder rather than per bind, so it reads the current list and
            // position at tap time instead of a captured room.
            roomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        int position = getLayoutPosition();
                        // getLayoutPosition returns -1 when the holder has no layout position, and
                        // the list may have shrunk since layout; both cases skip the callback.
                        if (clickListener != null && position >= 0 && position < rooms.size()) {
                            clickListener.onRoomClick(rooms.get(position), position);
                        }
                }
            });

            roomImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = getLayoutPosition();
                    if (clickListener != null && position >= 0 && position < rooms.size()) {
                        clickListener.onRoomLongClick(rooms.get(position), position);
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    /**
     * Both callbacks get the room read from the list at event time together with its layout
     * position.
     */
    public interface RoomGridClickListener {
        public void onRoomClick(final ChatRoomInfoDomain domain, final int position);

        public void onRoomLongClick(final ChatRoomInfoDomain domain, final int position);
    }


}
