/*
 * Shows room search results in a RecyclerView, one row per ChatRoomInfoDomain from a list supplied
 * at construction. Each bind copies the title, a 50 by 50 cover, the show ID, the lock state and
 * the online count into the row. It also attaches a click handler that passes the room and the row
 * position to the listener set later. The adapter keeps a reference to the caller's list, so
 * changes to that list appear only after the caller notifies the adapter.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SearchUserRoomAdapter extends RecyclerView.Adapter<SearchUserRoomAdapter.ItemViewHolder> {
    /**
     * The empty list is replaced in the constructor, which stores the caller's reference.
     */
    private List<ChatRoomInfoDomain> rooms = new ArrayList<>();

    private Activity activity;
    private RoomItemClickListener itemClickListener;

    public interface RoomItemClickListener {
        void onItemClick(ChatRoomInfoDomain room, int pos);
    }

    /**
     * rooms must not be null, because getItemCount calls size on it directly.
     */
    public SearchUserRoomAdapter(Activity activity, List<ChatRoomInfoDomain> rooms) {
        this.activity = activity;
        this.rooms = rooms;

    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final ChatRoomInfoDomain room = rooms.get(position);
        // A null entry skips binding, so a recycled row keeps its previous room's content; an
        // empty title likewise leaves the old name text.
        if (room != null) {
            String name = room.getRoomTitle();
            if (!TextUtils.isEmpty(name)) {
                holder.nameText.setText(name);
            }
            String avatarUrl = room.getRoomImage();
            // Asks for a 50 by 50 variant of the room image, showing the default head drawable
            // while it loads.
            String headImgUrl = YYSCOSClient.pullSizeImagePath(activity, avatarUrl, 50, 50);
            ImageLoader.getInstance().loadPlaceholderImage(activity, headImgUrl, R.drawable.default_head_square_imag, holder.avatar);

            holder.prettyIdText.setVisibility(View.GONE);
            holder.roomIdText.setText("ID:" + room.getShowId());
            // The lock icon shows only when isPrivateRoom is exactly 1; 0 or any other value hides
            // it.
            if (room.getIsPrivateRoom() == 1) {
                holder.lockIcon.setVisibility(View.VISIBLE);
            } else {
                holder.lockIcon.setVisibility(View.GONE);
            }
            // Both branches hide openLayout and noOpenText, so neither view appears whatever the
            // state is.
            if (room.getState() == -1) {
                holder.openLayout.setVisibility(View.GONE);
                holder.noOpenText.setVisibility(View.GONE);
            } else {
                holder.openLayout.setVisibility(View.GONE);
                holder.noOpenText.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemClickListener) {
                        // The position is read at tap time, so it matches the row's current place
                        // in the layout.
                        itemClickListener.onItemClick(room, holder.getLayoutPosition());
                    }
                }
            });

            // Appending to an empty string turns the count into text, so setText does not treat it
            // as a resource id.
            holder.membersNumText.setText(room.getOnlineNum() + "");
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_userroom_list_new, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(rootView);
        return itemViewHolder;
    }


    /**
     * Caches each row's views once per inflation for reuse on every bind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private ImageView lockIcon;
        private TextView nameText;
        private TextView roomIdText;
        private TextView prettyIdText;
        private LinearLayout openLayout;
        private TextView noOpenText;
        private TextView membersNumText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_header);
            lockIcon = itemView.findViewById(R.id.iv_lock);
            nameText = itemView.findViewById(R.id.tv_name);
            roomIdText = itemView.findViewById(R.id.tv_roomId);
            prettyIdText = itemView.findViewById(R.id.tv_pretty_id);
            openLayout = itemView.findViewById(R.id.ll_roomOpen);
            noOpenText = itemView.findViewById(R.id.tv_noOpen);
            membersNumText = itemView.findViewById(R.id.agencyMembersNum);
        }
    }

    public void setOnItemClickListener(RoomItemClickListener listener) {
        // Replaces any earlier listener; null turns row taps into no-ops, because the handler
        // checks for it.
        itemClickListener = listener;
    }
}
