/*
 * Shows a ranked list of ChatRoomExpenseInfoBean anchors, each row with rank, avatar, nickname,
 * summed value, room title with show id, and one action area. The caller's AnchorActionListener
 * receives follow, unfollow and room clicks, and the follow and unfollow calls also pass this
 * adapter to it. Avatar taps bypass the listener and open YYSUserZoneActivity directly. The list
 * is kept by reference, so changes the caller makes to it appear only after the caller notifies
 * the adapter.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.YYSUserZoneActivity;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class AnchorListAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ChatRoomExpenseInfoBean> anchors;
    private AnchorActionListener actionListener;

    /**
     * The listener is marked non-null, yet each click handler still checks it before calling.
     */
    public AnchorListAllAdapter(Context context, List<ChatRoomExpenseInfoBean> anchors, @NonNull AnchorActionListener actionListener) {
        this.context = context;
        this.anchors = anchors;
        this.actionListener = actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_anchor_list_all, parent, false);
        return new AnchorItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return anchors == null ? 0 : anchors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnchorItemViewHolder viewHolder = (AnchorItemViewHolder) holder;
        // These resets run first because holders are recycled: the red rank colour and visible
        // icons a previous anchor left are cleared before the branches below decide what this
        // anchor shows.
        viewHolder.indexView.setTextColor(Color.parseColor("#303030"));
        viewHolder.attentionIcon.setVisibility(View.GONE);
        viewHolder.attentionIcon.setImageResource(R.drawable.anchor_list_all_item_attention);
        viewHolder.inRoomIcon.setVisibility(View.GONE);

        final ChatRoomExpenseInfoBean anchor = anchors.get(position);
        int index = anchor.getIndex();
        // Ranks 1, 2 and 3 get the red highlight; every other rank, including -1, uses the dark
        // grey.
        if (1 == index || 2 == index || 3 == index) {
            viewHolder.indexView.setTextColor(Color.parseColor("#FFFF3153"));
        } else {
            viewHolder.indexView.setTextColor(Color.parseColor("#303030"));
        }
        String indexStr = String.valueOf(index);
        // An index of -1 is shown as "--", so index 7 reads "7" but index -1 reads "--".
        if (-1 == index) {
            indexStr = "--";
        }
        viewHolder.indexView.setText(indexStr);
        // Requests a 40 by 40 sized version of the profile image path from the storage client
        // before loading it.
        String headPath = YYSCOSClient.pullSizeImagePath(context, anchor.getProfilePath(), 40, 40);
        ImageLoader.getInstance().loadPlaceholderImage(context, headPath, 0, viewHolder.headView);
        String sumPrice = formatSumPrice(anchor.getSumPrice());
        viewHolder.valueView.setText(sumPrice);
        viewHolder.nickView.setText(anchor.getNickname());
        // The id view holds the separator, show id and closing bracket, while the room view holds
        // the opening bracket, a fixed prefix and the title, so side by side they read as one
        // bracketed string.
        String roomId = "、" + anchor.getShowId() + ")";
        viewHolder.roomIdView.setText(roomId);
        String roomTittle = "(公会:" + anchor.getRoomTitle();
        ViewGroup.LayoutParams roomIdParams = viewHolder.roomView.getLayoutParams();
        float roomIdW = viewHolder.roomIdView.getPaint().measureText(roomId);
        // Space left for the title is 151dp minus the measured id text and the horizontal padding
        // of both views; for example at 3x density 151dp is 453px, and an id measuring 60px with
        // 20px of padding in total leaves 373px.
        float textMax = MyUtils.dpToPx(context, 151.0F) - roomIdW - viewHolder.roomIdView.getPaddingLeft() - viewHolder.roomIdView.getPaddingRight() - viewHolder.roomView.getPaddingLeft() - viewHolder.roomView.getPaddingRight();
        float roomDitterW = viewHolder.roomView.getPaint().measureText(roomTittle);
        // A title wider than that space gets a fixed width of textMax so the title and id stay
        // within 151dp; a shorter one wraps its content.
        if (roomDitterW > textMax) {
            roomIdParams.width = (int) textMax;
        } else {
            roomIdParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        viewHolder.roomView.setLayoutParams(roomIdParams);
        viewHolder.roomView.setText(roomTittle);

        // The checks run in order: adapter type 2 wins and reports room type 2, otherwise a
        // positive current room id reports type 1, and only anchors in neither case show a follow
        // icon.
        if (2 == anchor.getAnchorAdapterType()) {
            viewHolder.inRoomIcon.setVisibility(View.VISIBLE);
            viewHolder.attentionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onRoomClick(anchor, 2);
                    }
                }
            });
        } else if (0 < anchor.getCurrentRoomId()) {
            viewHolder.inRoomIcon.setVisibility(View.VISIBLE);
            viewHolder.attentionContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onRoomClick(anchor, 1);
                    }
                }
            });
        } else {
            // Relation 0 shows the follow icon and relation 1 the followed icon; any other
            // relation leaves the icon hidden from the reset above.
            if (anchor.getRelation() == 0) {
                viewHolder.attentionIcon.setImageResource(R.drawable.anchor_list_all_item_attention);
                viewHolder.attentionIcon.setVisibility(View.VISIBLE);
                viewHolder.attentionContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onFollowClick(anchor, AnchorListAllAdapter.this);
                        }
                    }
                });
            } else if (1 == anchor.getRelation()) {
                viewHolder.attentionIcon.setImageResource(R.drawable.anchor_list_all_item_already_attention);
                viewHolder.attentionIcon.setVisibility(View.VISIBLE);
                viewHolder.attentionContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onUnfollowClick(anchor, AnchorListAllAdapter.this);
                        }
                    }
                });
            }
        }

        viewHolder.headView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anchor's ssid is passed under the extra key "userzonessid" and the activity
                // is started from the adapter's context.
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", anchor.getSsId());
                context.startActivity(intent);
            }
        });
    }

    class AnchorItemViewHolder extends RecyclerView.ViewHolder {

        TextView indexView;
        ImageView headView;
        TextView nickView;
        TextView valueView;
        TextView roomView;
        TextView roomIdView;
        FrameLayout attentionContainer;
        ImageView attentionIcon;
        GifImageView inRoomIcon;

        public AnchorItemViewHolder(View itemView) {
            super(itemView);

            indexView = (TextView) itemView.findViewById(R.id.tv_index_anchor_item);
            headView = (ImageView) itemView.findViewById(R.id.iv_head_anchor_item);
            nickView = (TextView) itemView.findViewById(R.id.tv_nick_anchor_item);
            valueView = (TextView) itemView.findViewById(R.id.tv_value_anchor_item);
            roomView = (TextView) itemView.findViewById(R.id.tv_room_anchor_item);
            roomIdView = (TextView) itemView.findViewById(R.id.tv_room_id_anchor_item);
            attentionContainer = (FrameLayout) itemView.findViewById(R.id.fl_attention_in_room_anchor_item);
            attentionIcon = (ImageView) itemView.findViewById(R.id.iv_attention_anchor_item);
            inRoomIcon = (GifImageView) itemView.findViewById(R.id.iv_in_room_anchor_item);

        }
    }

    /**
     * Appends a fixed unit suffix to the decimal value, so 1200 becomes "1200" followed by that
     * suffix.
     */
    private String formatSumPrice(long sumPrice) {
        StringBuilder price = new StringBuilder();
        price.append(String.valueOf(sumPrice));
        price.append("分贝");
        return price.toString();
    }

    /**
     * Follow and unfollow calls pass the adapter so the receiver can refresh the rows; room calls
     * pass 2 for adapter type 2 and 1 for an anchor with a current room.
     */
    public interface AnchorActionListener {

        void onFollowClick(ChatRoomExpenseInfoBean anchor, RecyclerView.Adapter adapter);

        void onUnfollowClick(ChatRoomExpenseInfoBean anchor, RecyclerView.Adapter adapter);

        void onRoomClick(ChatRoomExpenseInfoBean anchor, int type);
    }
}
