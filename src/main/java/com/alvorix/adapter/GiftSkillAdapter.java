/*
 * Renders interactive gifts as a list, keeping a view holder in each view's tag so recycled rows
 * are refilled. getView sets the price text by settle type, highlights the row whose gift id
 * matches choseGiftId, and shows an "xN" amount badge only when amountVisible is set. Both setters
 * call notifyDataSetChanged so every visible row rebinds with the new state.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.GiftDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

/**
 * Interactive gift list adapter
 * 互动礼物列表适配器
 */
public class GiftSkillAdapter extends ArrayAdapter<GiftDomain> {
    private Context context;
    private Long choseGiftId;
    private boolean pointsMode;
    private boolean amountVisible;

    public GiftSkillAdapter(Context context, int textViewResourceId, List<GiftDomain> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        GiftSkillViewHolder giftViewHolder;
        GiftDomain giftDomain;
        if (view != null) {
            giftViewHolder = (GiftSkillViewHolder) view.getTag();
            // Clears the old icon so a recycled row does not show the previous gift while the new
            // image loads.
            giftViewHolder.iconView.setImageResource(R.color.transparent);
        } else {
            view = View.inflate(getContext(), R.layout.item_gift_skill_list, null);
            giftViewHolder = new GiftSkillViewHolder();
            giftViewHolder.layoutItem = (LinearLayout) view.findViewById(R.id.ll_itemView);
            giftViewHolder.iconView = (ImageView) view.findViewById(R.id.iv_giftIcon);
            giftViewHolder.nameView = (TextView) view.findViewById(R.id.tv_giftName);
            giftViewHolder.priceView = (TextView) view.findViewById(R.id.tv_giftPrice);
            giftViewHolder.amountView = (TextView) view.findViewById(R.id.tv_giftAmount);
            view.setTag(giftViewHolder);
        }
        giftDomain = getItem(position);
        if (giftDomain != null) {
            // Settle type 0 gets a unit suffix, so a price of 5 reads as 5 followed by the shell
            // string; other settle types show the bare number.
            if (giftDomain.getSettleType() == 0) {
                if (pointsMode) {
                    giftViewHolder.priceView.setText(giftDomain.getPrice() + " 积分");
                } else {
                    giftViewHolder.priceView.setText(giftDomain.getPrice() + context.getString(R.string.shell));
                }
            } else {
                giftViewHolder.priceView.setText(String.valueOf(giftDomain.getPrice()));
            }
            giftViewHolder.priceView.setTextColor(Color.parseColor("#443595"));
            giftViewHolder.nameView.setTextColor(Color.parseColor("#1c1446"));
            giftViewHolder.nameView.setText(giftDomain.getGiftName());
            //加载图片
            ImageLoader.getInstance().loadPlaceholderImage(context, giftDomain.getUrl(), R.drawable.trancolor, giftViewHolder.iconView);
        }
        // Only the row whose gift id equals choseGiftId gets the highlighted background; every
        // other row is cleared so recycled rows lose an old highlight.
        if (choseGiftId != null && choseGiftId.equals(giftDomain.getGiftId())) {
            giftViewHolder.layoutItem.setBackgroundResource(R.drawable.kg_gift_item_selecter);
        } else {
            giftViewHolder.layoutItem.setBackgroundResource(0);
        }
        // The amount colour is set on each bind before visibility is decided, so the badge looks
        // the same whenever it is shown.
        giftViewHolder.amountView.setTextColor(Color.parseColor("#303030"));
        if (amountVisible) {
            giftViewHolder.amountView.setVisibility(View.VISIBLE);
            // The badge reads "x" plus the amount, for example "x3" for an amount of 3.
            giftViewHolder.amountView.setText("x" + giftDomain.getAmount());
        } else {
            giftViewHolder.amountView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Shows or hides the amount badge on every row and rebinds all visible rows.
     */
    public void setAmountVisible(boolean amountVisible) {
        this.amountVisible = amountVisible;
        notifyDataSetChanged();
    }

    /**
     * Pass null to clear the highlight.
     */
    public void setChoseGift(Long giftId) {
        this.choseGiftId = giftId;
        notifyDataSetChanged();
    }

    public class GiftSkillViewHolder {
        public ImageView iconView;
        public TextView priceView;
        public TextView nameView;
        public LinearLayout layoutItem;
        public TextView amountView;
    }
}
