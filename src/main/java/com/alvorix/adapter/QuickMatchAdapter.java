/*
 * Fills a quick-match grid of chat rooms, each cell showing a sized room image, the title, the
 * online count, a lock badge for private rooms, a resting overlay and an optional room tag. The
 * caller supplies a shared LinearLayout.LayoutParams through setColHeight, which every bind
 * applies to the image container, and a room click listener through setOnItemClickListener. Taps
 * on the room image are handled in the holder, which looks up the room at the holder's current
 * layout position and passes the room and that position to the listener.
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

import java.util.List;

/**
 * 快速匹配
 */
public class QuickMatchAdapter extends RecyclerView.Adapter<QuickMatchAdapter.ItemViewHolder> {

	private Context context;
    private List<ChatRoomInfoDomain>rooms;
    /**
     * One params instance is shared by every cell's image container, so all cells take the size
     * set through setColHeight. It is read on each bind, so a change applies as rows rebind.
     */
    private LinearLayout.LayoutParams itemLayoutParams;
    private FindRoomGridAdapter.OnRoomClickListener itemClickListener;

	public QuickMatchAdapter(Context context, List<ChatRoomInfoDomain> rooms){
    	this.context = context;
    	this.rooms = rooms;
    }
    @Override
    public int getItemCount() {
        // A null room list is reported as zero items, so no bind runs against it.
        return rooms == null ? 0 : rooms.size() ;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
    	ChatRoomInfoDomain room = rooms.get(i);
    	if(room != null) {
    		itemViewHolder.roomImageLayout.setLayoutParams(itemLayoutParams);
            // Asks the COS helper for a 165 by 165 variant of the room image, with the square
            // default head drawable as the placeholder.
            String imagePath = YYSCOSClient.pullSizeImagePath(context, room.getRoomImage(), 165, 165);
        	ImageLoader.getInstance().loadPlaceholderImage(context, imagePath, R.drawable.default_head_square_imag,
                    itemViewHolder.roomImage);
        	
        	itemViewHolder.nameText.setText(room.getRoomTitle());
        	// Concatenating with an empty string turns the count into text; passing the int
        	// straight to setText would be taken as a string resource id.
        	itemViewHolder.onlineNumText.setText("" + room.getOnlineNum());
            if(room.getIsPrivateRoom() == 1) {
                itemViewHolder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.lockIcon.setVisibility(View.GONE);
            }
            // Only state -1 shows the resting overlay; any other state hides it.
            if(room.getState()==-1)
                itemViewHolder.restLayout.setVisibility(View.VISIBLE);
            else
                itemViewHolder.restLayout.setVisibility(View.GONE);
            //显示房间标签
            if(!TextUtils.isEmpty(room.getShowType())){
                itemViewHolder.roomTagIcon.setVisibility(View.VISIBLE);
                // Any non-empty show type makes the tag icon visible and loads it from the room's
                // tag URL. pk_pattern uses the PK tag drawable as the placeholder, and every other
                // show type uses the default room tag drawable.
                if("pk_pattern".equals(room.getShowType())){
                    ImageLoader.getInstance().loadPlaceholderImage(context,room.getRoomTagUrl(), R.drawable.img_pk_exttag_icon,
                            itemViewHolder.roomTagIcon);
                }else{
                    ImageLoader.getInstance().loadPlaceholderImage(context,room.getRoomTagUrl(), R.drawable.img_roomtag_kg,
                            itemViewHolder.roomTagIcon);
                }

            }else{
                // A null or empty show type hides the icon, so a recycled cell does not keep a
                // previous room's tag.
                itemViewHolder.roomTagIcon.setVisibility(View.GONE);
            }
            // The control label is hidden on every bind, whatever the room data.
            itemViewHolder.controlText.setVisibility(View.GONE);
    	}
    }


	@Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hot_diapatch_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }
    
    /**
     * Stores the whole params object that onBindViewHolder applies to each image container, so
     * width and height both come from it.
     */
    public void setColHeight(LinearLayout.LayoutParams itemLayoutParams) {
        this.itemLayoutParams = itemLayoutParams;
    }

    /**
     * Reuses FindRoomGridAdapter's room click listener type. The field is read at click time, so a
     * listener set after rows bind still receives taps.
     */
    public void setOnItemClickListener(FindRoomGridAdapter.OnRoomClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout containerLayout;
        private ImageView roomImage; // 房间图片
        private TextView nameText;
        private TextView onlineNumText; // 在线人数
        private ImageView lockIcon; // 上锁图标
        private ImageView roomTagIcon; // 房间标签
        private RelativeLayout roomImageLayout;
        private RelativeLayout restLayout;
        private TextView controlText;
        
        public ItemViewHolder(View itemView) {
            super(itemView);
            
            containerLayout = (LinearLayout) itemView.findViewById(R.id.ll_find_recommend);
            roomImage = (ImageView) itemView.findViewById(R.id.civ_roomIcon);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            onlineNumText = (TextView) itemView.findViewById(R.id.tv_onlineNum);
            lockIcon = (ImageView) itemView.findViewById(R.id.iv_lock);
            roomTagIcon = (ImageView) itemView.findViewById(R.id.iv_roomTag);
            roomImageLayout = (RelativeLayout) itemView.findViewById(R.id.rl_roomImge);
            restLayout = (RelativeLayout) itemView.findViewById(R.id.rl_rest);
            controlText = (TextView) itemView.findViewById(R.id.tv_control);
            
            // Only the room image is wired for clicks, not the rest of the cell.
            roomImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	int pos = getLayoutPosition();
                	// The position is read at click time and range-checked, because a holder that
                	// is not laid out reports NO_POSITION (-1) and the list may have shrunk since
                	// the bind.
                	if(itemClickListener != null && pos >= 0 && pos < rooms.size()) {
                		itemClickListener.onRoomClick(rooms.get(pos), pos);
                	}
                }
            });
        }
    }
}
