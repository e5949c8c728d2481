/*
 * Shows gift cells with icon, name, price and amount, and highlights cells in one of two modes. In
 * multi-select with details shown, each gift's own check flag decides the highlight. Otherwise, a
 * gift whose id equals selectedGiftId or the cell at selectedPosition is highlighted and recorded
 * in chosenGift. setGiftList supplies the list and rebinds everything. context is captured from
 * the parent in onCreateViewHolder, which always runs before any binding.
 */
package com.alvorix.activity.knapsack.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.GiftDomain;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表的适配器
 */
public class GiftPager3Adapter extends RecyclerView.Adapter<GiftPager3Adapter.ItemViewHolder> {
    private Context context;
    private List<GiftDomain> gifts;
    private List<View> itemViews = new ArrayList<>();
    private boolean useShellPrice;
    private boolean showDetails;
    /**
     * selectedPosition and selectedGiftId both default to 0. In single mode this means position 0,
     * and any gift with id 0, start highlighted.
     */
    private int selectedPosition;
    private GiftDomain chosenGift;//选中的礼物
    private long selectedGiftId;
    private int pageType;
    /**
     * Takes effect only while showDetails is also true. Otherwise single-selection highlighting
     * applies.
     */
    public boolean multiSelect;//是否多选

    /**
     * 点击监听事件
     */
    public interface OnItemClickListener {
    }

    /**
     * 长按的监听事件
     */
    public interface OnItemLongClickListener {
    }

    @Override
    public int getItemCount() {
        return gifts != null ? gifts.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.itemView.setTag(position);
        GiftDomain gift = gifts.get(position);
        //多选
        if (multiSelect && showDetails) {
            if (gift != null && gift.isCheck()) {
                holder.itemLayout.setBackgroundResource(R.drawable.gift_select_bg);
            } else {
                holder.itemLayout.setBackgroundResource(R.drawable.mine_bag_select_normal);
            }
            //选中礼物
        } else if (selectedGiftId == (((gift != null) ? gift.getGiftId() : 0)) || selectedPosition == position) {
            holder.itemLayout.setBackgroundResource(R.drawable.gift_select_bg);
            // chosenGift is whichever highlighted gift was bound most recently, so it depends on
            // which rows RecyclerView has bound.
            chosenGift = gift;
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.mine_bag_select_normal);
        }
        if (gift != null) {
            // Settle type 0 appends a unit. The literal suffix is used when useShellPrice is set
            // or pageType is 3, and the shell string is used otherwise. Any other settle type
            // shows the bare number.
            if (gift.getSettleType() == 0) {
                if (useShellPrice || 3 == pageType) {
                    holder.priceText.setText(gift.getPrice() + " 积分");
                } else {
                    holder.priceText.setText(gift.getPrice() + context.getString(R.string.shell));
                }
            } else {
                holder.priceText.setText(String.valueOf(gift.getPrice()));
            }
            // Colours are reapplied on every bind, so recycled holders never keep other styling.
            holder.priceText.setTextColor(Color.parseColor("#303030"));
            holder.nameText.setTextColor(Color.parseColor("#949494"));
            holder.nameText.setText(gift.getGiftName());
            //加载图片
            ImageLoader.getInstance().loadPlaceholderImage(context, gift.getUrl(), R.drawable.trancolor, holder.giftIcon);
            // Appending an empty string converts the numeric amount for setText.
            holder.amountText.setText(gift.getAmount() + "");
        }
        //显示下方文字
        if (showDetails && gift != null && gift.getFunctionDesc() == 1) {
            holder.nameText.setVisibility(View.VISIBLE);
            holder.priceText.setVisibility(View.VISIBLE);
        }
        // The listeners are replaced on every bind. The click handler does nothing, and the long
        // click returns false, so the long press is not consumed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This is the only place context is assigned, so binding relies on at least one holder
        // having been created first.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_list3, null);
        itemViews.add(view);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView giftIcon;
        public TextView nameText, priceText, amountText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_itemView);
            giftIcon = itemView.findViewById(R.id.iv_giftIcon);
            nameText = itemView.findViewById(R.id.tv_giftName);
            priceText = itemView.findViewById(R.id.tv_giftPrice);
            //个数
            amountText = itemView.findViewById(R.id.tab_item1_text);

        }
    }

    /**
     * Sets chosenGift without rebinding. The next binding of a highlighted row overwrites it.
     */
    public void setChoseGift(GiftDomain chosenGift) {
        this.chosenGift = chosenGift;
    }

    public void setGiftList(List<GiftDomain> gifts) {
        this.gifts = gifts;
        // All rows rebind, which also recomputes chosenGift from whichever rows get bound.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
    }


}
