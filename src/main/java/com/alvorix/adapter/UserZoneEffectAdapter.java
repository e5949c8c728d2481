/*
 * Shows a list of ShoppingCommodityDomain items as rows inflated from item_my_avatar_box_buy. Each
 * row has a preview image, a name, the remaining time, the purchase date and a wear button whose
 * label follows the item's wear state. onBindViewHolder computes every row's visibility and text
 * from its item at bind time. A wear-button click passes its position and item to the
 * RenewClickListener set through setRenewClickListener. The constructor keeps the caller's list
 * reference, so changes the caller makes to that list show up on the next bind.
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

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ShoppingCommodityDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

public class UserZoneEffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ShoppingCommodityDomain> domains;
    private RenewClickListener renewClickListener;
    private Context context;
    /**
     * Starts at -1 and is set during binding to the position of the most recently bound item whose
     * wear state is 1.
     */
    private int wearingPosition = -1;

    public UserZoneEffectAdapter(Context context, List<ShoppingCommodityDomain> domains) {
        this.context = context;
        this.domains = domains;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return domains == null ? 0 : domains.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_avatar_box_buy, parent, false);
        return new BoxItemViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShoppingCommodityDomain domain = domains.get(position);
        BoxItemViewHolder viewHolder = (BoxItemViewHolder) holder;
        // Holders are reused, so these three views are hidden first and only re-shown below when
        // the current item calls for them.
        viewHolder.renewView.setVisibility(View.GONE);
        viewHolder.soldOutView.setVisibility(View.GONE);
        viewHolder.renewLayout.setVisibility(View.GONE);
        if (null != domain) {
            if ("1".equals(domain.getFunctionType())) {
                viewHolder.functionIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.functionIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            // For a null item the method returns before any image or text is set.
            viewHolder.functionIcon.setVisibility(View.INVISIBLE);
            return;
        }
        String airBubble = domain.getPreviewUrl();
        // Only items with classify 3 and a non-empty air-bubble preview URL use that URL in place
        // of the normal preview URL.
        if (3 == domain.getClassify() && !TextUtils.isEmpty(domain.getAirBubbleUrlPreview())) {
            airBubble = domain.getAirBubbleUrlPreview();
        }
        // Requests a 60 by 60 sized image path for the chosen URL, loaded with placeholder
        // resource 0.
        String bannerUrl = YYSCOSClient.pullSizeImagePath(context, airBubble, 60, 60);
        ImageLoader.getInstance().loadPlaceholderImage(context, bannerUrl, 0, viewHolder.avatarImage);
        viewHolder.nameView.setText(domain.getCommodityName());
        // Flag 1 shows the permanent string, and flag 2 shows a countdown. Any other flag value
        // leaves dayView with whatever text the reused holder last had.
        if (1 == domain.getPerpetualFlag()) {
            viewHolder.dayView.setText(context.getString(R.string.permanent));
            viewHolder.renewView.setVisibility(View.GONE);
        } else if (2 == domain.getPerpetualFlag()) {

            // With flag 2, state 1 and type 0 show the renew layout, and state 1 with any other
            // type shows neither. A state other than 1 shows both the sold-out label and the renew
            // layout.
            if (1 == domain.getCommodityState()) {
                if (domain.getCommodityType() == 0) {
                    viewHolder.renewView.setVisibility(View.GONE);
                    viewHolder.renewLayout.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.renewView.setVisibility(View.GONE);
                }
            } else {
                viewHolder.soldOutView.setVisibility(View.VISIBLE);
                viewHolder.renewLayout.setVisibility(View.VISIBLE);
            }
            // Milliseconds left until expiry, which is negative once the expire date has passed.
            long time = domain.getExpireDate() - System.currentTimeMillis();
            if (0 <= time) {
                // Integer division drops partial days. For example, 216,000,000 ms divided by
                // 86,400,000 gives 2 days.
                int day = (int) (time / (24 * 60 * 60 * 1000));
                if (day > 0) {
                    viewHolder.dayView.setText(context.getString(R.string.surplus) + day + context.getString(R.string.day));
                } else {
                    // Under one day, whole hours are shown instead. For example, 5,400,000 ms
                    // gives 1 hour, and anything under 3,600,000 ms gives 0.
                    int hour = (int) (time / (60 * 60 * 1000));
                    viewHolder.dayView.setText(context.getString(R.string.surplus) + hour + "小时");
                }
            } else {
                // An expired item shows 0 days rather than a negative count.
                viewHolder.dayView.setText(context.getString(R.string.surplus) + "0" + context.getString(R.string.day));
            }
        }
        String game = MyUtils.formatDateDay(domain.getBuyDate());
        viewHolder.buyTimeView.setText(game);
        int wearState = domain.getWearState();
        // State 1 gets the grey "wearing" styling and state 2 the black "wear" styling. Other
        // values keep the button's previous look from the reused holder.
        if (1 == wearState) {
            wearingPosition = position;
            viewHolder.wearView.setBackgroundResource(R.drawable.tv_my_avatar_box_buy_wearing);
            viewHolder.wearView.setTextColor(Color.parseColor("#787878"));
            viewHolder.wearView.setText("取消使用");
        } else if (2 == wearState) {
            viewHolder.wearView.setBackgroundResource(R.drawable.tv_my_avatar_box_buy_wear);
            viewHolder.wearView.setTextColor(Color.parseColor("#000000"));
            viewHolder.wearView.setText("设为使用");
        }
    }

    public void setRenewClickListener(RenewClickListener renewClickListener) {
        this.renewClickListener = renewClickListener;
    }

    public interface RenewClickListener {
        void onRenewClick(int position, ShoppingCommodityDomain domain);
    }

    /**
     * Inner, not static, so the click handlers can read the adapter's current domains list and
     * listener when a click happens.
     */
    class BoxItemViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarImage;
        TextView nameView;
        TextView dayView;
        TextView buyTimeView;
        TextView renewView;
        TextView wearView;
        TextView soldOutView;
        FrameLayout renewLayout;
        ImageView functionIcon;

        public BoxItemViewHolder(View itemView) {
            super(itemView);
            avatarImage = (ImageView) itemView.findViewById(R.id.iv_my_avatar_box_item_avatar);
            nameView = (TextView) itemView.findViewById(R.id.tv_my_avatar_box_item_name);
            dayView = (TextView) itemView.findViewById(R.id.tv_my_avatar_box_item_time_day);
            buyTimeView = (TextView) itemView.findViewById(R.id.tv_my_avatar_box_item_buy_time);
            renewView = (TextView) itemView.findViewById(R.id.tv_my_avatar_box_item_renew);
            wearView = (TextView) itemView.findViewById(R.id.tv_my_avatar_box_item_wear);
            soldOutView = (TextView) itemView.findViewById(R.id.tv_my_avatar_box_item_sold_out);
            renewLayout = (FrameLayout) itemView.findViewById(R.id.fl_my_avatar_box_item_renew);
            functionIcon = (ImageView) itemView.findViewById(R.id.iv_function_my_avatar_box_item);
            renewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getLayoutPosition();
                }
            });
            wearView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position can be NO_POSITION (-1) or out of range while the list
                    // is changing. The bounds check keeps domains.get from throwing in that case.
                    int position = getLayoutPosition();
                    if (renewClickListener != null && null != domains && position >= 0 && position < domains.size()) {
                        ShoppingCommodityDomain domain = domains.get(position);
                        renewClickListener.onRenewClick(position, domain);
                    }
                }
            });
        }
    }
}
