/*
 * Lists purchased decorations such as avatar frames. Each row shows a preview, the remaining time
 * or a permanent label, the purchase date, renew or sold-out controls and a wear button.
 * onBindViewHolder derives every row state from the ShoppingCommodityDomain at that position. It
 * records in wearingPosition each bound row whose wear state is 1, and getWearingPosition exposes
 * that value. Renew and wear taps look up the current item by layout position and go to the one
 * OnItemActionListener set through setRenewClickListener.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

/**
 *   功能: 我的头像框购买适配器
 */

public class BuyMyAvatarBoxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ShoppingCommodityDomain> items;
    private OnItemActionListener actionListener;
    /**
     * Stays -1 until a row with wear state 1 is bound. After that it holds the position of the
     * most recently bound such row.
     */
    private int wearingPosition = -1;

    public BuyMyAvatarBoxAdapter(Context context, List<ShoppingCommodityDomain> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public int getWearingPosition() {
        return wearingPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShoppingCommodityDomain item = items.get(position);
        BuyMyAvatarViewHolder vh = (BuyMyAvatarViewHolder) holder;

        // Optional controls are hidden first because holders are recycled; the branches below turn
        // on only what this item needs.
        vh.renewText.setVisibility(View.GONE);
        vh.soldOutText.setVisibility(View.GONE);
        vh.renewLayout.setVisibility(View.GONE);

        // Function type "1" shows the function icon. INVISIBLE, unlike GONE, keeps the icon's
        // space in the layout.
        if (item != null && "1".equals(item.getFunctionType())) {
            vh.functionIcon.setVisibility(View.VISIBLE);
        } else {
            vh.functionIcon.setVisibility(View.INVISIBLE);
        }

        // 头像框
        String imgurl = item.getPreviewUrl();
        // 空气泡 使用预览图
        if ((3 == item.getClassify()) && (!TextUtils.isEmpty(item.getAirBubbleUrlPreview()))) {
            // For classify 3 with a non-empty bubble preview URL, that URL replaces the normal
            // preview URL.
            imgurl = item.getAirBubbleUrlPreview();
        }
        // The URL is requested at 60 by 60 through pullSizeImagePath, and 0 is passed as the
        // placeholder resource.
        String imagepath = YYSCOSClient.pullSizeImagePath(context, imgurl, 60, 60);
        ImageLoader.getInstance().loadPlaceholderImage(context, imagepath, 0, vh.avatarView);

        // 名称
        vh.nameView.setText("");

        // Perpetual flag 1 means a permanent item: it gets the permanent label and no renew
        // button. Flag 2 means a timed item with a countdown.
        if (1 == item.getPerpetualFlag()) {
            vh.dayText.setText(context.getString(R.string.permanent));
            vh.renewText.setVisibility(View.GONE); // 不显示续费按钮
        } else if (2 == item.getPerpetualFlag()) {
            // 上下架
            if (1 == item.getCommodityState()) {
                // An item in commodity state 1 shows renew, and the renew container, only when its
                // commodity type is 0. Any other state shows the sold-out label in the renew
                // container.
                if (item.getCommodityType() == 0) {
                    vh.renewText.setVisibility(View.VISIBLE);
                    vh.renewLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.renewText.setVisibility(View.GONE);
                }
            } else {
                vh.soldOutText.setVisibility(View.VISIBLE);
                vh.renewLayout.setVisibility(View.VISIBLE);
            }
            // Milliseconds left until expiry; negative once expired.
            long time = item.getExpireDate() - System.currentTimeMillis();
            if (0L <= time) {
                // Whole days are shown when at least one remains, e.g. 129,600,000 ms (1.5 days)
                // gives 1. Under a day it falls back to whole hours, e.g. 5,400,000 ms gives 1.
                // Under an hour shows 0 hours, and a past expiry shows 0 days.
                int day = (int) (time / 86400000L);
                if (day > 0) {
                    vh.dayText.setText(context.getString(R.string.surplus) + day + context.getString(R.string.day));
                } else {
                    day = (int) (time / 3600000L);
                    vh.dayText.setText(context.getString(R.string.surplus) + day + "小时");
                }
            } else {
                vh.dayText.setText(context.getString(R.string.surplus) + "0" + context.getString(R.string.day));
            }
        }
        // The purchase date is formatted for every flag.
        vh.buyTimeText.setText(MyUtils.formatDateDay(item.getBuyDate()));

        // 穿戴按钮
        int wearstate = item.getWearState();
        // Wear state 1 means in use: it records this position and shows a grey cancel-use button.
        // State 2 shows a black set-to-use button.
        if (1 == wearstate) {
            wearingPosition = position;
            vh.wearText.setBackgroundResource(R.drawable.tv_my_avatar_box_buy_wearing);
            vh.wearText.setTextColor(Color.parseColor("#787878"));
            vh.wearText.setText("取消使用");
        } else if (2 == wearstate) {
            vh.wearText.setBackgroundResource(R.drawable.tv_my_avatar_box_buy_wear);
            vh.wearText.setTextColor(Color.parseColor("#000000"));
            vh.wearText.setText("设为使用");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Inflated with the parent's context and attachToRoot false, since RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_avatar_box_buy, viewGroup, false);
        return new BuyMyAvatarViewHolder(view);
    }

    class BuyMyAvatarViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView; //头像
        TextView nameView; //名称
        TextView dayText; //展示天数
        TextView buyTimeText; //购买日期
        TextView renewText; //续费
        TextView wearText; //穿戴
        TextView soldOutText;//下架
        FrameLayout renewLayout;
        ImageView functionIcon; //装饰框  功能性标签

        public BuyMyAvatarViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_my_avatar_box_item_avatar);
            nameView = itemView.findViewById(R.id.tv_my_avatar_box_item_name);
            dayText = itemView.findViewById(R.id.tv_my_avatar_box_item_time_day);
            buyTimeText = itemView.findViewById(R.id.tv_my_avatar_box_item_buy_time);
            renewText = itemView.findViewById(R.id.tv_my_avatar_box_item_renew);
            wearText = itemView.findViewById(R.id.tv_my_avatar_box_item_wear);
            soldOutText = itemView.findViewById(R.id.tv_my_avatar_box_item_sold_out);
            renewLayout = itemView.findViewById(R.id.fl_my_avatar_box_item_renew);
            functionIcon = itemView.findViewById(R.id.iv_function_my_avatar_box_item);
            // getLayoutPosition can be -1 or beyond a list that has shrunk, so the bounds are
            // checked. The item passed is whatever the list holds at click time.
            renewText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    if (actionListener != null && items != null && position >= 0 && position < items.size()) {
                        ShoppingCommodityDomain item = items.get(position);
                        actionListener.onRenewClick(position, item);
                    }
                }
            });
            // Same lookup and bounds check as renew, but it routes to onWearClick.
            wearText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                    if (actionListener != null && items != null && position >= 0 && position < items.size()) {
                        ShoppingCommodityDomain item = items.get(position);
                        actionListener.onWearClick(position, item);
                    }
                }
            });
        }
    }

    /**
     * One listener handles both buttons; callers get the position along with the item.
     */
    public interface OnItemActionListener {
        void onWearClick(int position, ShoppingCommodityDomain item);

        void onRenewClick(int position, ShoppingCommodityDomain item);
    }

    /**
     * Sets the listener for wear taps as well as renew taps.
     */
    public void setRenewClickListener(OnItemActionListener listener) {
        this.actionListener = listener;
    }
}
