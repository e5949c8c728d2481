/*
 * Lists issued commodity items, each row showing a 60 by 60 preview, a name, how long the item
 * lasts and the date it was issued. onCreateViewHolder inflates one row layout into a
 * CommodityViewHolder. onBindViewHolder derives every visible field from the
 * ShoppingCommodityDomain at that position. The renew, wear and sold-out views in the row layout
 * are hidden on each bind, so this list shows only the descriptive part of the row.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class OfficialCommdityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ShoppingCommodityDomain> commodities;
    private int selectedPosition = -1;

    public OfficialCommdityAdapter(Context context, List<ShoppingCommodityDomain> commodities) {
        this.context = context;
        this.commodities = commodities;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == commodities ? 0 : commodities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShoppingCommodityDomain entity = commodities.get(position);
        CommodityViewHolder commodityViewHolder = (CommodityViewHolder) holder;
        // INVISIBLE rather than GONE keeps the icon's space, so rows with and without it line up.
        // Only a function type equal to the string "1" shows the icon.
        if (entity == null || !"1".equals(entity.getFunctionType())) {
            commodityViewHolder.functionIcon.setVisibility(View.INVISIBLE);
        } else {
            commodityViewHolder.functionIcon.setVisibility(View.VISIBLE);
        }
        // Hidden on every bind, so the row never shows these three views, whatever the entity
        // holds.
        commodityViewHolder.renewButton.setVisibility(View.GONE);
        commodityViewHolder.wearButton.setVisibility(View.GONE);
        commodityViewHolder.soldOutView.setVisibility(View.GONE);
        String previewUrl;
        previewUrl = entity.getPreviewUrl();
        // classify 3: air bubble commodities use their own preview image when present
        if (3 == entity.getClassify() && !TextUtils.isEmpty(entity.getAirBubbleUrlPreview())) {
            previewUrl = entity.getAirBubbleUrlPreview();
        }
        // The chosen URL, either the plain or the bubble preview, is rewritten to request a 60 by
        // 60 image before loading. The loader is given 0 as its placeholder resource.
        previewUrl = YYSCOSClient.pullSizeImagePath(context, previewUrl, 60, 60);
        ImageLoader.getInstance().loadPlaceholderImage(context, previewUrl, 0, commodityViewHolder.avatarImage);
        commodityViewHolder.nameView.setText(entity.getCommodityName());
        // Durations below zero and durations of 2000 days or more both show the permanent label.
        // Anything in between shows the count followed by the day string: 30 gives "30" plus that
        // string, while -1 or 2500 give the permanent label.
        if (entity.getDays() < 0L) {
            commodityViewHolder.dayView.setText(context.getString(R.string.permanent));
        } else if (entity.getDays() >= 2000L) {
            commodityViewHolder.dayView.setText(context.getString(R.string.permanent));
        } else {
            commodityViewHolder.dayView.setText(entity.getDays() + context.getString(R.string.day));
        }
        // The issue date is formatted to a day and placed after a fixed label.
        commodityViewHolder.buyTimeView.setText("发放日期" + MyUtils.formatDateDay(entity.getAddDate()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context rather than the stored one.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_my_avatar_box_buy, parent, false);
        return new CommodityViewHolder(view);
    }

    /**
     * Holds the row's views. The renew and wear click listeners are attached here, once per
     * holder, instead of on each bind.
     */
    class CommodityViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImage;
        TextView nameView;
        TextView dayView;
        TextView buyTimeView;
        TextView renewButton;
        TextView wearButton;
        TextView soldOutView;
        ImageView functionIcon;

        public CommodityViewHolder(View itemView) {
            super(itemView);
            avatarImage = (ImageView) itemView.findViewById(R.id.iv_my_avatar_box_item_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_my_avatar_box_item_name);
            dayView = (TextView) itemView
                    .findViewById(R.id.tv_my_avatar_box_item_time_day);
            buyTimeView = (TextView) itemView.findViewById(R.id.tv_my_avatar_box_item_buy_time);
            renewButton = (TextView) itemView
                    .findViewById(R.id.tv_my_avatar_box_item_renew);
            wearButton = (TextView) itemView.findViewById(R.id.tv_my_avatar_box_item_wear);
            soldOutView = (TextView) itemView.findViewById(R.id.tv_my_avatar_box_item_sold_out);
            functionIcon = (ImageView) itemView.findViewById(R.id.iv_function_my_avatar_box_item);
            renewButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    int position = getLayoutPosition();

                }
            });
            wearButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    int position = getLayoutPosition();

                }
            });
        }
    }

    public void setRenewClickListener(RenewClickListener listener) {

    }

    public interface RenewClickListener {

    }
}
