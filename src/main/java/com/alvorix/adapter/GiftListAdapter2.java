/*
 * Fills gift rows with an icon, a name, a price and an optional amount, and caches the row views
 * in a holder stored as the view's tag. The price text depends on the gift's settle type and the
 * showPoints flag. One gift can be highlighted by id through setChoseGift, which triggers a full
 * redraw.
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

public class GiftListAdapter2 extends ArrayAdapter<GiftDomain> {
    private Context context;
    private boolean showAmount;
    private boolean showPoints;
    /**
     * Id of the highlighted gift; null means no row is highlighted.
     */
    private Long choseGiftId;

    public GiftListAdapter2(Context context, int textViewResourceId, List<GiftDomain> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GiftItemHolder holder;
        if (convertView != null) {
            holder = (GiftItemHolder) convertView.getTag();
            // A recycled row still shows the previous gift's icon, so the icon is cleared before
            // the new image loads.
            holder.iconImage.setImageResource(R.color.transparent);
        } else {
            convertView = View.inflate(getContext(), R.layout.item_gift_skill_list, null);
            holder = new GiftItemHolder();
            holder.itemView = (LinearLayout) convertView.findViewById(R.id.ll_itemView);

            holder.iconImage = (ImageView) convertView.findViewById(R.id.iv_giftIcon);

            holder.nameText = (TextView) convertView.findViewById(R.id.tv_giftName);

            holder.priceText = (TextView) convertView.findViewById(R.id.tv_giftPrice);

            holder.amountText = (TextView) convertView.findViewById(R.id.tv_gift_amount);

            convertView.setTag(holder);
        }
        GiftDomain giftDomain = getItem(position);
        if (giftDomain != null) {
            // Settle type 0 adds a unit after the price, so 10 becomes "10 积分" with showPoints, or
            // 10 followed by the shell string otherwise; other types show the bare number.
            if (giftDomain.getSettleType() == 0) {
                if (showPoints) {
                    holder.priceText.setText(giftDomain.getPrice() + " 积分");
                } else {
                    holder.priceText.setText(giftDomain.getPrice() + context.getString(R.string.shell));//货币单位
                }
            } else {
                holder.priceText.setText(String.valueOf(giftDomain.getPrice()));
            }
            holder.priceText.setTextColor(Color.parseColor("#80ffffff"));
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.nameText.setText(giftDomain.getGiftName());
            ImageLoader.getInstance().loadPlaceholderImage(context, giftDomain.getUrl(), R.drawable.trancolor, holder.iconImage);
        }

        // The background is reset to 0 in the else branch because a recycled row may still carry
        // the highlight from another gift.
        if (choseGiftId != null && choseGiftId.equals(giftDomain.getGiftId())) {
            holder.itemView.setBackgroundResource(R.drawable.gift_select_whobg);
        } else {
            holder.itemView.setBackgroundResource(0);
        }
        holder.amountText.setTextColor(Color.parseColor("#303030"));
        // With showAmount, an amount of 3 reads "x3"; otherwise the field is removed from the
        // layout with GONE.
        if (showAmount) {
            holder.amountText.setVisibility(View.VISIBLE);
            holder.amountText.setText("x" + giftDomain.getAmount());
        } else {
            holder.amountText.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Passing null clears the highlight, and notifyDataSetChanged rebinds every visible row so the
     * old highlight is dropped.
     */
    public void setChoseGift(Long giftId) {
        this.choseGiftId = giftId;
        notifyDataSetChanged();
    }

    public class GiftItemHolder {
        public LinearLayout itemView;
        public ImageView iconImage; // 礼物图片
        public TextView nameText; // 名称
        public TextView priceText;// 价格
        public TextView amountText;// 数量
    }
}
