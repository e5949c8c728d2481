/*
 * Ranks room-versus-room PK pairings. Each row shows its rank, both rooms' titles and avatars, and
 * a bar that splits their charm totals. The caller supplies the context and list at construction.
 * onCreateViewHolder inflates item_battle_top_list into an ItemViewHolder, and onBindViewHolder
 * fills it by position. The left and right listener fields are read only when an avatar is tapped,
 * so a listener set after rows are bound still receives clicks.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomPKInfoBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.BattleRectangleView;
import com.alvorix.widget.RoundImageView;

import java.util.List;

/**
 * 功能: pk排行榜适配器
 **/
public class BattleTopListAdapter extends RecyclerView.Adapter<BattleTopListAdapter.ItemViewHolder> {
    private Context context;
    private List<ChatRoomPKInfoBean> items;

    private OnLeftClickListener leftClickListener = null;
    private OnRightClickListener rightClickListener = null;

    public BattleTopListAdapter(Context context, List<ChatRoomPKInfoBean> items) {
        this.context = context;
        // The list is held by reference, so later changes to it appear only after the caller
        // notifies the adapter.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        // Ranks are one-based, and the addition runs before the string concatenation, so position
        // 4 shows "5", not "41".
        itemViewHolder.rankText.setText(position + 1 + "");

        // Positions 0 to 2 get a medal icon instead of the number; position 3 and later show the
        // number, e.g. "4". Both views' visibility is set on every bind because holders are
        // recycled between rows.
        if (position > 2) {
            itemViewHolder.rankIcon.setVisibility(View.GONE);
            itemViewHolder.rankText.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.rankIcon.setVisibility(View.VISIBLE);
            itemViewHolder.rankText.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    itemViewHolder.rankIcon.setImageResource(R.drawable.icon_battle_one);
                    break;
                case 1:
                    itemViewHolder.rankIcon.setImageResource(R.drawable.icon_battle_two);
                    break;
                case 2:
                    itemViewHolder.rankIcon.setImageResource(R.drawable.icon_battle_three);
                    break;
                default:
                    itemViewHolder.rankIcon.setVisibility(View.GONE);
                    break;
            }
        }

        // Final so the click listeners below can capture it; it may be null, and the listeners
        // then report null.
        final ChatRoomPKInfoBean item = items.get(position);
        if (item != null) {
            itemViewHolder.leftName.setText(item.getRoomTitle());
            itemViewHolder.rightName.setText(item.getToRoomTitle());

            // Each room image path goes through YYSCOSClient.pullSizeImagePath with 30 and 30
            // before loading, with the square default head as placeholder.
            String leftImagepath = YYSCOSClient.pullSizeImagePath(context, item.getRoomImage(), 30, 30);
            ImageLoader.getInstance().loadPlaceholderImage(context, leftImagepath, R.drawable.default_head_square_imag, itemViewHolder.leftImage);
            String rightImagepath = YYSCOSClient.pullSizeImagePath(context, item.getToRoomImage(), 30, 30);
            ImageLoader.getInstance().loadPlaceholderImage(context, rightImagepath, R.drawable.default_head_square_imag, itemViewHolder.rightImage);

            // 魅值
            int leftNum = Integer.parseInt(String.valueOf(item.getCharmNum()));
            itemViewHolder.battleBar.setLeftText(leftNum + "");
            // The charm value is turned to text and parsed as int, so a value that is not numeric
            // or is outside int range throws NumberFormatException here.
            int rightNum = Integer.parseInt(String.valueOf(item.getToCharmNum()));
            itemViewHolder.battleBar.setRightText(rightNum + "");
            // The left share is left / (left + right), e.g. 30 and 10 give 0.75. Float math keeps
            // integer division from flooring it to 0. Two zeros give 0f/0f, which is NaN.
            float percentage = ((float) leftNum) / ((float) leftNum + (float) rightNum);
            itemViewHolder.battleBar.setPercentage(percentage);
        }

        // 监听器
        itemViewHolder.leftImage.setOnClickListener(new View.OnClickListener() {
            // New listeners replace those from the holder's previous row on every bind. The
            // position and item they report are the ones captured at this bind.
            @Override
            public void onClick(View view) {
                if (leftClickListener != null) {
                    leftClickListener.onItemClick(view, position, item);
                }
            }
        });
        // Right avatar taps go only to rightClickListener, with the same captured position and
        // item.
        itemViewHolder.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightClickListener != null) {
                    rightClickListener.onItemClick(view, position, item);
                }
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflated with the adapter's context; attachToRoot is false because RecyclerView attaches
        // the row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_battle_top_list, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * 条目
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView rankIcon; //排名奖牌
        TextView rankText; //排名数字
        RoundImageView leftImage; //左头像
        TextView leftName; //左昵称
        BattleRectangleView battleBar; //pk条
        TextView rightName; //右昵称
        RoundImageView rightImage; //右头像

        /**
         * Looks up every row view once per holder, so binding only sets content.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            rankIcon = itemView.findViewById(R.id.img_sort_top);
            rankText = itemView.findViewById(R.id.tv_sort);
            leftImage = itemView.findViewById(R.id.img_left);
            leftName = itemView.findViewById(R.id.tv_left);
            battleBar = itemView.findViewById(R.id.rv_battle);
            rightName = itemView.findViewById(R.id.tv_right);
            rightImage = itemView.findViewById(R.id.img_right);
        }
    }

    /**
     * Left and right are separate types so their taps can go to different handlers. They share the
     * same callback shape.
     */
    public interface OnLeftClickListener {
        void onItemClick(View view, int position, ChatRoomPKInfoBean item);
    }

    public interface OnRightClickListener {
        void onItemClick(View view, int position, ChatRoomPKInfoBean item);
    }

    /**
     * Can be called before or after binding, since the field is read at click time; null stops
     * left taps being reported.
     */
    public void setOnLeftClickListener(OnLeftClickListener listener) {
        this.leftClickListener = listener;
    }

    /**
     * Same as the left setter, for right avatar taps.
     */
    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }
}
